/*
 * HTTP callback for ChatFragment requests that moves results onto the main thread through the
 * AppGlobals handler. Failures post a LoadingStateRunnable and responses delivered to logEvent
 * post an ApiResponseRunnable. Both pass 0 for type 0 and 1 for any other type, and views are
 * touched only inside the posted runnables.
 */
package app.booking;

import app.core.AppGlobals;
import net.melsatia.HttpCallback;
import ir.cybevik.operator.app.MyApplication;
import net.melsatia.CallbackRunnable;

public final class RequestCallback2 extends HttpCallback {
    // Passed on to the runnables posted to the main thread
    public final int type;
    public final ChatFragment fragment;

    public RequestCallback2(ChatFragment chatFragment, int i) {
        type = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void onFailure(CallbackRunnable runnable, Exception ex) {
        switch (type) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                // Posting defers the view changes to the handler's thread; type 0 resets the send
                // state.
                AppGlobals.getHandler().post(new LoadingStateRunnable(this.fragment, 0));
                return;
            default:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                // Any non-zero type becomes 1, which the runnable treats as a list-loading
                // failure.
                AppGlobals.getHandler().post(new LoadingStateRunnable(this.fragment, 1));
                return;
        }
    }

    @Override
    public final void logEvent(CallbackRunnable runnable, Object... objects) {
        switch (type) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                // The argument array is passed on unchanged; index 0 must hold the response body
                // and index 1 the sent text.
                AppGlobals.getHandler().post(new ApiResponseRunnable(this.fragment, objects, 0));
                return;
            default:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                // A non-zero type again maps to 1, selecting the list-response path.
                AppGlobals.getHandler().post(new ApiResponseRunnable(this.fragment, objects, 1));
                return;
        }
    }
}
