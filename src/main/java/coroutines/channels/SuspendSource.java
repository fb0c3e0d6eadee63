/*
 * Producer that feeds a SuspendSink, given a continuation to suspend on.
 */
package coroutines.channels;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object resume(SuspendSink suspendSink, Continuation continuation);
}
