/*
 * Closes a TripOptionsDialog on click; in mode 0 it first starts an ApiRequests job built from the
 * application's activity tracker and a new DriverRequestFragment. Mode 1 and any other value
 * behave the same, only dismissing.
 */
package app.ui2;

import android.view.View;

import app.booking.TripOptionsDialog;
import app.callstate.DriverRequestFragment;
import app.support.ApiRequests;
import ir.cybevik.operator.app.MyApplication;

public final class DialogDismissClickListener implements View.OnClickListener {
    // 0 also starts a request before dismissing
    public final int mode;

    public final TripOptionsDialog holder;

    public DialogDismissClickListener(TripOptionsDialog tripOptionsDialog, int i) {
        this.mode = i;
        this.holder = tripOptionsDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        TripOptionsDialog tripOptionsDialog = holder;
        switch (i) {
            case 0:
                // A fresh DriverRequestFragment is created on every click, so each tap in mode 0
                // starts its own job.
                ApiRequests.execute(MyApplication.appActivityTracker, new DriverRequestFragment()).start();
                tripOptionsDialog.dismissDialog();
                return;
            case 1:
                tripOptionsDialog.dismissDialog();
                return;
            default:
                tripOptionsDialog.dismissDialog();
                return;
        }
    }
}
