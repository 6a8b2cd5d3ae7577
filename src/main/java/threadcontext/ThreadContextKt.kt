package threadcontext

import common.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marker state for a context without thread elements.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 1)

@JvmField
internal val elementCounter = ElementCounter()

@JvmField
internal val firstElementFinder = FirstElementFinder()

@JvmField
internal val elementCollector = ElementCollector()

/**
 * Updates the thread context for all thread elements of [context] and returns the state needed to restore it.
 */
internal fun updateThreadContextState(context: CoroutineContext, oldState: Any?): Any? {
    // A null state means the thread elements have not been counted yet, so they are counted here.
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: foldInitialState(context)
    // The fold result is 0 when there are no elements, the element itself when there is one, or an
    // Int count of at least 2.
    if (oldState == 0) {
        // fast-path for no thread elements
        return NO_THREAD_ELEMENTS
    } else if (oldState is Int) {
        // An Int here means two or more elements. Each one is updated in fold order, and its
        // previous value is recorded for restoring.
        return context.fold(ThreadState(context, oldState), elementCollector)
    } else {
        // With a single element, that element's own return value is the whole saved state.
        @Suppress("UNCHECKED_CAST")
        return (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores the thread context from the state returned by [updateThreadContextState].
 */
internal fun restoreThreadContextState(context: CoroutineContext, oldState: Any?) {
    // restore thread context
    if (oldState === NO_THREAD_ELEMENTS) {
        // nothing to restore -- this is fast-path for no thread elements
        return
    }
    if (oldState is ThreadState) {
        // multiple elements
        for (index in oldState.elements.lastIndex downTo 0) {
            // Elements are restored in reverse order of update, so the last one changed is undone
            // first.
            oldState.elements[index]!!.restoreThreadContext(context, oldState.values[index])
        }
    } else {
        // single thread element
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, firstElementFinder) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/**
 * Returns 0 when there are no thread elements, the element itself when there is one, else their count.
 */
internal fun foldInitialState(context: CoroutineContext): Any =
    context.fold(0, elementCounter)
