package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the phone-number entry screen of the one-time-code login (layout fragment_phone_verify),
 * built by hand in PhoneVerifyFragment.onCreateView. passwordLoginLink goes back to the
 * username/password login; viewFlipper shows the button (child 0) or the loading view (child 1).
 */
public final class PhoneVerifyViewBinding {
   public final LinearLayout rootLayout;
   public final Button button;
   public final EditText phoneInput;
   public final LinearLayout passwordLoginLink;
   public final CustomLottieView animationView;
   public final ViewFlipper viewFlipper;

   public PhoneVerifyViewBinding(LinearLayout rootLayout, Button button, EditText phoneInput, LinearLayout passwordLoginLink, CustomLottieView animationView, ViewFlipper viewFlipper) {
      this.rootLayout = rootLayout;
      this.button = button;
      this.phoneInput = phoneInput;
      this.passwordLoginLink = passwordLoginLink;
      this.animationView = animationView;
      this.viewFlipper = viewFlipper;
   }
}
