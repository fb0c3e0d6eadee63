/*
 * Routes the result of an HTTP request made for a ServiceDetailFragment back to that fragment by
 * posting a Runnable on the handler from AppGlobals. The action code picks the views: 0 drives the
 * complaint flipper and any other value the driver flipper. A failure posts a LoadingRunnable that
 * only restores the matching flipper. A response posts a ResponseRunnable carrying the raw
 * callback arguments.
 */
package app.controller;

import app.core.AppGlobals;
import net.melsatia.HttpCallback;
import net.melsatia.CallbackRunnable;

import ir.cybevik.operator.app.MyApplication;

public final class ClickAction extends HttpCallback {
    /**
     * 0 selects the complaint handlers (LoadingRunnable 1, ResponseRunnable 0); any other value
     * selects the driver ones (LoadingRunnable 2, ResponseRunnable 1).
     */
    public final int action;
    public final ServiceDetailFragment fragment;

    public ClickAction(ServiceDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
        int r1 = this.action;
        ServiceDetailFragment serviceDetailFragment = this.fragment;
        switch (r1) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                // The work is posted rather than run inline, so the view changes happen on the
                // handler's thread; LoadingRunnable action 1 shows the complaint flipper's first
                // page again and stops its loader.
                AppGlobals.getHandler().post(new LoadingRunnable(serviceDetailFragment, 1));
                return;
            default:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new LoadingRunnable(serviceDetailFragment, 2));
                return;
        }
    }

    @Override
    public final void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
        int r1 = this.action;
        ServiceDetailFragment serviceDetailFragment = this.fragment;
        switch (r1) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                // The response arguments are handed over as received; ResponseRunnable reads only
                // the first element, as JSON text.
                AppGlobals.getHandler().post(new ResponseRunnable(serviceDetailFragment, objArr, 0));
                return;
            default:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseRunnable(serviceDetailFragment, objArr, 1));
                return;
        }
    }
}
