package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the in-call dialog and hides the keyboard (CallScreenClickListener action 4 posts it
 * 200 ms after the click). Copied from mode 6 of the R8-merged app.lottie.DeferredAction.
 */
public final class CallDialogCloseTask implements Runnable {
    public final InCallDialog dialog;

    public CallDialogCloseTask(InCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The dialog is closed first. The keyboard is hidden only if the root view still exists.
        this.dialog.dismissDialog();
        View view = this.dialog.getBinding().root;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
