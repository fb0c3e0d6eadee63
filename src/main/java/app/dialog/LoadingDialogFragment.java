package app.dialog;

import android.app.Dialog;

import h.B_2;

public class LoadingDialogFragment extends B_2 {

    @Override
    public Dialog l() {
        return new ProgressDialog(getContext(), this.g);
    }

    // Use this to dismiss your dialog manually
    public final void dismissDialog() {
        Dialog dialog = m;
        if (dialog instanceof ProgressDialog) {
            ProgressDialog progressDialog = (ProgressDialog) dialog;
            // The controller is created on demand so that reading its enabled flag below never
            // dereferences a null controller.
            if (progressDialog.controller == null) {
                progressDialog.createController();
            }
            boolean enabled = progressDialog.controller.enabled;
        }
        k(false, false);
    }
}
