/*
 * HTTP callback for the page's queue activate request (mode 0) or deactivate request (other
 * modes). Neither outcome is handled on the calling thread; both are posted to the AppGlobals
 * handler. A reply goes to an ActivationResponseTask with the matching mode, which parses and
 * displays it. A failure posts a TaskRunnable built with 12 in both modes, so the mode does not
 * change failure handling.
 */
package app.fragments;

import app.core.AppGlobals;
import net.melsatia.HttpCallback;
import app.tasks.TaskRunnable;

import ir.cybevik.operator.app.MyApplication;

import net.melsatia.CallbackRunnable;

public final class RequestResultCallback extends HttpCallback {
    public final int mode;
    public final SupportPage page;

    public RequestResultCallback(SupportPage page, int mode) {
        super();
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void logEvent(CallbackRunnable callbackRunnable, Object... args) {
        int mode = this.mode;
        SupportPage page = this.page;
        switch (mode) {
            case 0:
                {
                    AppGlobals companion = MyApplication.Companion;
                    // The varargs array is passed on unchanged; ActivationResponseTask reads
                    // args[0] as the JSON body.
                    AppGlobals.getHandler().post(new ActivationResponseTask(args, page, 0));
                    return;
                }
            default:
                {
                    AppGlobals companion = MyApplication.Companion;
                    AppGlobals.getHandler().post(new ActivationResponseTask(args, page, 1));
                    return;
                }
        }
    }

    @Override
    public final void onFailure(CallbackRunnable callbackRunnable, Exception exception) {
        switch (this.mode) {
            case 0:
                {
                    AppGlobals companion = MyApplication.Companion;
                    // The exception argument is not passed on; only the fixed TaskRunnable is
                    // posted.
                    AppGlobals.getHandler().post(new TaskRunnable(12));
                    return;
                }
            default:
                {
                    AppGlobals companion = MyApplication.Companion;
                    AppGlobals.getHandler().post(new TaskRunnable(12));
                    return;
                }
        }
    }
}
