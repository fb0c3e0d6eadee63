package startup;

import app.core.AppGlobals;
import app.support.util.MiscUtils;
import app.voip.support.ServiceReadyCallback;
import app.voip.support.ServiceWaitThread;

import ir.cybevik.operator.services.LinphoneService;

/**
 * Starts LinphoneService unless it is already running, then waits on a ServiceWaitThread for its
 * instance and runs the callback there (on that background thread). Callers build it as
 * new ServiceStarter((byte) 0, 2): fragments/ActivationResponseTask when the operator enters the
 * queue, and the config reply (complaints/ResponseTask 27, app.auth.LoginSession) at start-up,
 * which named it app.startup.ConfigRequest with send(cb).
 */
public final class ServiceStarter {
    public ServiceStarter(byte marker, int kind) {
    }

    public void start(ServiceReadyCallback callback) {
        MiscUtils.startServiceSafely(AppGlobals.getContext(), LinphoneService.class);
        new ServiceWaitThread(callback).start();
    }
}
