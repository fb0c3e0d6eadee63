package app.dialog2;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chaos.view.PinView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the one-time-code entry screen (layout fragment_verification), built by hand in
 * VerificationFragment.onCreateView, in the order the views are looked up. viewFlipperFirst shows
 * the submit button (child 0) or the loading view (child 1); viewFlipperSecond shows the resend
 * countdown in timerText (child 0) or resendLink (child 1). titleText shows the phone number the
 * code was sent to.
 */
public final class VerificationViewBinding {
   public final LinearLayout root;
   public final Button button;
   public final CheckBox termsCheckBox;
   public final LinearLayout cancelLink;
   public final LinearLayout resendLink;
   public final LinearLayout rulesLink;
   public final CustomLottieView animationView;
   public final PinView pinView;
   public final TextView titleText;
   public final TextView timerText;
   public final TextView rulesText;
   public final ViewFlipper viewFlipperFirst;
   public final ViewFlipper viewFlipperSecond;

   public VerificationViewBinding(LinearLayout root, Button button, CheckBox termsCheckBox, LinearLayout cancelLink, LinearLayout resendLink, LinearLayout rulesLink, CustomLottieView animationView, PinView pinView, TextView titleText, TextView timerText, TextView rulesText, ViewFlipper viewFlipperFirst, ViewFlipper viewFlipperSecond) {
      this.root = root;
      this.button = button;
      this.termsCheckBox = termsCheckBox;
      this.cancelLink = cancelLink;
      this.resendLink = resendLink;
      this.rulesLink = rulesLink;
      this.animationView = animationView;
      this.pinView = pinView;
      this.titleText = titleText;
      this.timerText = timerText;
      this.rulesText = rulesText;
      this.viewFlipperFirst = viewFlipperFirst;
      this.viewFlipperSecond = viewFlipperSecond;
   }
}
