package app.auth;

import app.badge.MainActivityRunnable;
import ir.cybevik.operator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import update.UpdateListener;

/**
 * Given to ServiceHolder.sendDeviceInfo after a successful username/password login
 * (complaints/ResponseTask kind 10). Whatever the result, the host activity then runs
 * MainActivityRunnable 3 on the UI thread. This is the LoginFragment role (kind 23) of the
 * R8-merged app.core2.TaskHolder (notifyListener); DeviceInfoCallback is the same for
 * VerificationFragment.
 */
public final class LoginResultCallback implements UpdateListener {
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChecked(boolean success) {
        // The listener must be set and must be MainActivity. The flag is not passed on.
        LoginListener listener = fragment.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        MainActivity activity = (MainActivity) listener;
        activity.runOnUiThread(new MainActivityRunnable(activity, 3));
    }
}
