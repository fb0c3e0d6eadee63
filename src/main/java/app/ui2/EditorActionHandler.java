/*
 * Handles the keyboard action key for several input screens, chosen by actionType. The screens are
 * the station search field, a retry action, the verification code form and, for any other value,
 * the login form. Each branch casts payload to its own screen type, so the object passed at
 * construction must match actionType. Form branches check fields in order, show a snackbar for the
 * first problem and otherwise call the screen's submit method. Returning true tells the TextView
 * the action was consumed.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.chaos.view.PinView;

import app.auth.LoginFragment;
import app.auth.VerificationFragment;
import app.badge.SupplierTask;
import app.core.AppGlobals;
import app.dialog2.MainBinding;
import app.dialog2.LoginViewBinding;
import app.dialog2.PermissionPrompt;
import ir.cybevik.operator.app.MyApplication;
import app.support.util.TextUtils2;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * 0 is station search, 1 is retry, 2 is verification code, and any other value is login.
     */
    public final int actionType;
    public final Object payload;

    public EditorActionHandler(int i, Object obj) {
        this.actionType = i;
        this.payload = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        InputMethodManager inputMethodManager2;
        InputMethodManager inputMethodManager3;
        switch (this.actionType) {
            case 0:
                SearchStationInfoDialog searchStationInfoDialog = (SearchStationInfoDialog) this.payload;
                // Only action 6 (EditorInfo.IME_ACTION_DONE) is handled; other actions return
                // false and keep the editor's own handling.
                if (i != 6) {
                    return false;
                }
                // Follows the same steps as action 0 of AddressDialogClickListener, except that
                // the header panel is not toggled and the keyboard is not hidden here.
                if (!((MainBinding) searchStationInfoDialog.binding).inputField.getText().toString().isEmpty()) {
                    if (((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).getSelectedItemPosition() == 0) {
                        searchStationInfoDialog.title = TextUtils2.normalize(((MainBinding) searchStationInfoDialog.binding).inputField.getText().toString());
                        searchStationInfoDialog.pendingData = "0";
                    } else if (((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).getSelectedItemPosition() == 1) {
                        searchStationInfoDialog.title = "0";
                        searchStationInfoDialog.pendingData = "" + ((MainBinding) searchStationInfoDialog.binding).inputField.getText().toString();
                    }
                    searchStationInfoDialog.submitReport(searchStationInfoDialog.title, (String) searchStationInfoDialog.pendingData);
                    return true;
                } else {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    AppGlobals.showSnackbar(((MainBinding) searchStationInfoDialog.binding).rootView, "لطفا نام یا شماره ایستگاه را وارد کنید.", "", 1500L);
                }
                // An empty field returns false after the snackbar, so the editor's own done
                // handling still runs.
                return false;
            case 1:
                SupplierTask onRetry = (SupplierTask) this.payload;
                // Action 4 is EditorInfo.IME_ACTION_SEND; only that action triggers the retry.
                if (i == 4) {
                    onRetry.invoke();
                    return true;
                }
                return false;
            case 2:
                VerificationFragment verificationFragment = (VerificationFragment) this.payload;
                if (i != 6) {
                    return false;
                }
                verificationFragment.code = String.valueOf(((PinView) verificationFragment.getBinding().pinView).getText());
                // The empty-code check comes first, then the terms checkbox; the code is submitted
                // only when both pass.
                if (verificationFragment.code.length() == 0) {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    LinearLayout root = verificationFragment.getBinding().root;
                    AppGlobals.showSnackbar(root, "کد را وارد کنید", "", 1500L);
                } else if (!((CheckBox) verificationFragment.getBinding().termsCheckBox).isChecked()) {
                    AppGlobals appGlobals2 = MyApplication.appHolder;
                    LinearLayout root2 = verificationFragment.getBinding().root;
                    AppGlobals.showSnackbar(root2, "لطفا قوانین و مقررات را قبول نمایید", "", 1500L);
                } else {
                    verificationFragment.submitCode();
                }
                // The keyboard is hidden and true is returned on every done press, whether or not
                // the input passed the checks.
                View view = verificationFragment.getBinding().root;
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager3 = (InputMethodManager) systemService;
                    } else {
                        inputMethodManager3 = null;
                    }
                    if (inputMethodManager3 != null) {
                        inputMethodManager3.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return true;
            default:
                LoginFragment loginFragment = (LoginFragment) this.payload;
                if (i != 6) {
                    return false;
                }
                // Checks run in this order: the text in resultCallback, then the text in launcher,
                // then the settingsLauncher checkbox. An empty text field also takes focus.
                LoginViewBinding permissionPrompt = loginFragment.binding;
                CharSequence userText = ((EditText) permissionPrompt.resultCallback).getText();
                if (userText.length() == 0) {
                    AppGlobals appGlobals3 = MyApplication.appHolder;
                    LoginViewBinding permissionPrompt2 = loginFragment.binding;
                    // The binding's context field holds the ScrollView root, used both as the
                    // snackbar anchor and for hiding the keyboard.
                    ScrollView root3 = (ScrollView) permissionPrompt2.context;
                    AppGlobals.showSnackbar(root3, "نام کاربری را وارد کنید", "", 1500L);
                    LoginViewBinding permissionPrompt3 = loginFragment.binding;
                    ((EditText) permissionPrompt3.resultCallback).requestFocus();
                } else {
                    LoginViewBinding permissionPrompt4 = loginFragment.binding;
                    CharSequence passwordText = ((EditText) permissionPrompt4.launcher).getText();
                    if (passwordText.length() == 0) {
                        AppGlobals appGlobals4 = MyApplication.appHolder;
                        LoginViewBinding permissionPrompt5 = loginFragment.binding;
                        ScrollView root4 = (ScrollView) permissionPrompt5.context;
                        AppGlobals.showSnackbar(root4, "رمز عبور را وارد کنید", "", 1500L);
                        LoginViewBinding permissionPrompt6 = loginFragment.binding;
                        ((EditText) permissionPrompt6.launcher).requestFocus();
                    } else {
                        LoginViewBinding permissionPrompt7 = loginFragment.binding;
                        if (!((CheckBox) permissionPrompt7.settingsLauncher).isChecked()) {
                            AppGlobals appGlobals5 = MyApplication.appHolder;
                            LoginViewBinding permissionPrompt8 = loginFragment.binding;
                            ScrollView root5 = (ScrollView) permissionPrompt8.context;
                            AppGlobals.showSnackbar(root5, "لطفا قوانین و مقررات را قبول نمایید", "", 1500L);
                        } else {
                            loginFragment.sendLogin();
                        }
                    }
                }
                // As in the verification branch, the keyboard is hidden and the action consumed
                // whatever the outcome of the checks.
                LoginViewBinding permissionPrompt9 = loginFragment.binding;
                ScrollView root6 = (ScrollView) permissionPrompt9.context;
                if (root6 != null) {
                    Object systemService2 = root6.getContext().getSystemService("input_method");
                    if (systemService2 instanceof InputMethodManager) {
                        inputMethodManager2 = (InputMethodManager) systemService2;
                    } else {
                        inputMethodManager2 = null;
                    }
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(root6.getWindowToken(), 0);
                    }
                }
                return true;
        }
    }
}
