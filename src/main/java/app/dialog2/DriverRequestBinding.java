package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the driver and service search screen (layout fragment_driver_request), built by hand in
 * DriverRequestFragment.onCreateView. The other search classes reach the same views under other names,
 * kept here as aliases: phoneInput and inputField are tellNumberInput; mainFlipper, serviceFlipper and
 * viewFlipper are translateViewFlipper (the service list: 0 empty, 1 loading, 2 list, 3 not found);
 * driverFlipper and sendLinkFlipper are translateHeaderViewFlipper (send-link button, 1 while sending);
 * statusLoader, reportButton and animationView are serviceSearchLoadingAnimation; linkLoader and
 * sendLinkButton are serviceSearchSuccessAnimation; serviceList is serviceSearchTripList; inputIcon is
 * serviceSearchDetailIcon (search mode icon) and modeIcon serviceSearchButtonIcon (day range icon);
 * driverInfoLayout and hintView are thirdCard, the found driver's card (guess).
 */
public final class DriverRequestBinding {
   public final LinearLayout root;
   public final Button insertCardNumber;
   public final ImageButton leftIcon;
   public final CardView firstCard;
   public final CardView secondCard;
   public final CardView thirdCard;
   public final EditText tellNumberInput;
   public final ImageView nextIconTV;
   public final ImageView clearIcon;
   public final ImageView iconFrame;
   public final ImageView serviceSearchDetailIcon;
   public final ImageView fewDaysIcon;
   public final ImageView serviceSearchButtonIcon;
   public final LinearLayout serviceSearchLayout;
   public final CustomLottieView serviceSearchLoadingAnimation;
   public final CustomLottieView serviceSearchSuccessAnimation;
   public final RecyclerView serviceSearchTripList;
   public final TextView titleText;
   public final TextView driverNameText;
   public final TextView driverIdText;
   public final TextView driverStatusText;
   public final ViewFlipper translateHeaderViewFlipper;
   public final ViewFlipper translateViewFlipper;
   public final EditText phoneInput;
   public final EditText inputField;
   public final ViewFlipper mainFlipper;
   public final ViewFlipper serviceFlipper;
   public final ViewFlipper viewFlipper;
   public final ViewFlipper driverFlipper;
   public final ViewFlipper sendLinkFlipper;
   public final CustomLottieView statusLoader;
   public final CustomLottieView reportButton;
   public final CustomLottieView animationView;
   public final CustomLottieView linkLoader;
   public final CustomLottieView sendLinkButton;
   public final RecyclerView serviceList;
   public final ImageView inputIcon;
   public final ImageView modeIcon;
   public final CardView driverInfoLayout;
   public final CardView hintView;

   /**
    * Arguments bind by position. The four TextViews are the day range title and the driver name, id
    * and status, in that order.
    */
   public DriverRequestBinding(LinearLayout root, Button insertCardNumber, ImageButton leftIcon, CardView firstCard, CardView secondCard, CardView thirdCard, EditText tellNumberInput, ImageView nextIconTV, ImageView clearIcon, ImageView iconFrame, ImageView serviceSearchDetailIcon, ImageView fewDaysIcon, ImageView serviceSearchButtonIcon, LinearLayout serviceSearchLayout, CustomLottieView serviceSearchLoadingAnimation, CustomLottieView serviceSearchSuccessAnimation, RecyclerView serviceSearchTripList, TextView titleText, TextView driverNameText, TextView driverIdText, TextView driverStatusText, ViewFlipper translateHeaderViewFlipper, ViewFlipper translateViewFlipper) {
      this.root = root;
      this.insertCardNumber = insertCardNumber;
      this.leftIcon = leftIcon;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.tellNumberInput = tellNumberInput;
      this.nextIconTV = nextIconTV;
      this.clearIcon = clearIcon;
      this.iconFrame = iconFrame;
      this.serviceSearchDetailIcon = serviceSearchDetailIcon;
      this.fewDaysIcon = fewDaysIcon;
      this.serviceSearchButtonIcon = serviceSearchButtonIcon;
      this.serviceSearchLayout = serviceSearchLayout;
      this.serviceSearchLoadingAnimation = serviceSearchLoadingAnimation;
      this.serviceSearchSuccessAnimation = serviceSearchSuccessAnimation;
      this.serviceSearchTripList = serviceSearchTripList;
      this.titleText = titleText;
      this.driverNameText = driverNameText;
      this.driverIdText = driverIdText;
      this.driverStatusText = driverStatusText;
      this.translateHeaderViewFlipper = translateHeaderViewFlipper;
      this.translateViewFlipper = translateViewFlipper;
      this.phoneInput = tellNumberInput;
      this.inputField = tellNumberInput;
      this.mainFlipper = translateViewFlipper;
      this.serviceFlipper = translateViewFlipper;
      this.viewFlipper = translateViewFlipper;
      this.driverFlipper = translateHeaderViewFlipper;
      this.sendLinkFlipper = translateHeaderViewFlipper;
      this.statusLoader = serviceSearchLoadingAnimation;
      this.reportButton = serviceSearchLoadingAnimation;
      this.animationView = serviceSearchLoadingAnimation;
      this.linkLoader = serviceSearchSuccessAnimation;
      this.sendLinkButton = serviceSearchSuccessAnimation;
      this.serviceList = serviceSearchTripList;
      this.inputIcon = serviceSearchDetailIcon;
      this.modeIcon = serviceSearchButtonIcon;
      this.driverInfoLayout = thirdCard;
      this.hintView = thirdCard;
   }
}
