package startup;

import app.core.AppGlobals;
import app.support.util.MiscUtils;
import app.voip.support.ServiceReadyCallback;
import app.voip.support.ServiceWaitThread;

import ir.cybevik.operator.push.AvaService;
import ir.cybevik.operator.services.LinphoneService;

/**
 * Starts LinphoneService and the push service (AvaService) unless they are already running, then
 * waits on a ServiceWaitThread for LinphoneService's instance and runs the callback there (on that background thread). Callers build it as
 * new ServiceStarter((byte) 0, 2): fragments/ActivationResponseTask when the operator enters the
 * queue, and the config reply (complaints/ResponseTask 27, app.auth.LoginSession) at start-up,
 * which named it app.startup.ConfigRequest with send(cb).
 */
public final class ServiceStarter {
    public ServiceStarter(byte marker, int kind) {
    }

    public void start(ServiceReadyCallback callback) {
        MiscUtils.startServiceSafely(AppGlobals.getContext(), LinphoneService.class);
        // The push connection (pushed chat messages and news) is the signed-in operator's other
        // background work; nothing else starts it, and log out stops both (MainTask 3).
        MiscUtils.startServiceSafely(AppGlobals.getContext(), AvaService.class);
        new ServiceWaitThread(callback).start();
    }
}
