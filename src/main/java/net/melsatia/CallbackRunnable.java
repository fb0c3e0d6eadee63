/*
 * Wraps a request so its send() call can run later as a Runnable; mode 0 and every other mode
 * value make the same send() call.
 */
package net.melsatia;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final HttpRequest callback;

    public CallbackRunnable(HttpRequest request, int mode) {
        this.mode = mode;
        this.callback = request;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.callback.send();
                return;
            default:
                this.callback.send();
                return;
        }
    }
}
