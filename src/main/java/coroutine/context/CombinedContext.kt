/*
 * Stores a coroutine context as a chain of nodes, each holding one element plus the context to its
 * left, ending in a single element. Lookup and removal walk from the newest element leftward, and
 * fold visits the oldest first. plus rebuilds the chain so that any continuation interceptor ends
 * up outermost.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * The walk is a loop, so a long chain adds no stack depth, and the first match from the right
     * wins.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(
                    element,
                    removed
                ) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(
                        interceptor,
                        element
                    ) else CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, only left remains. Otherwise identity checks return this
        // when the key was absent, and return the lone element when left becomes empty.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CombinedContext) {
            // Equal sizes, with every element of this found in other, mean both hold the same
            // elements in any order.
            if (other.size() != size() || !other.containsAll(this)) return false
            return true
        }
        return false
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    // Every element of the given chain must be found under its key in this context.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                val last = next as CoroutineContext.Element
                return get(last.key) == last
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because the innermost left is a single element rather than a node.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
}
