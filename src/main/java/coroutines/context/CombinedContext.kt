/*
 * Immutable chain of coroutine context elements. Each node holds one element plus a left context,
 * and the code assumes the chain ends in a single plain element. Lookups walk from the outermost
 * element inward, fold visits elements from the innermost outward, and minusKey rebuilds only the
 * nodes above the removed element. Equality ignores order: two chains are equal when they have the
 * same size and every element is found by its key.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

internal class CombinedContext internal constructor(
    private val element: Element,
    private val left: CoroutineContext) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // At the end of the chain, left is a single element and is asked directly.
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // For example, removing a key that is absent leaves left unchanged, so this is
            // returned. If the innermost left was the removed element, the node collapses to its
            // own element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // The count starts at two because the innermost node carries its own element plus a
        // plain-element left.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    // true when every element of the given context is also found here
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean = this === other ||
            other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Addition is commutative, which keeps the hash consistent with the order-insensitive equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            acc + (if (acc.isEmpty()) "" else ", ") + element
        } + "]"

}
