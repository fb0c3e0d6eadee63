package app.auth;

import app.badge.MainActivityRunnable;
import ir.cybevik.operator.activity.MainActivity;
import update.UpdateListener;

/**
 * Given to ServiceHolder.sendDeviceInfo after a successful code check. Whatever the result, the
 * host activity then runs MainActivityRunnable 4 (remove the login fragment, open Home) on the UI
 * thread. This is the login-result role (kind 21) of the R8-merged app.core2.TaggedHandler.
 */
public final class DeviceInfoCallback implements UpdateListener {
    public final VerificationFragment fragment;

    public DeviceInfoCallback(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChecked(boolean success) {
        MainActivity activity = (MainActivity) fragment.host;
        activity.runOnUiThread(new MainActivityRunnable(activity, 4));
    }
}
