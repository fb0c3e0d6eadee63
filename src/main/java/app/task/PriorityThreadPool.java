/*
 * Thread pool whose submit wraps each task in a PriorityFuture. Its queued work can then be
 * ordered by task priority in a PriorityBlockingQueue.
 */
package app.task;

import app.calloption.PrioritizedRunnable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor {
    /**
     * Only PrioritizedRunnable tasks may be submitted; any other Runnable fails the cast. Wrapping
     * makes every queued element Comparable, as a priority queue needs.
     */
    @Override
    public final Future submit(Runnable runnable) {
        PriorityFuture priorityFuture = new PriorityFuture((PrioritizedRunnable)runnable);
        this.execute((Runnable)priorityFuture);
        return priorityFuture;
    }

    public PriorityThreadPool(int n, int n2, long l, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(n, n2, l, timeUnit, blockingQueue, threadFactory);
    }
}
