/*
 * Runnable bound to a RegistrationDialog that acts on the views of its mistake binding. Mode 0
 * closes the dialog and hides the soft keyboard. Mode 1 returns the flipper and animation to their
 * first state and leaves the dialog open. Mode 2 also hides the global progress indicator and
 * closes the dialog. Mode 3 and any other mode only close it.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.entries.RegistrationDialog;
import app.support.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions run against the mistake report view of the dialog, selected by mode.
 */
public final class ViewResetTask implements Runnable {
    public final RegistrationDialog dialog;
    public final int mode;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                final RegistrationDialog registrationDialog = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog, "this$0");
                registrationDialog.dismiss();
                final View view = registrationDialog.getMistakeBinding().rootView;
                // If the root view or the input method service is missing, the keyboard step is
                // skipped, since the dialog is already dismissed by then.
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                final RegistrationDialog registrationDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog2, "this$0");
                // Unlike mode 2, this branch neither hides the global progress indicator nor
                // dismisses, so the user stays on the form.
                registrationDialog2.getMistakeBinding().viewFlipper.setDisplayedChild(0);
                registrationDialog2.getMistakeBinding().animationView.hideAnimation();
                return;
            case 2:
                final RegistrationDialog registrationDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog3, "this$0");
                // The progress indicator is hidden and the dialog dismissed first. The views are
                // then reset, so they are in their first state if the dialog is shown again.
                TextUtils2.hideProgress();
                registrationDialog3.dismiss();
                registrationDialog3.getMistakeBinding().viewFlipper.setDisplayedChild(0);
                registrationDialog3.getMistakeBinding().animationView.hideAnimation();
                return;
            case 3:
                RegistrationDialog registrationDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog4, "this$0");
                registrationDialog4.dismiss();
                return;
            default:
                RegistrationDialog registrationDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog5, "this$0");
                registrationDialog5.dismiss();
                return;
        }
    }

    public ViewResetTask(RegistrationDialog registrationDialog, int mode) {
        this.mode = mode;
        this.dialog = registrationDialog;
    }
}
