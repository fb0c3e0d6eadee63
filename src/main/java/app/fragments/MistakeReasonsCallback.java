package app.fragments;

import app.core.AppGlobals;
import app.network.ResponseHandlerTask;
import net.melsatia.CallbackRunnable;
import net.melsatia.HttpCallback;

/**
 * Reply of the mistake-reasons request the support page sends when it opens (the support
 * screen's getMistakeReasonsListener): ResponseHandlerTask's default branch stores the list in
 * pref mistakeReasonsKey, where the save-mistake-result dialog reads its reasons spinner. A failed
 * request leaves the stored list as it was.
 */
public final class MistakeReasonsCallback extends HttpCallback {
    @Override
    public void logEvent(CallbackRunnable runnable, Object... args) {
        AppGlobals.getHandler().post(new ResponseHandlerTask(7, args));
    }
}
