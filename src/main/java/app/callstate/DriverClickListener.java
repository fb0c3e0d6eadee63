/*
 * Handles every button on the driver request screen with one listener class: the action code given
 * at construction picks one branch of onClick, and each branch reads or changes the shared
 * DriverRequestFragment, mostly through its binding. Branches validate and submit the search text,
 * switch flippers and loaders, or open dialogs. The dialogs report back through InputModeCallback
 * or DriverTask objects that hold the same fragment. The search branch depends on requestMode,
 * which InputModeCallback sets when an option is picked. Any exception from a branch, checked or
 * not, propagates out of onClick unchanged.
 */
package app.callstate;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.cybevik.operator.app.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import app.complaint.CargoTypeRepo;
import app.ui2.ExtendedTimeDialog;
import app.ui2.InCallDialog;
import app.core.AppGlobals;
import app.ui2.SearchFilterDialog;
import app.dialog2.DriverRequestBinding;
import app.support.util.MiscUtils;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import app.ui2.PhoneNumbersDialog;
import app.util.DriverInfoBinding;

import calldialog.CallInfo;

import app.window.WindowUtils;

import views.ViewUtils;

import org.json.JSONObject;

public final class DriverClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 6 each have their own case, and any other value, negative ones
     * included, falls to the phone numbers dialog.
     */
    public final int action;
    /**
     * Fragment whose binding, requestMode, phoneNumber and driver fields the branches use; while
     * binding is still null, any branch that touches it throws
     * UninitializedPropertyAccessException.
     */
    public final DriverRequestFragment screen;

    public DriverClickListener(DriverRequestFragment driverRequestFragment, int i) {
        this.action = i;
        this.screen = driverRequestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The try spans every branch so that checked exceptions can leave onClick, which cannot
        // declare them; one example is a JSONException from parsing phoneNumber in case 5.
        try {
            int i = this.action;
            DriverRequestFragment driverRequestFragment = this.screen;
            switch (i) {
                // Case 0 submits the search text. Empty text only shows a 1.5-second snackbar, and
                // in requestMode 5 text longer than 11 characters is rejected with a 2.5-second
                // one.
                case 0:
                    DriverRequestBinding driverRequestBinding = driverRequestFragment.binding;
                    if (driverRequestBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence charSequence = driverRequestBinding.phoneInput.getText();
                    Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
                    if (charSequence.length() == 0) {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        DriverRequestBinding driverRequestBinding2 = driverRequestFragment.binding;
                        if (driverRequestBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = driverRequestBinding2.root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        AppGlobals.showSnackbar(linearLayout, "موردی را برای جستو جو وارد کنید", "", 1500L);
                        return;
                    }
                    DriverRequestBinding driverRequestBinding3 = driverRequestFragment.binding;
                    if (driverRequestBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is passed on exactly as typed, with no trimming, so spaces count
                    // toward the length check below.
                    String obj2 = driverRequestBinding3.phoneInput.getText().toString();
                    // Passes unless requestMode is 5 and the text exceeds 11 characters: in mode 5
                    // an 11-character number passes and a 12-character one is rejected, while in
                    // any other mode every non-empty length passes.
                    if (driverRequestFragment.requestMode != 5 || obj2.length() <= 11) {
                        DriverRequestBinding driverRequestBinding4 = driverRequestFragment.binding;
                        if (driverRequestBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view2 = driverRequestBinding4.root;
                        if (view2 != null) {
                            // input_method is the InputMethodManager service name; if the service
                            // is missing or of another type, the keyboard is left open and
                            // submission still proceeds.
                            Object systemService = view2.getContext().getSystemService("input_method");
                            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                            }
                        }
                        // submitDriverInfo runs for every accepted mode; modes 5 and 6 also call
                        // submitDriverCode after it, so both are called, info first.
                        driverRequestFragment.submitDriverInfo(obj2);
                        int i2 = driverRequestFragment.requestMode;
                        if (i2 == 5 || i2 == 6) {
                            driverRequestFragment.submitDriverCode();
                            return;
                        }
                        return;
                    }
                    AppGlobals appGlobals2 = MyApplication.appHolder;
                    DriverRequestBinding driverRequestBinding5 = driverRequestFragment.binding;
                    if (driverRequestBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = driverRequestBinding5.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout2, "شماره وارد شده اشتباه است (۱۲ رقم است)", "", 2500L);
                    return;
                // Case 1 reopens the call dialog only while the preferences report an active call;
                // otherwise a snackbar is shown and nothing else happens.
                case 1:
                    AppGlobals appGlobals3 = MyApplication.appHolder;
                    if (AppGlobals.getPrefManager().isCallActive()) {
                        new InCallDialog().showCallDialog(new CallInfo(), true);
                        return;
                    }
                    DriverRequestBinding driverRequestBinding6 = driverRequestFragment.binding;
                    if (driverRequestBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout3 = driverRequestBinding6.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout3, "در حال حاضر تماسی برقرار نیست", "", 1500L);
                    return;
                // Cases 2 and 3 each open a dialog with an InputModeCallback bound to this
                // fragment, and the dialog's result reaches the fragment's fields and views
                // through it.
                case 2:
                    new ExtendedTimeDialog().showDialog(new InputModeCallback(driverRequestFragment));
                    return;
                case 3:
                    new SearchFilterDialog().showDialog(1, new InputModeCallback(driverRequestFragment));
                    return;
                // Case 4 shows mainFlipper child 3 and hides statusLoader, the same steps as
                // DriverTask action 3.
                case 4:
                    DriverRequestBinding driverRequestBinding7 = driverRequestFragment.binding;
                    if (driverRequestBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    driverRequestBinding7.mainFlipper.setDisplayedChild(3);
                    DriverRequestBinding driverRequestBinding8 = driverRequestFragment.binding;
                    if (driverRequestBinding8 != null) {
                        driverRequestBinding8.statusLoader.hideLoading();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                // Case 5 shows a driver details dialog built from phoneNumber. That field must
                // hold JSON object text with firstName, lastName, nationalCode, gender, IBAN,
                // carClass and vinCard. A missing key or bad JSON throws JSONException before
                // show() is reached.
                case 5:
                    // CargoTypeRepo is used as the holder of the Dialog, in its database field,
                    // and of the DriverInfoBinding for the steps below.
                    CargoTypeRepo cargoTypeRepo = new CargoTypeRepo(2);
                    String info = driverRequestFragment.phoneNumber;
                    // A null phoneNumber throws NullPointerException here, before any dialog is
                    // created.
                    Intrinsics.checkNotNullParameter(info, "info");
                    AppGlobals appGlobals4 = MyApplication.appHolder;
                    Activity activity = AppGlobals.getActivity();
                    // The dialog is attached to the activity AppGlobals currently holds, not to
                    // the fragment's own context.
                    cargoTypeRepo.database = new Dialog(activity);
                    Window window2 = cargoTypeRepo.getDialog().getWindow();
                    if (window2 != null) {
                        // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires features to
                        // be requested before setContentView, which is why this comes first.
                        window2.requestFeature(1);
                    }
                    // Inflated without a parent, so the layout's own root becomes the dialog
                    // content.
                    View inflate = LayoutInflater.from(cargoTypeRepo.getDialog().getContext()).inflate(2131492919, null, false);
                    // Id of the view currently looked up, reported if it is missing
                    int i3 = 2131296647;
                    // Each lookup must succeed before the next one runs; the first null skips
                    // every nested block and reaches the throw below, with i3 naming that view.
                    // For example, if the third lookup fails, i3 is 2131297355.
                    if (((ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296647)) != null) {
                        i3 = 2131297299;
                        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297299);
                        if (textView != null) {
                            i3 = 2131297355;
                            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297355);
                            if (textView2 != null) {
                                i3 = 2131297357;
                                TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297357);
                                if (textView3 != null) {
                                    i3 = 2131297371;
                                    TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297371);
                                    if (textView4 != null) {
                                        i3 = 2131297440;
                                        TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297440);
                                        if (textView5 != null) {
                                            i3 = 2131297428;
                                            // This view and the image view above are only checked
                                            // to exist; neither is handed to DriverInfoBinding.
                                            if (((TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297428)) != null) {
                                                i3 = 2131297437;
                                                TextView textView6 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297437);
                                                if (textView6 != null) {
                                                    // The inflated root must be a LinearLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    LinearLayout linearLayout4 = (LinearLayout) inflate;
                                                    // The binding receives the root and the six stored
                                                    // text views; the later setText calls reach them
                                                    // only through its named fields.
                                                    cargoTypeRepo.binding = new DriverInfoBinding(linearLayout4, textView, textView2, textView3, textView4, textView5, textView6);
                                                    cargoTypeRepo.getDialog().setContentView((LinearLayout) cargoTypeRepo.getBinding().root);
                                                    ViewUtils.setupView((LinearLayout) cargoTypeRepo.getBinding().root);
                                                    Window window3 = cargoTypeRepo.getDialog().getWindow();
                                                    if (window3 != null) {
                                                        WindowUtils.setStatusBarColor(0, window3);
                                                    }
                                                    // getAttributes returns the window's current
                                                    // parameters, which are edited here and written back
                                                    // with setAttributes so the window applies them.
                                                    WindowManager.LayoutParams layoutParams = null;
                                                    Window window4 = cargoTypeRepo.getDialog().getWindow();
                                                    if (window4 != null) {
                                                        layoutParams = window4.getAttributes();
                                                    }
                                                    if (layoutParams != null) {
                                                        // Gravity 17 is Gravity.CENTER and width -1 is
                                                        // MATCH_PARENT; dimAmount 0.9 darkens whatever lies
                                                        // behind the dialog to 90 percent.
                                                        layoutParams.gravity = 17;
                                                    }
                                                    if (layoutParams != null) {
                                                        layoutParams.dimAmount = 0.9f;
                                                    }
                                                    if (layoutParams != null) {
                                                        layoutParams.width = -1;
                                                    }
                                                    if (layoutParams != null) {
                                                        layoutParams.windowAnimations = 2131951921;
                                                    }
                                                    Window window5 = cargoTypeRepo.getDialog().getWindow();
                                                    if (window5 != null) {
                                                        window5.setAttributes(layoutParams);
                                                    }
                                                    // Cancelable lets the back key dismiss the dialog.
                                                    cargoTypeRepo.getDialog().setCancelable(true);
                                                    // The name is joined with one space, so a firstName
                                                    // of A and a lastName of B display as A B.
                                                    JSONObject jSONObject = new JSONObject(info);
                                                    ((TextView) cargoTypeRepo.getBinding().name).setText(jSONObject.getString("firstName") + " " + jSONObject.getString("lastName"));
                                                    ((TextView) cargoTypeRepo.getBinding().nationalCode).setText(jSONObject.getString("nationalCode"));
                                                    ((TextView) cargoTypeRepo.getBinding().gender).setText(jSONObject.getString("gender"));
                                                    ((TextView) cargoTypeRepo.getBinding().iban).setText(jSONObject.getString("IBAN"));
                                                    ((TextView) cargoTypeRepo.getBinding().carClass).setText(jSONObject.getString("carClass"));
                                                    ((TextView) cargoTypeRepo.getBinding().vinCard).setText(jSONObject.getString("vinCard"));
                                                    cargoTypeRepo.getDialog().show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns i3 into the
                    // resource's full name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                // Case 6 flips driverFlipper to child 1 and shows linkLoader before asking. The
                // yes button runs DriverTask 0 to request the link, and the no button runs
                // DriverTask 1, which puts both views back.
                case 6:
                    DriverRequestBinding driverRequestBinding9 = driverRequestFragment.binding;
                    if (driverRequestBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    driverRequestBinding9.driverFlipper.setDisplayedChild(1);
                    DriverRequestBinding driverRequestBinding10 = driverRequestFragment.binding;
                    if (driverRequestBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    driverRequestBinding10.linkLoader.showLoading();
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = "آیا لینک برای راننده ارسال شود؟";
                    messageDialog.positiveButton = new DialogButton(new DriverTask(driverRequestFragment, 0), "بله");
                    messageDialog.negativeButton = new DialogButton(new DriverTask(driverRequestFragment, 1), "خیر");
                    messageDialog.show();
                    return;
                default:
                    // driverMobile and driverMobile2 are passed as the two values of the call
                    // dialog.
                    String str = driverRequestFragment.driverMobile;
                    String str2 = driverRequestFragment.driverMobile2;
                    new PhoneNumbersDialog(str, str2).showDialog();
                    return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked itself throws; the throw keyword is only there so the catch block
            // is seen to end here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged from a method that cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime, and the original throwable, with its
        // stack trace, is what propagates.
        throw (T) thrown;
    }
}
