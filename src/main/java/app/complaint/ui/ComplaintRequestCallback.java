/*
 * Connects an HTTP callback to a ComplaintFragment by posting follow-up work to the handler from
 * AppGlobals.getHandler() rather than doing the work inside the callback itself. kindId decides
 * which task is posted, with 0 and every other value taking separate routes.
 */
package app.complaint.ui;

import app.core.AppGlobals;
import net.melsatia.HttpCallback;
import net.melsatia.CallbackRunnable;

import ir.cybevik.operator.app.MyApplication;

public final class ComplaintRequestCallback extends HttpCallback {

    /**
     * With 0, the arguments go to ComplaintResultTask in mode 0 and failures go to step 4; any
     * other value uses mode 1 and step 6.
     */
    public final int kindId;
    public final ComplaintFragment fragment;

    public ComplaintRequestCallback(ComplaintFragment fragment, int kindId) {
        this.kindId = kindId;
        this.fragment = fragment;
    }

    @Override
    public final void logEvent(CallbackRunnable callback, Object... args) {
        switch (this.kindId) {
            case 0: {
                ComplaintFragment complaintFragment = this.fragment;
                AppGlobals companion = MyApplication.Companion;
                // The args array is passed on to ComplaintResultTask, which runs only when the
                // handler processes the posted task.
                AppGlobals.getHandler().post(new ComplaintResultTask(complaintFragment, args, 0));
                return;
            }
            default: {
                ComplaintFragment complaintFragment = this.fragment;
                AppGlobals companion = MyApplication.Companion;
                AppGlobals.getHandler().post(new ComplaintResultTask(complaintFragment, args, 1));
                return;
            }
        }
    }
    @Override
    public final void onFailure(CallbackRunnable callback, Exception exc) {
        switch (this.kindId) {
            case 0: {
                ComplaintFragment complaintFragment = this.fragment;
                AppGlobals companion = MyApplication.Companion;
                // On failure the user sees flipper child 2 with the animation hidden; the
                // exception is not passed on to the task.
                AppGlobals.getHandler().post(new ComplaintDelayedAction(complaintFragment, 4));
                return;
            }
            default: {
                ComplaintFragment complaintFragment = this.fragment;
                AppGlobals companion = MyApplication.Companion;
                // Step 6 reads fragment.step when the posted task runs, not when the failure
                // arrives, and picks the flipper child from it.
                AppGlobals.getHandler().post(new ComplaintDelayedAction(complaintFragment, 6));
                return;
            }
        }
    }
}
