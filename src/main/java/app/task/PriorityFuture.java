/*
 * Wraps a PrioritizedRunnable in a FutureTask that can be ordered by priority, so that a priority
 * queue can sort pending work.
 */
package app.task;

import app.calloption.PrioritizedRunnable;

import java.util.concurrent.FutureTask;

public final class PriorityFuture extends FutureTask implements Comparable {
    public final PrioritizedRunnable task;

    public PriorityFuture(PrioritizedRunnable prioritizedRunnable) {
        super(prioritizedRunnable, null);
        this.task = prioritizedRunnable;
    }

    @Override
    public final int compareTo(Object object) {
        PriorityFuture other = (PriorityFuture) object;
        return this.task.priority - other.task.priority;
    }
}
