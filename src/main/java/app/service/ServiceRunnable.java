package app.service;

import app.auth.LoginSession;

/**
 * Posted by rewards.RequestCallback 4 when the start-up login/config request (LoginSession's
 * sendDeviceInfo) got no reply: like a refused reply (complaints/ResponseTask 27), the session's
 * listener hears false.
 */
public final class ServiceRunnable implements Runnable {
    public final LoginSession session;
    public final int kind;

    public ServiceRunnable(LoginSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.session.getLoading().setActive(false);
    }
}
