/*
 * Closes the address picker when the back key reaches its dialog and consumes that key; any other
 * key is left unhandled, so the dialog's default handling still applies.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.dialog.LoadingDialogFragment;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The AddressPickerFragment is held through its LoadingDialogFragment supertype, which
     * provides dismissDialog.
     */
    public final AddressPickerFragment fragment;

    public BackKeyListener(AddressPickerFragment addressPickerFragment) {
        this.fragment = addressPickerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LoadingDialogFragment dialogFragment = this.fragment;
        // 4 is the back key
        if (keyCode == 4) {
            dialogFragment.dismissDialog();
            return true;
        }
        return false;
    }
}
