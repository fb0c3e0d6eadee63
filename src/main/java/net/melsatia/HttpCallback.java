package net.melsatia;

/**
 * What an HttpRequest hands its result to: logEvent on success, with the response body first and
 * the request's extras after it; onFailure when the request could not be completed.
 */
public abstract class HttpCallback {

    /**
     * Does nothing by default.
     */
    public void onFailure(CallbackRunnable runnable, Exception e) {
    }

    public abstract void logEvent(CallbackRunnable runnable, Object... args);
}
