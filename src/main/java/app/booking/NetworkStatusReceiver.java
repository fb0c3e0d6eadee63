/*
 * A broadcast receiver shared by two owners and chosen by kind. Kind 0 drives BookingFragment's
 * login flow from a user-status broadcast; any other kind refreshes a ServiceController.
 */
package app.booking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import app.service.ServiceController;

public final class NetworkStatusReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * This is cast at receive time to the type the kind implies, so a mismatched kind and target
     * fail with ClassCastException.
     */
    public final Object target;

    public NetworkStatusReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                BookingFragment bookingFragment = (BookingFragment) this.target;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                intent.getStringExtra("messageUserStatus");
                // A missing userStatus extra counts as false, which sends the fragment through
                // checkLoginAndSendRequest. Only an explicit true leads to
                // checkPermissionsAndRegister.
                boolean booleanExtra = intent.getBooleanExtra("userStatus", false);
                if (booleanExtra) {
                    bookingFragment.checkPermissionsAndRegister();
                    return;
                } else {
                    bookingFragment.checkLoginAndSendRequest();
                    return;
                }
            default:
                ServiceController serviceController = (ServiceController) this.target;
                serviceController.refresh();
                return;
        }
    }
}
