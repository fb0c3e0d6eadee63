/*
 * Checks and confirms the complaint screen's actions when a view is clicked, with actionId
 * choosing the action. The submit path reads the shared complaintState in AppSettings, normalises
 * an empty lastValue to "0", and either shows a 1500 ms snackbar naming the missing field or opens
 * a yes/no MessageDialog. The dialog buttons carry ComplaintDelayedAction steps that later act on
 * the same fragment. Another path moves viewFlipperFirst to child 1 and asks before going on, and
 * the remaining path hides the soft keyboard and opens a TextEntryDialog.
 */
package app.complaint.ui;

import app.support.VoicePlayer;
import app.complaint.TextEntryDialog;

import app.core.AppSettings;
import app.core.AppGlobals;
import app.dialog2.PaymentFormBinding;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

public final class ComplaintClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 submits the complaint result, 1 shows flipper child 1 and
     * asks about the next step, and any other value opens the text entry dialog.
     */
    public final int actionId;
    public final ComplaintFragment fragment;

    public ComplaintClickListener(ComplaintFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        InputMethodManager inputManager;
        switch (this.actionId) {
            case 0: {
                ComplaintFragment complaintFragment = this.fragment;
                // complaintState is static; getInstance() is still called before every read
                if (Intrinsics.areEqual(AppSettings.getInstance().complaintState.lastValue, "")) {
                    // This write must stay ahead of the lockDriver check below, which compares
                    // lastValue (the lock days) with "0".
                    AppSettings.getInstance().complaintState.lastValue = "0";
                }
                // A userId of 0 means no culprit has been chosen, so the snackbar asks for one and
                // nothing else happens.
                if (AppSettings.getInstance().complaintState.userId == 0) {
                    AppGlobals companion = MyApplication.Companion;
                    PaymentFormBinding paymentFormBinding = complaintFragment.binding;
                    // Binding is read from the fragment again and null-checked before each use; a
                    // null binding makes throwUninitializedPropertyAccessException throw
                    // UninitializedPropertyAccessException, so the throw null after it never runs.
                    if (paymentFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = paymentFormBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout, "لطفا مقصر را مشخص کنید.", "", 1500L);
                    return;
                }
                // With flagC set, a lastValue still equal to "0", including one just changed from
                // "", blocks submission until the user picks the number of lock days.
                if (AppSettings.getInstance().complaintState.flagC && Intrinsics.areEqual(AppSettings.getInstance().complaintState.lastValue, "0")) {
                    AppGlobals companion2 = MyApplication.Companion;
                    PaymentFormBinding paymentFormBinding2 = complaintFragment.binding;
                    if (paymentFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = paymentFormBinding2.rootView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout2, "لطفا تعداد روزهای قفل راننده را انتخاب کنید.", "", 1500L);
                    return;
                }
                // Reaching this check with flagC true means lastValue is not "0", so count must
                // also be non-zero. Example: flagC true, lastValue "3" and count 0 fall through to
                // the lock-reason snackbar. With flagC false, lastValue and count are not checked
                // and the dialog opens at once.
                if (!AppSettings.getInstance().complaintState.flagC || AppSettings.getInstance().complaintState.count != 0) {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = "ثبت نتیجه\u200cی شکایت؟";
                    messageDialog.cancelable = false;
                    // Yes is paired with step 0, which calls fragment.saveResult(). No is paired
                    // with step 1, which shows flipper child 2 and hides animationSecond.
                    DialogButton dialogButton = new DialogButton(new ComplaintDelayedAction(complaintFragment, 0), "بله");
                    messageDialog.positiveButton = dialogButton;
                    DialogButton dialogButton2 = new DialogButton(new ComplaintDelayedAction(complaintFragment, 1), "خیر");
                    messageDialog.negativeButton = dialogButton2;
                    messageDialog.show();
                    return;
                }
                // Only flagC true together with count 0 gets here.
                AppGlobals companion3 = MyApplication.Companion;
                PaymentFormBinding paymentFormBinding3 = complaintFragment.binding;
                if (paymentFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout3 = paymentFormBinding3.rootView;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                AppGlobals.showSnackbar(linearLayout3, "لطفا دلیل قفل را انتخاب نمایید.", "", 1500L);
                return;
            }
            case 1: {
                ComplaintFragment complaintFragment = this.fragment;
                PaymentFormBinding paymentFormBinding5 = complaintFragment.binding;
                if (paymentFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewFlipper) paymentFormBinding5.viewFlipperFirst).setDisplayedChild(1);
                PaymentFormBinding paymentFormBinding6 = complaintFragment.binding;
                if (paymentFormBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CustomLottieView) paymentFormBinding6.animationSecond).showAnimation();
                VoicePlayer.getVoiceInstance().pauseVoice();
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.message = "آیا میخواهید به مرحله بعد بروید؟";
                messageDialog2.cancelable = false;
                // Yes maps to step 2, which calls fragment.savePaymentInfo().
                DialogButton dialogButton3 = new DialogButton(new ComplaintDelayedAction(complaintFragment, 2), "بله");
                messageDialog2.positiveButton = dialogButton3;
                DialogButton dialogButton4 = new DialogButton(new ComplaintDelayedAction(complaintFragment, 3), "خیر");
                messageDialog2.negativeButton = dialogButton4;
                messageDialog2.show();
                return;
            }
            default: {
                // Every actionId other than 0 and 1 ends up here.
                ComplaintFragment complaintFragment = this.fragment;
                PaymentFormBinding paymentFormBinding7 = complaintFragment.binding;
                // A null binding still throws, but a null root view only skips hiding the
                // keyboard, and the dialog opens either way.
                if (paymentFormBinding7 != null) {
                    View view2 = paymentFormBinding7.rootView;
                    if (view2 != null) {
                        // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The
                        // instanceof test gives null instead of a ClassCastException if some other
                        // object comes back.
                        Object systemService = view2.getContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputManager = (InputMethodManager) systemService;
                        } else {
                            inputManager = null;
                        }
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                new TextEntryDialog().showDialog(new ComplaintProblemCallback(complaintFragment));
                return;
            }
        }
    }
}
