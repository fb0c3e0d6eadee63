/*
 * Creates three executors together: a fixed-size priority worker pool, a single background thread
 * for sequential work and a main-thread executor. Work passed to each runs on its own threads.
 */
package app.task;

import threads.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public final PriorityThreadPool workerPool;
    public final ExecutorService singleExecutor;
    public final MainThreadExecutor mainExecutor;
    /**
     * Twice the processor count plus one; for example, 4 processors give 9 threads.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public TaskExecutor() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(2);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        PriorityBlockingQueue priorityBlockingQueue = new PriorityBlockingQueue();
        int n3 = poolSize;
        // The core and maximum sizes are equal, so the pool stays fixed. Tasks beyond the threads
        // wait in the unbounded priority queue.
        this.workerPool = new PriorityThreadPool(n3, n3, 0, timeUnit, priorityBlockingQueue, namedThreadFactory);
        this.singleExecutor = Executors.newSingleThreadExecutor();
        this.mainExecutor = new MainThreadExecutor(0);
    }
}
