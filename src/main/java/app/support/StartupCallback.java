package app.support;

import app.auth.LoginSession;
import app.voip.support.ServiceReadyCallback;

/**
 * Given to startup.ServiceStarter after the config reply: once the VoIP service is up, the
 * session's listener hears true. The start-up role of the R8-merged app.util.CallbackAdapter
 * (onServiceReady: getController().setReady(true)).
 */
public final class StartupCallback implements ServiceReadyCallback {
    public final LoginSession session;

    public StartupCallback(LoginSession session) {
        this.session = session;
    }

    @Override
    public void onServiceReady() {
        session.getListener().onChecked(true);
    }
}
