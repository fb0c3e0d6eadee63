/*
 * Runs submitted tasks by posting them to a Handler, either a new one on the main looper or one
 * supplied by the caller. Every mode posts the runnable the same way, so tasks run one at a time,
 * in posting order, on that handler's thread.
 */
package app.task;

import handlers.HandlerFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    /**
     * Every mode passed here creates a handler on the main looper.
     */
    public MainThreadExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                Looper mainLooper = Looper.getMainLooper();
                this.handler = new Handler(mainLooper);
                break;
            }
            case 0: {
                Looper mainLooper = Looper.getMainLooper();
                this.handler = new Handler(mainLooper);
                break;
            }
        }
    }

    /**
     * Mode 1 posts to the supplied handler instead.
     */
    public MainThreadExecutor(HandlerFactory handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Posting returns at once; the runnable runs later on the handler's thread.
        switch (mode) {
            default: {
                this.handler.post(runnable);
                break;
            }
            case 0: {
                this.handler.post(runnable);
                break;
            }
            case 1: {
                this.handler.post(runnable);
                break;
            }
        }
    }
}
