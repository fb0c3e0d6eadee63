/*
 * Combines SuspendSource and SuspendSink into one two-way type.
 */
package coroutines.channels;

public interface SuspendChannel extends SuspendSource, SuspendSink {
}
