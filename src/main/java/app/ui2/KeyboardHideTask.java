/*
 * Runnable bound to a RegistrationDialog that works on the views of its lost binding. Mode 0
 * closes the dialog, then hides the soft keyboard through the InputMethodManager using the root
 * view's window token. Every other mode hides the global progress indicator, flips viewFlipper
 * back to its first child and stops animationView, returning the form to its idle look without
 * closing the dialog.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.entries.RegistrationDialog;
import app.support.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 closes the dialog and hides the soft keyboard; any other mode resets the loading state.
 */
public final class KeyboardHideTask implements Runnable {
    public final RegistrationDialog dialog;
    public final int mode;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RegistrationDialog registrationDialog = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog, "this$0");
                registrationDialog.dismiss();
                final View view = registrationDialog.getLostBinding().rootView;
                // If the root view is null, or the input method service is missing or of another
                // type, the run ends silently. By that point the dialog has already been
                // dismissed.
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        // With flag 0 the keyboard is hidden even if it was opened explicitly, not
                        // only when it was shown implicitly.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                RegistrationDialog registrationDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(registrationDialog2, "this$0");
                TextUtils2.hideProgress();
                // Showing child 0 swaps the flipper back to its first page after a request has
                // finished.
                registrationDialog2.getLostBinding().viewFlipper.setDisplayedChild(0);
                registrationDialog2.getLostBinding().animationView.hideAnimation();
                return;
        }
    }

    public KeyboardHideTask(RegistrationDialog registrationDialog, int mode) {
        this.mode = mode;
        this.dialog = registrationDialog;
    }
}
