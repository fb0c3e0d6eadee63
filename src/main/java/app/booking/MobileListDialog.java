package app.booking;

import android.app.Dialog;

import app.dialog2.RecyclerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The booking form's list of the customer's mobile numbers (ClickListener 10, layout
 * dialog_marker_details); a tapped number goes into the mobile field. This is the dialog role of
 * the R8-merged app.complaint.CallDialog (built there as CallDialog(2, false)).
 */
public final class MobileListDialog {
    public Dialog dialog;
    public RecyclerBinding binding;

    public Dialog getDialog() {
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return dialog;
    }
}
