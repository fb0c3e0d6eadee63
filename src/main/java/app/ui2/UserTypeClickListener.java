/*
 * Click handler that closes the complaint options dialog and opens a ComplaintListDialog for the
 * same service and target ids; kind 0 passes the "customer" role and any other kind passes
 * "driver".
 */
package app.ui2;

import android.view.View;


public final class UserTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final ComplaintOptionsDialog dialogPresenter;
    public final int serviceId;
    public final int targetId;

    public UserTypeClickListener(ComplaintOptionsDialog dialogLocationHelper, int i, int i2, int kind) {
        this.kind = kind;
        this.dialogPresenter = dialogLocationHelper;
        this.serviceId = i;
        this.targetId = i2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // In both branches the options dialog is dismissed before the list dialog is
                // shown.
                this.dialogPresenter.dismissDialog();
                new ComplaintListDialog().show(this.serviceId, this.targetId, "customer");
                return;
            default:
                this.dialogPresenter.dismissDialog();
                new ComplaintListDialog().show(this.serviceId, this.targetId, "driver");
                return;
        }
    }
}
