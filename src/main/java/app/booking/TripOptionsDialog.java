package app.booking;

import android.app.Dialog;

import app.support.util.TextUtils2;
import app.ui2.FiveViewBinding;
import io.sentry.Sentry;

/**
 * The booking form's trip-options dialog (ClickListener 17, layout dialog_service_type): a support
 * option, two options that only close it, a hire option and a close icon. target is the Dialog and
 * delegate its binding (root, kper, iv_icon, ll_option1, ll_option2), as ClickListener fills them.
 * This is the dialog role of the R8-merged app.complaint.TripOptionsDialog.
 */
public final class TripOptionsDialog {
    public Dialog target;
    public FiveViewBinding delegate;

    /** A failed dismiss (no dialog yet, window gone) is logged and reported, not thrown. */
    public void dismissDialog() {
        try {
            target.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "TripOptionsDialog class, dismiss method");
        }
    }
}
