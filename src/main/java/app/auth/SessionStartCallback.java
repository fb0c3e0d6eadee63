package app.auth;

import app.badge.MainActivityRunnable;
import app.core.AppGlobals;
import ir.cybevik.operator.activity.MainActivity;
import update.UpdateListener;

/**
 * Given to LoginSession.sendDeviceInfo when MainActivity resumes with no active session: once the
 * start-up login and config import went through, the session starts (MainActivityRunnable 7 sets
 * the session flag and sends the charge request). A failed import starts nothing. This is the
 * session-start role (kind 9) of the R8-merged app.core2.TaggedHandler.
 */
public final class SessionStartCallback implements UpdateListener {
    public final MainActivity activity;

    public SessionStartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChecked(boolean success) {
        if (success) {
            AppGlobals.getMainHandler().post(new MainActivityRunnable(activity, 7));
        }
    }
}
