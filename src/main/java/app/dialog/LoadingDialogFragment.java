package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LoadingDialogFragment extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    // Use this to dismiss your dialog manually
    public final void dismissDialog() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog progressDialog = (BottomSheetDialog) dialog;
            // getBehavior creates the behavior on demand, so reading its hideable flag below never
            // dereferences a null behavior.
            boolean enabled = progressDialog.getBehavior().isHideable();
        }
        dismiss();
    }
}
