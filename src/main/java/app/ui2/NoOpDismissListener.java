package app.ui2;

import android.content.DialogInterface;

/**
 * Dismiss listener whose onDismiss ignores the dialog and does nothing.
 */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Nothing to do when the dialog is dismissed.
    }
}
