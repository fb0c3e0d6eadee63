/*
 * Receiver of elements; offer takes the continuation first, then the element.
 */
package coroutines.channels;

import kotlin.coroutines.Continuation;

public interface SuspendSink {
    Object offer(Continuation continuation, Object element);
}
