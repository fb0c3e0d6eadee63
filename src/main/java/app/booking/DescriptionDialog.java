package app.booking;

import android.app.Dialog;

import app.dialog2.LoginBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The booking form's description dialog (ClickListener 9, layout dialog_login): one input
 * prefilled with the origin description; its submit stores the text on the form through
 * RegisterCallback. This is the dialog role of the R8-merged app.complaint.CarClassStore (built
 * there as CarClassStore(0)); holder is the Dialog and extra its binding, as ClickListener fills them.
 */
public final class DescriptionDialog {
    public Dialog holder;
    public LoginBinding extra;

    public Dialog getDialog() {
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return holder;
    }

    public LoginBinding getBinding() {
        if (extra == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return extra;
    }
}
