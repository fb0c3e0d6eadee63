/*
 * Receives the outcome of a DriverRequestFragment HTTP request and hands it on by posting a
 * Runnable to the shared handler from AppGlobals. onFailure posts a DriverTask. logEvent posts a
 * ServiceSearchResponseHandler that carries the response arguments. In both methods the action
 * code decides which variant is posted.
 */
package app.callstate;

import app.core.AppGlobals;
import net.melsatia.HttpCallback;

import net.melsatia.CallbackRunnable;

public final class ServiceSearchRequestCallback extends HttpCallback {

    // 0: driver info request, 1: service report request, otherwise: send link request
    public final int action;
    public final DriverRequestFragment fragment;


    public ServiceSearchRequestCallback(DriverRequestFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(CallbackRunnable request, Exception exc) {
        // Action 0, action 1 and any other value map to DriverTask codes 2, 3 and 4. The exception
        // itself is not passed on.
        switch (action) {
            case 0:

                DriverTask task = new DriverTask(fragment, 2);
                AppGlobals.getHandler().post(task);
                return;
            case 1:

                DriverTask task1 = new DriverTask(fragment, 3);
                AppGlobals.getHandler().post(task1);
                return;
            default:

                DriverTask task2 = new DriverTask(fragment, 4);
                AppGlobals.getHandler().post(task2);
        }

    }

    @Override
    public final void logEvent(CallbackRunnable request, Object... objArr) {
        int action = this.action;
        switch (action) {
            case 0:
                // Action 0 uses the two-argument constructor, which fixes the handler's action at
                // 0. Actions 1 and others pass 1 and 2, so any request code other than 0 or 1
                // becomes response action 2.
                ServiceSearchResponseHandler task = new ServiceSearchResponseHandler(objArr, fragment);
                AppGlobals.getHandler().post(task);
                return;
            case 1:
                ServiceSearchResponseHandler task2 = new ServiceSearchResponseHandler(fragment, objArr, 1);
                AppGlobals.getHandler().post(task2);
                return;
            default:
                ServiceSearchResponseHandler task3 = new ServiceSearchResponseHandler(fragment, objArr, 2);
                AppGlobals.getHandler().post(task3);

        }

    }

}
