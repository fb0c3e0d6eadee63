/*
 * Adapts HTTP callbacks to different receivers chosen by a kind code. For both the result path and
 * the failure path, it posts a task to AppGlobals' handler rather than calling the receiver
 * directly. Kind 0 serves HomeFragment, 1 MistakeDetailFragment, 2 AddressListCallback, 3
 * ReportUiObserver and 4 LoginSession; any other value serves a Function2. The target is cast only
 * when a callback fires, so a wrong pairing shows up then as a ClassCastException.
 */
package app.rewards;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.task.TaskRunnable;
import app.complaints.ResponseTask;
import app.core.AppGlobals;
import app.fragments.MistakeActionRunnable;
import app.fragments.MistakeDetailFragment;
import app.operator.ui2.ReportUiObserver;
import app.support.AddressListCallback;
import app.auth.LoginSession;
import net.melsatia.HttpCallback;

import ir.cybevik.operator.app.MyApplication;

import net.melsatia.CallbackRunnable;

import app.service.ServiceRunnable;

// Hands request results to the main thread for the target chosen by kind.
public final class RequestCallback extends HttpCallback {
    /**
     * Must match the target's type; any value outside 0 to 4 takes the Function2 branch.
     */
    public final int kind;
    public final Object target;

    public RequestCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Result path: objArr is forwarded as is to a ResponseTask together with a per-kind integer
     * code, and the receiver handles it when the handler runs that task.
     */
    @Override
    public final void logEvent(CallbackRunnable reCall, Object... objArr) {
        int i = this.kind;
        Object target2 = this.target;
        switch (i) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask((HomeFragment) target2, objArr, 18));
                return;
            case 1:
                // Only kind 1 rejects a null reCall on this path, throwing before anything is
                // posted.
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask((MistakeDetailFragment) target2, objArr, 20));
                return;
            case 2:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                // This ResponseTask constructor takes the code first and the receiver last, the
                // reverse of the one used for kinds 0 and 1.
                AppGlobals.getHandler().post(new ResponseTask(23, objArr, (AddressListCallback) target2));
                return;
            case 3:
                AppGlobals appGlobals4 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(26, objArr, (ReportUiObserver) target2));
                return;
            case 4:
                AppGlobals appGlobals5 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(27, objArr, (LoginSession) target2));
                return;
            default:
                AppGlobals appGlobals6 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(28, objArr, (Function2) target2));
                return;
        }
    }

    /**
     * Failure path: every kind posts a task, but only kind 2 passes the exception along; the other
     * receivers learn only that the request failed.
     */
    @Override
    public final void onFailure(CallbackRunnable reCall, Exception exc) {
        int i = this.kind;
        Object target2 = this.target;
        switch (i) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new TaskRunnable(9, (HomeFragment) target2));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                // Kinds 1 and 3 require both reCall and the exception to be non-null and throw
                // before posting otherwise.
                Intrinsics.checkNotNullParameter(exc, "e");
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MistakeActionRunnable((MistakeDetailFragment) target2, 1));
                return;
            case 2:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new TaskRunnable((AddressListCallback) target2, exc));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                Intrinsics.checkNotNullParameter(exc, "e");
                AppGlobals appGlobals4 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new TaskRunnable(19, (ReportUiObserver) target2));
                return;
            case 4:
                AppGlobals appGlobals5 = MyApplication.appHolder;
                // LoginSession failures go through ServiceRunnable rather than TaskRunnable.
                AppGlobals.getHandler().post(new ServiceRunnable((LoginSession) target2, 1));
                return;
            default:
                AppGlobals appGlobals6 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new TaskRunnable(20, (Function2) target2));
                return;
        }
    }
}
