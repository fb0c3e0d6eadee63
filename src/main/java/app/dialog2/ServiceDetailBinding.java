package app.dialog2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * One class for three layouts, as the callers use it:
 * - item_trip, a trip row of app.operator.ui.TripListAdapter (the CardView constructor);
 * - activity_service_detail, app.operator.ui2.ServiceDetailFragment (the RelativeLayout constructor with
 *   the RecyclerView);
 * - dialog_payload, the call-customer dialog of app.fragments.DialogClickListener (the four-view
 *   constructor).
 * Each constructor fills only its own layout's fields; the others stay null. root is rootView in all
 * three, lottie and loadingAnimation are the same loading view, and detailText (the reply message of
 * ReportUiObserver) is serviceTypeView (guess). rootView is a plain View because the roots differ.
 */
public final class ServiceDetailBinding {
   public View rootView;
   public LinearLayout assignedLayout;
   public LinearLayout statusBadge;
   public CustomLottieView lottie;
   public TextView headlineText;
   public TextView subtitleText;
   public TextView captionText;
   public TextView nameText;
   public TextView detailTitleText;
   public TextView dateText;
   public TextView addressText;
   public TextView stationCodeText;
   public TextView assignedInfoText;
   public TextView priceText;
   public TextView numberText;
   public TextView descriptionText;
   public TextView statusText;
   public ViewFlipper viewFlipper;
   public ImageButton refreshButton;
   public ImageButton reloadButton;
   public ImageView backButton;
   public RecyclerView recyclerView;
   public LinearLayout reportButton;
   public LinearLayout cancelButton;
   public LinearLayout complaintButton;
   public CustomLottieView loadingAnimation;
   public TextView carClassView;
   public TextView carTypeView;
   public TextView titleView;
   public TextView destinationView;
   public TextView priceView;
   public TextView sourceAddressView;
   public TextView dateView;
   public TextView serviceTypeView;
   public ImageView imgClose;
   public LinearLayout layoutPhone;
   public LinearLayout layoutMobile;
   public View root;
   public TextView detailText;

   /**
    * Trip row (item_trip). The thirteen TextViews bind by position.
    */
   public ServiceDetailBinding(CardView rootView, LinearLayout assignedLayout, LinearLayout statusBadge, CustomLottieView lottie, TextView headlineText, TextView subtitleText, TextView captionText, TextView nameText, TextView detailTitleText, TextView dateText, TextView addressText, TextView stationCodeText, TextView assignedInfoText, TextView priceText, TextView numberText, TextView descriptionText, TextView statusText, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.assignedLayout = assignedLayout;
      this.statusBadge = statusBadge;
      this.lottie = lottie;
      this.loadingAnimation = lottie;
      this.headlineText = headlineText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.nameText = nameText;
      this.detailTitleText = detailTitleText;
      this.dateText = dateText;
      this.addressText = addressText;
      this.stationCodeText = stationCodeText;
      this.assignedInfoText = assignedInfoText;
      this.priceText = priceText;
      this.numberText = numberText;
      this.descriptionText = descriptionText;
      this.statusText = statusText;
      this.viewFlipper = viewFlipper;
      this.root = rootView;
   }

   /**
    * Dispatch detail screen (activity_service_detail). The two ImageButtons reload the driver list,
    * the three LinearLayouts are the report, cancel and complaint actions.
    */
   public ServiceDetailBinding(RelativeLayout rootView, ImageButton refreshButton, ImageButton reloadButton, ImageView backButton, RecyclerView recyclerView, LinearLayout reportButton, LinearLayout cancelButton, LinearLayout complaintButton, CustomLottieView loadingAnimation, TextView carClassView, TextView carTypeView, TextView titleView, TextView destinationView, TextView priceView, TextView sourceAddressView, TextView dateView, TextView serviceTypeView, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.refreshButton = refreshButton;
      this.reloadButton = reloadButton;
      this.backButton = backButton;
      this.recyclerView = recyclerView;
      this.reportButton = reportButton;
      this.cancelButton = cancelButton;
      this.complaintButton = complaintButton;
      this.loadingAnimation = loadingAnimation;
      this.carClassView = carClassView;
      this.carTypeView = carTypeView;
      this.titleView = titleView;
      this.destinationView = destinationView;
      this.priceView = priceView;
      this.sourceAddressView = sourceAddressView;
      this.dateView = dateView;
      this.serviceTypeView = serviceTypeView;
      this.viewFlipper = viewFlipper;
      this.root = rootView;
      this.lottie = loadingAnimation;
      this.detailText = serviceTypeView;
   }

   /**
    * Call-customer dialog (dialog_payload): close icon, phone row and mobile row.
    */
   public ServiceDetailBinding(RelativeLayout rootView, ImageView imgClose, LinearLayout layoutPhone, LinearLayout layoutMobile) {
      this.rootView = rootView;
      this.imgClose = imgClose;
      this.layoutPhone = layoutPhone;
      this.layoutMobile = layoutMobile;
      this.root = rootView;
   }
}
