package app.booking;

import app.support.util.TextUtils2;
import io.sentry.Sentry;

/**
 * Closes the customer's mobile-number list dialog (MobileListDialog); OperatorClickListener 13
 * posts it 200 ms after the close icon is tapped. The dialog role (kind 10) of the R8-merged
 * app.lottie.DeferredAction.
 */
public final class MobileListDismissTask implements Runnable {
    public final MobileListDialog dialog;

    public MobileListDismissTask(MobileListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A failed dismiss is printed, reported and logged, and the exception goes no further.
        try {
            this.dialog.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "CallDialog class, dismiss method");
        }
    }
}
