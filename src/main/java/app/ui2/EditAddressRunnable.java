/*
 * Runs one of two follow-ups on an EditAddressDialog, chosen by mode. Mode 0 closes the dialog and
 * hides the soft keyboard; any other mode passes the captured source address and freshly built
 * destinations to addressChangeListener, then returns the dialog from its loading view to the
 * form.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.support.util.TextUtils2;
import io.sentry.Sentry;

public final class EditAddressRunnable implements Runnable {
    // 0 dismisses the dialog and hides the keyboard, otherwise reports the edited addresses
    public final int mode;

    public final EditAddressDialog dialog;

    public EditAddressRunnable(EditAddressDialog editAddressDialog, int i) {
        this.mode = i;
        this.dialog = editAddressDialog;
    }

    @Override
    public final void run() {
        int i = mode;
        EditAddressDialog editAddressDialog = dialog;
        switch (i) {
            case 0:
                try {
                    // A throwing dismiss is reported to Sentry and logged, and keyboard hiding
                    // still runs afterwards.
                    editAddressDialog.getDialog().dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "EditAddressDialog class, dismiss method");
                }
                View view = editAddressDialog.getBinding().rootView;
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("input_method");
                    // The instanceof check turns a missing or unexpected service into null, so
                    // hiding is skipped instead of failing.
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                AddressChangeListener taggedHandler = editAddressDialog.addressChangeListener;
                // buildDestinations may return null on a JSON error, which reaches updateOrigin
                // unchanged; addressChangeListener is only set once showDialog has run.
                taggedHandler.updateOrigin(editAddressDialog.sourceAddress, editAddressDialog.buildDestinations(editAddressDialog.destinationCount));
                // Child 0 and hideAnimation undo the loading state that SubmitAddressRunnable sets
                // with child 1 and showAnimation.
                editAddressDialog.getBinding().viewFlipper.setDisplayedChild(0);
                editAddressDialog.getBinding().animationView.hideAnimation();
                return;
        }
    }
}
