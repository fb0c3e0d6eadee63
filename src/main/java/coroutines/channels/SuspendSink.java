package coroutines.channels;

import callbacks.ResumeCallback;

/**
 * The receiving end: one call per element, and it may suspend.
 */
public interface SuspendSink {
    Object offer(ResumeCallback continuation, Object element);
}
