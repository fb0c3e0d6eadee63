package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBindings;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the special-service detail screen (layout fragment_special_service), inflated by
 * app.controller.ServiceDetailFragment. rootView is root. driverFlipper and complaintFlipper each show
 * their button (child 0) or, while a request runs, their loading view (child 1: driverLoading,
 * complaintLoading).
 */
public final class ServiceDetailBinding2 {
   public final LinearLayout root;
   public final LinearLayout rootView;
   public final LinearLayout header;
   public final TextView titleText;
   public final TextView statusText;
   public final TextView customerNameText;
   public final TextView assignedCountText;
   public final TextView categoryText;
   public final TextView subCategoryText;
   public final LinearLayout branchLayout;
   public final TextView branchText;
   public final TextView createdAtText;
   public final TextView startedAtText;
   public final TextView finishedAtText;
   public final TextView paidAtText;
   public final TextView stopTimeText;
   public final LinearLayout primaryRow;
   public final LinearLayout secondaryRow;
   public final View secondaryDivider;
   public final TextView secondaryNameText;
   public final TextView secondaryCodeText;
   public final LinearLayout routeLayout;
   public final TextView originAddressText;
   public final TextView originStationText;
   public final TextView firstStopAddress;
   public final TextView firstStationCode;
   public final LinearLayout secondStopRow;
   public final View secondStopLine;
   public final TextView secondStopAddress;
   public final TextView secondStationCode;
   public final LinearLayout thirdStopRow;
   public final View thirdStopLine;
   public final TextView thirdStopAddress;
   public final TextView thirdStationCode;
   public final LinearLayout fareLayout;
   public final TextView priceText;
   public final TextView distanceText;
   public final TextView commissionText;
   public final TextView paymentTypeText;
   public final TextView payerText;
   public final LinearLayout parcelValueLayout;
   public final TextView parcelValueText;
   public final LinearLayout parcelFeeLayout;
   public final TextView parcelFeeText;
   public final LinearLayout vehicleLayout;
   public final TextView vehicleText;
   public final TextView plateText;
   public final TextView driverNameText;
   public final TextView driverCodeText;
   public final TextView driverMobileText;
   public final TextView operatorNameText;
   public final LinearLayout timeLayout;
   public final TextView senderPhoneText;
   public final TextView receiverPhoneText;
   public final TextView remarkText;
   public final LinearLayout specialLayout;
   public final TextView specialText;
   public final LinearLayout descriptionLayout;
   public final TextView descriptionText;
   public final ImageView firstOptionIcon;
   public final ImageView secondOptionIcon;
   public final ImageView toggleIcon;
   public final ImageView toggleButton;
   public final ImageView callButton;
   public final ImageView messageButton;
   public final ImageView mapButton;
   public final ImageView detailsButton;
   public final ImageView closeButton;
   public final Button assignButton;
   public final Button editButton;
   public final Button cancelButton;
   public final Button finishButton;
   public final Button receiptButton;
   public final Button reportButton;
   public final Button complaintButton;
   public final ViewFlipper driverFlipper;
   public final CustomLottieView driverLoading;
   public final ViewFlipper complaintFlipper;
   public final CustomLottieView complaintLoading;

   /**
    * Looks every view up under the root. A missing view throws NullPointerException naming its id,
    * and a view of another class throws ClassCastException.
    */
   private ServiceDetailBinding2(LinearLayout root) {
      this.root = root;
      this.rootView = root;
      this.header = (LinearLayout) find(root, R.id.header);
      this.titleText = (TextView) find(root, R.id.titleText);
      this.statusText = (TextView) find(root, R.id.statusText);
      this.customerNameText = (TextView) find(root, R.id.customerNameText);
      this.assignedCountText = (TextView) find(root, R.id.assignedCountText);
      this.categoryText = (TextView) find(root, R.id.categoryText);
      this.subCategoryText = (TextView) find(root, R.id.subCategoryText);
      this.branchLayout = (LinearLayout) find(root, R.id.branchLayout);
      this.branchText = (TextView) find(root, R.id.branchText);
      this.createdAtText = (TextView) find(root, R.id.createdAtText);
      this.startedAtText = (TextView) find(root, R.id.startedAtText);
      this.finishedAtText = (TextView) find(root, R.id.finishedAtText);
      this.paidAtText = (TextView) find(root, R.id.paidAtText);
      this.stopTimeText = (TextView) find(root, R.id.stopTimeText);
      this.primaryRow = (LinearLayout) find(root, R.id.primaryRow);
      this.secondaryRow = (LinearLayout) find(root, R.id.secondaryRow);
      this.secondaryDivider = find(root, R.id.secondaryDivider);
      this.secondaryNameText = (TextView) find(root, R.id.secondaryNameText);
      this.secondaryCodeText = (TextView) find(root, R.id.secondaryCodeText);
      this.routeLayout = (LinearLayout) find(root, R.id.routeLayout);
      this.originAddressText = (TextView) find(root, R.id.originAddressText);
      this.originStationText = (TextView) find(root, R.id.originStationText);
      this.firstStopAddress = (TextView) find(root, R.id.firstStopAddress);
      this.firstStationCode = (TextView) find(root, R.id.firstStationCode);
      this.secondStopRow = (LinearLayout) find(root, R.id.secondStopRow);
      this.secondStopLine = find(root, R.id.secondStopLine);
      this.secondStopAddress = (TextView) find(root, R.id.secondStopAddress);
      this.secondStationCode = (TextView) find(root, R.id.secondStationCode);
      this.thirdStopRow = (LinearLayout) find(root, R.id.thirdStopRow);
      this.thirdStopLine = find(root, R.id.thirdStopLine);
      this.thirdStopAddress = (TextView) find(root, R.id.thirdStopAddress);
      this.thirdStationCode = (TextView) find(root, R.id.thirdStationCode);
      this.fareLayout = (LinearLayout) find(root, R.id.fareLayout);
      this.priceText = (TextView) find(root, R.id.priceText);
      this.distanceText = (TextView) find(root, R.id.distanceText);
      this.commissionText = (TextView) find(root, R.id.commissionText);
      this.paymentTypeText = (TextView) find(root, R.id.paymentTypeText);
      this.payerText = (TextView) find(root, R.id.payerText);
      this.parcelValueLayout = (LinearLayout) find(root, R.id.parcelValueLayout);
      this.parcelValueText = (TextView) find(root, R.id.parcelValueText);
      this.parcelFeeLayout = (LinearLayout) find(root, R.id.parcelFeeLayout);
      this.parcelFeeText = (TextView) find(root, R.id.parcelFeeText);
      this.vehicleLayout = (LinearLayout) find(root, R.id.vehicleLayout);
      this.vehicleText = (TextView) find(root, R.id.vehicleText);
      this.plateText = (TextView) find(root, R.id.plateText);
      this.driverNameText = (TextView) find(root, R.id.driverNameText);
      this.driverCodeText = (TextView) find(root, R.id.driverCodeText);
      this.driverMobileText = (TextView) find(root, R.id.driverMobileText);
      this.operatorNameText = (TextView) find(root, R.id.operatorNameText);
      this.timeLayout = (LinearLayout) find(root, R.id.timeLayout);
      this.senderPhoneText = (TextView) find(root, R.id.senderPhoneText);
      this.receiverPhoneText = (TextView) find(root, R.id.receiverPhoneText);
      this.remarkText = (TextView) find(root, R.id.remarkText);
      this.specialLayout = (LinearLayout) find(root, R.id.specialLayout);
      this.specialText = (TextView) find(root, R.id.specialText);
      this.descriptionLayout = (LinearLayout) find(root, R.id.descriptionLayout);
      this.descriptionText = (TextView) find(root, R.id.descriptionText);
      this.firstOptionIcon = (ImageView) find(root, R.id.firstOptionIcon);
      this.secondOptionIcon = (ImageView) find(root, R.id.secondOptionIcon);
      this.toggleIcon = (ImageView) find(root, R.id.toggleIcon);
      this.toggleButton = (ImageView) find(root, R.id.toggleButton);
      this.callButton = (ImageView) find(root, R.id.callButton);
      this.messageButton = (ImageView) find(root, R.id.messageButton);
      this.mapButton = (ImageView) find(root, R.id.mapButton);
      this.detailsButton = (ImageView) find(root, R.id.detailsButton);
      this.closeButton = (ImageView) find(root, R.id.closeButton);
      this.assignButton = (Button) find(root, R.id.assignButton);
      this.editButton = (Button) find(root, R.id.editButton);
      this.cancelButton = (Button) find(root, R.id.cancelButton);
      this.finishButton = (Button) find(root, R.id.finishButton);
      this.receiptButton = (Button) find(root, R.id.receiptButton);
      this.reportButton = (Button) find(root, R.id.reportButton);
      this.complaintButton = (Button) find(root, R.id.complaintButton);
      this.driverFlipper = (ViewFlipper) find(root, R.id.driverFlipper);
      this.driverLoading = (CustomLottieView) find(root, R.id.driverLoading);
      this.complaintFlipper = (ViewFlipper) find(root, R.id.complaintFlipper);
      this.complaintLoading = (CustomLottieView) find(root, R.id.complaintLoading);
   }

   private static View find(View root, int id) {
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
      return view;
   }

   /**
    * attachToRoot is false: parent only supplies layout parameters, may be null, and the caller (the
    * fragment manager) attaches the view.
    */
   public static ServiceDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
      return new ServiceDetailBinding2((LinearLayout) inflater.inflate(R.layout.fragment_special_service, parent, false));
   }
}
