/*
 * Keeps the settings tab's views in final fields. The constructor stores each of its 27 arguments
 * once, then fills eight alias fields from the same arguments, so an alias and its source always
 * refer to one view object. No view is looked up or checked here: whatever the caller passes, null
 * included, is what every name for that view returns.
 */
package app.dialog2;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the home/settings tab (layout fragment_settings), built by hand in SettingsFragment.onCreateView.
 * MainActivity's helpers use other names for the same views, kept as aliases: amountText and chargeText
 * are balanceText; statusView is statusIcon (the SIP registration icon); firstOption..fifthOption are the
 * five navigation items navItemFirst, navItemSecond, navItemThird, navItemFourth and navItemSixth.
 * Which view is which within one widget type is a guess from how the callers use them.
 */
public final class SettingsBinding {
   public final LinearLayout root;
   public final TextView nameText;
   public final CheckBox autoCheck;
   public final CheckBox soundCheck;
   public final FrameLayout childContainer;
   public final ImageView statusIcon;
   public final ImageView stateIconOne;
   public final ImageView stateIconTwo;
   /**
    * navItemThird and navItemFourth are ImageViews, while navItemFirst, navItemSecond and
    * navItemSixth are LinearLayouts. The option aliases below keep those same types.
    */
   public final ImageView navItemThird;
   public final ImageView navItemFourth;
   public final LinearLayout itemFirst;
   public final LinearLayout itemSecond;
   public final LinearLayout navItemFirst;
   public final LinearLayout navItemSecond;
   public final LinearLayout navItemSixth;
   public final CustomLottieView lottieView;
   public final RelativeLayout stateIndicator;
   public final LinearLayout logoutButton;
   public final TextView balanceText;
   public final TextView titleText;
   public final TextView statusText;
   public final TextView detailRowFirst;
   public final TextView detailRowSecond;
   public final TextView badgeView;
   public final TextView countView;
   public final TextView infoText;
   public final ViewFlipper flipper;
   /**
    * The fields from here down have no constructor parameter of their own. Each is copied from one
    * of the fields above, so its declared type has to match its source's type.
    */
   public final TextView amountText;
   public final TextView chargeText;
   public final ImageView statusView;
   public final LinearLayout firstOption;
   public final LinearLayout secondOption;
   public final ImageView thirdOption;
   public final ImageView fourthOption;
   public final LinearLayout fifthOption;

   /**
    * Arguments bind by position and are grouped by widget type.
    */
   public SettingsBinding(LinearLayout root, TextView nameText, CheckBox autoCheck, CheckBox soundCheck, FrameLayout childContainer, ImageView statusIcon, ImageView stateIconOne, ImageView stateIconTwo, ImageView navItemThird, ImageView navItemFourth, LinearLayout itemFirst, LinearLayout itemSecond, LinearLayout navItemFirst, LinearLayout navItemSecond, LinearLayout navItemSixth, CustomLottieView lottieView, RelativeLayout stateIndicator, LinearLayout logoutButton, TextView balanceText, TextView titleText, TextView statusText, TextView detailRowFirst, TextView detailRowSecond, TextView badgeView, TextView countView, TextView infoText, ViewFlipper flipper) {
      // No method is called on any argument, so construction never fails on a null view. A null
      // only shows up later, when that view or one of its aliases is first used.
      this.root = root;
      this.nameText = nameText;
      this.autoCheck = autoCheck;
      this.soundCheck = soundCheck;
      this.childContainer = childContainer;
      this.statusIcon = statusIcon;
      this.stateIconOne = stateIconOne;
      this.stateIconTwo = stateIconTwo;
      this.navItemThird = navItemThird;
      this.navItemFourth = navItemFourth;
      this.itemFirst = itemFirst;
      this.itemSecond = itemSecond;
      this.navItemFirst = navItemFirst;
      this.navItemSecond = navItemSecond;
      this.navItemSixth = navItemSixth;
      this.lottieView = lottieView;
      this.stateIndicator = stateIndicator;
      this.logoutButton = logoutButton;
      this.balanceText = balanceText;
      this.titleText = titleText;
      this.statusText = statusText;
      this.detailRowFirst = detailRowFirst;
      this.detailRowSecond = detailRowSecond;
      this.badgeView = badgeView;
      this.countView = countView;
      this.infoText = infoText;
      this.flipper = flipper;
      // Because these fields are final, the aliases can never be pointed elsewhere after
      // construction. For example, changing the text through chargeText changes what balanceText
      // and amountText show.
      this.amountText = balanceText;
      this.chargeText = balanceText;
      this.statusView = statusIcon;
      this.firstOption = navItemFirst;
      this.secondOption = navItemSecond;
      this.thirdOption = navItemThird;
      this.fourthOption = navItemFourth;
      // fifthOption is backed by navItemSixth. No navItemFifth field exists.
      this.fifthOption = navItemSixth;
   }
}
