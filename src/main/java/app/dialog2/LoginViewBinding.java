package app.dialog2;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the username/password login screen (layout fragment_login), built by hand in
 * LoginFragment.onCreateView. The constructor takes the views in the order they are looked up
 * (by id, which follows the ids' alphabetical names: the password field comes before the username
 * field). Which link is which follows the clicks LoginFragment binds: rulesLink opens the rules page,
 * phoneLoginLink the one-time-code login.
 */
public final class LoginViewBinding {
   public final ScrollView root;
   public final Button loginButton;
   public final CheckBox termsCheckBox;
   public final EditText passwordInput;
   public final EditText usernameInput;
   public final LinearLayout phoneLoginLink;
   public final LinearLayout rulesLink;
   public final CustomLottieView loadingView;
   public final TextView rulesText;
   public final ViewFlipper flipper;
   // The same views under the names the shipped build's merged binding class gave them
   // (app.ui2.EditorActionHandler reads them): context = root, resultCallback = usernameInput,
   // launcher = passwordInput, settingsLauncher = termsCheckBox.
   public final ScrollView context;
   public final EditText resultCallback;
   public final EditText launcher;
   public final CheckBox settingsLauncher;

   public LoginViewBinding(ScrollView root, Button loginButton, CheckBox termsCheckBox, EditText passwordInput, EditText usernameInput, LinearLayout phoneLoginLink, LinearLayout rulesLink, CustomLottieView loadingView, TextView rulesText, ViewFlipper flipper) {
      this.root = root;
      this.loginButton = loginButton;
      this.termsCheckBox = termsCheckBox;
      this.passwordInput = passwordInput;
      this.usernameInput = usernameInput;
      this.phoneLoginLink = phoneLoginLink;
      this.rulesLink = rulesLink;
      this.loadingView = loadingView;
      this.rulesText = rulesText;
      this.flipper = flipper;
      this.context = root;
      this.resultCallback = usernameInput;
      this.launcher = passwordInput;
      this.settingsLauncher = termsCheckBox;
   }
}
