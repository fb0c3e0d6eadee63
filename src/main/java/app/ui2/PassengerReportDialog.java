package app.ui2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The passenger report dialog (trip pricing for a passenger or a rider). Copied from the
 * passenger-report role of the R8-merged app.complaint.ReportSenderService; its three untyped
 * fields keep the names that role gave them.
 */
public final class PassengerReportDialog {
    /** The PassengerReportBinding, set once the views are bound. */
    public Object context;
    /** The reply callback (ResultDispatcher kind 9). */
    public Object database;
    /** The android.app.Dialog. */
    public Object dsn;

    public PassengerReportDialog() {}

    public PassengerReportBinding getBinding() {
        PassengerReportBinding binding = (PassengerReportBinding) context;
        // An unset binding ends in throwUninitialized rather than a null return.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
