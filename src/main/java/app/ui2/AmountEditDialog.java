package app.ui2;

import android.app.Dialog;
import android.widget.ViewFlipper;

import app.complaint.DispatchingTable;
import app.dialog2.OtpBinding;
import app.operator.ui.HandlerCallback;
import app.operator.ui2.ReportUiObserver;
import app.support.util.TextUtils2;
import io.sentry.Sentry;
import kotlin.UninitializedPropertyAccessException;

/**
 * State of the service-price editor (bottom_sheet_complaint), which ReportClickListener2 builds and
 * AmountClickListener, HandlerCallback, ResponseTask 2 and ApiResponseTask 12/13 use. This is the
 * amount-edit role (kind 7) of the R8-merged app.ui2.TaggedHolder; the field names are the ones its
 * callers use.
 */
public final class AmountEditDialog {
    /** The service whose price is edited. */
    public DispatchingTable primary;
    /** The editor's views; set by ReportClickListener2 after inflating. */
    public OtpBinding secondary;
    /** The editor's ViewFlipper (child 0 form, child 1 loading). */
    public ViewFlipper tag;
    public Dialog dialog;
    /** Callback of the price PUT; it reports to the observer given to the constructor. */
    public HandlerCallback binding;

    public AmountEditDialog(DispatchingTable dispatchingTable, ReportUiObserver observer) {
        primary = dispatchingTable;
        // The callback receives this editor while it is still being built; primary is already
        // assigned at that point.
        binding = new HandlerCallback(1, observer, this);
    }

    /**
     * Throws with the lateinit message when the binding is missing, not a plain cast error.
     */
    public final OtpBinding getFooterBinding() {
        if (secondary == null) {
            throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
        }
        return secondary;
    }

    /**
     * A missing dialog is skipped; a failing dismiss is logged. The dialog reference is dropped
     * afterwards.
     */
    public final void dismiss3() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception dialogError) {
            dialogError.printStackTrace();
            Sentry.captureException(dialogError);
            TextUtils2.logException(dialogError, "H class, dismiss method");
        }
        dialog = null;
    }
}
