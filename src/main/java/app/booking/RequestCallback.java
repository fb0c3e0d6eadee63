/*
 * Turns request outcomes into work posted to the shared handler from AppGlobals, so nothing is
 * handled inside the callback itself. kind selects the reaction: on failure, kinds 0, 4 and any
 * other value post a ScreenActionRunnable step (4, 5 and 8) for the owning BookingFragment, while
 * kinds 1 to 3 post a MainTask (2, 7 and 8). logEvent forwards the received arguments, the owner
 * and a matching kind to a ResponseTask.
 */
package app.booking;

import app.badge.MainTask;
import app.core.AppGlobals;
import net.melsatia.HttpCallback;
import ir.cybevik.operator.app.MyApplication;
import net.melsatia.CallbackRunnable;

public final class RequestCallback extends HttpCallback {
    public final int kind;
    public final BookingFragment owner;

    public RequestCallback(BookingFragment serviceRegisterFragment, int i) {
        this.kind = i;
        this.owner = serviceRegisterFragment;
    }

    @Override
    public final void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
        // Any kind outside 0 to 4, including negative values, falls to default and posts step 8,
        // which resets a flipper, stops an animation and hides the loading indicator.
        switch (this.kind) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ScreenActionRunnable(this.owner, 4));
                break;
            case 1:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MainTask(2));
                break;
            case 2:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MainTask(7));
                break;
            case 3:
                AppGlobals appGlobals4 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MainTask(8));
                break;
            case 4:
                AppGlobals appGlobals5 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ScreenActionRunnable(this.owner, 5));
                break;
            default:
                AppGlobals appGlobals6 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ScreenActionRunnable(this.owner, 8));
                break;
        }
    }

    @Override
    public final void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
        // Kinds 0 to 3 use the ResponseTask constructor that takes the arguments before the owner;
        // kind 4 and the default use the one that takes the owner first, and every unmatched kind,
        // negative ones included, posts ResponseTask kind 5.
        switch (this.kind) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(objArr, this.owner, 0));
                break;
            case 1:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(objArr, this.owner, 1));
                break;
            case 2:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(objArr, this.owner, 2));
                break;
            case 3:
                AppGlobals appGlobals4 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(objArr, this.owner, 3));
                break;
            case 4:
                AppGlobals appGlobals5 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(this.owner, objArr, 4));
                break;
            default:
                AppGlobals appGlobals6 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(this.owner, objArr, 5));
                break;
        }
    }
}
