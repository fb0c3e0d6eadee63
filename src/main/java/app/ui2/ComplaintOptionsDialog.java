package app.ui2;

import android.app.Dialog;

import app.support.util.TextUtils2;
import app.util.DriverInfoBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The complaint-options dialog (layout dialog_location, built by DialogActionListener mode 23).
 * Copied from the dialog role of the R8-merged app.complaint.DialogLocationHelper.
 */
public final class ComplaintOptionsDialog {
    public Object dialog;
    public Object binding;

    public ComplaintOptionsDialog(int unused) {}

    public void dismissDialog() {
        // Any failure is logged instead of thrown, including the NullPointerException that
        // getDialog raises when no dialog is set.
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            io.sentry.Sentry.captureException(e);
            TextUtils2.logException(e, "c" + " " + "class, dismiss method");
        }
    }

    public DriverInfoBinding getBinding() {
        final DriverInfoBinding current = (DriverInfoBinding) binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public Dialog getDialog() {
        final Dialog current = (Dialog) dialog;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return current;
    }
}
