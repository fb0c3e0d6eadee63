/*
 * Manages the soft keyboard for a TextEntryDialog, with mode choosing between two tasks. Mode 0
 * focuses the binding's root view and asks the input method to show the keyboard for it; any other
 * mode dismisses the dialog, reporting failures, and then hides the keyboard using the root view's
 * window token.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.complaint.TextEntryDialog;
import app.support.util.TextUtils2;
import io.sentry.Sentry;

public final class KeyboardRunnable2 implements Runnable {
    // 0 focuses the root view and shows the keyboard, otherwise dismisses the dialog and hides it
    public final int mode;

    public final TextEntryDialog dialogHolder;

    public KeyboardRunnable2(TextEntryDialog serviceTypeDialog, int i) {
        this.mode = i;
        this.dialogHolder = serviceTypeDialog;
    }

    @Override
    public final void run() {
        int i = mode;
        TextEntryDialog serviceTypeDialog = dialogHolder;
        switch (i) {
            case 0:
                View view = serviceTypeDialog.getBinding().rootView;
                // A null root view skips everything, and the instanceof check below makes a
                // missing input method service a no-op as well.
                if (view != null) {
                    view.requestFocus();
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and focus is requested first
                        // so the view can receive the input.
                        inputMethodManager.showSoftInput(view, 1);
                        return;
                    }
                    return;
                }
                return;
            default:
                try {
                    // A throwing dismiss is reported to Sentry and logged, and keyboard hiding
                    // still runs.
                    serviceTypeDialog.getDialog().dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "SupportProblemDialog class, dismiss method");
                }
                View view2 = serviceTypeDialog.getBinding().rootView;
                if (view2 != null) {
                    Object systemService2 = view2.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager2 = systemService2 instanceof InputMethodManager ? (InputMethodManager) systemService2 : null;
                    if (inputMethodManager2 != null) {
                        // The window token is read after dismissal; flag 0 passes no extra hide
                        // conditions.
                        inputMethodManager2.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
