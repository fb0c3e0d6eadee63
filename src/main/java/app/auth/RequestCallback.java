/*
 * Hands the result of a verification-screen HTTP request to the shared main handler as a Runnable,
 * choosing the work by the type fixed at construction. Type 0, the code check, posts the
 * fragment-first ResponseHandler on success and a CodeCheckFailedTask on failure. Any other type,
 * the resend request, posts the args-first ResponseHandler on success and a MainTask(2) on
 * failure.
 */
package app.auth;


import kotlin.jvm.internal.Intrinsics;

import ir.cybevik.operator.app.MyApplication;

import app.core.AppGlobals;
import app.badge.MainTask;
import net.melsatia.HttpCallback;

import net.melsatia.CallbackRunnable;

public final class RequestCallback extends HttpCallback {
    /**
     * 0 selects the code-check handling; every other value selects the resend handling.
     */
    public final int type;
    public final VerificationFragment fragment;

    public RequestCallback(VerificationFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * objArr is passed on as it is, and ResponseHandler later parses objArr[0] as the JSON reply.
     * The constructor's parameter order, not a flag, tells ResponseHandler which branch to run.
     */
    @Override
    public final void logEvent(CallbackRunnable reCall, Object... objArr) {
        int type = this.type;
        VerificationFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter((Object) reCall, "reCall");
        switch (type) {
            case 0:
                AppGlobals appGlob = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseHandler(
                        fragment, objArr
                ));
                break;
            default:
                AppGlobals appGlob2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseHandler(
                        objArr, fragment
                ));
                break;
        }
    }

    /**
     * The exception is only null-checked and is not passed to the posted task, so the failure
     * handling never sees its details.
     */
    @Override
    public final void onFailure(CallbackRunnable reCall, Exception e) {
        int type = this.type;
        Intrinsics.checkNotNullParameter((Object) reCall, "reCall");
        Intrinsics.checkNotNullParameter((Object) e, "e");

        switch (type) {
            case 0:
                AppGlobals appGlob = MyApplication.appHolder;
                AppGlobals.getHandler().post(new CodeCheckFailedTask(
                        28, fragment
                ));
                break;
            default:
                AppGlobals appGlob2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MainTask(2));
                break;
        }
    }
}
