/*
 * Runs against a DescriptionDialog's input field in one of two ways. Mode 0 focuses the field and
 * asks the input method to show the keyboard; any other mode dismisses the dialog and then hides
 * the keyboard from the field's window. Both paths fetch the InputMethodManager from the field's
 * context and quietly skip the keyboard step when the service is missing or of another type.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.booking.DescriptionDialog;
import app.support.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.Sentry;

public final class KeyboardRunnable implements Runnable {
    public final int mode;
    public final DescriptionDialog dialogHost;

    public KeyboardRunnable(DescriptionDialog dialogHost, int mode) {
        this.mode = mode;
        this.dialogHost = dialogHost;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialogHost, "this$0");
                View focusView = this.dialogHost.getBinding().inputField;
                // A null input field skips the whole branch, including the focus request.
                if (focusView != null) {
                    focusView.requestFocus();
                    Object showService = focusView.getContext().getSystemService("input_method");
                    InputMethodManager showManager = null;
                    if (showService instanceof InputMethodManager) {
                        showManager = (InputMethodManager) showService;
                    }
                    if (showManager != null) {
                        // Focus was requested first so that showSoftInput is asked for the view
                        // that now holds focus.
                        showManager.showSoftInput(focusView, 1);
                    }
                    break;
                } else {
                    break;
                }
            default:
                // A failing dismiss is printed, reported to Sentry and logged instead of
                // propagating, and the keyboard is still hidden afterwards.
                try {
                    this.dialogHost.getDialog().dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logException(e, "EditAddressDialog class, dismiss method");
                }
                View view = this.dialogHost.getBinding().inputField;
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = null;
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        // Hiding uses the field's window token, so the field must still be
                        // attached to a window for the request to reach the right window.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                break;
        }
    }
}
