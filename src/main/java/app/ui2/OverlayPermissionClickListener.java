/*
 * Click handler for an OverlayPermissionDialog. Mode 0 builds an intent for the system overlay
 * permission screen, scoped to the current activity's package, starts it for a result and then
 * closes the dialog. Any other mode only closes the dialog.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.cybevik.operator.app.MyApplication;
import app.core.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 opens the overlay permission settings before closing the dialog; other modes only close it.
 */
public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final OverlayPermissionDialog owner;

    public OverlayPermissionClickListener(OverlayPermissionDialog complaintReasonDao, int mode) {
        this.mode = mode;
        this.owner = complaintReasonDao;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                AppGlobals appGlobals = MyApplication.myHolder;
                // The package URI makes the settings screen open directly on this app's entry
                // rather than on the full list.
                intent.setData(Uri.parse("package:" + AppGlobals.getActivity().getPackageName()));
                // Request code 107 is the value the activity's onActivityResult receives when the
                // settings screen returns.
                AppGlobals.getActivity().startActivityForResult(intent, 107);
                this.owner.getDialog().dismiss();
                return;
            default:
                // The default branch checks the owner for null before dismissing, and the dialog
                // is closed without any other side effect.
                OverlayPermissionDialog complaintReasonDao = this.owner;
                Intrinsics.checkNotNullParameter(complaintReasonDao, "this$0");
                complaintReasonDao.getDialog().dismiss();
                return;
        }
    }
}
