/*
 * Fold step that applies each thread context element to the current thread. It stores the element
 * and the old value it returns at the state's next index, so restore can undo them in reverse
 * order.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ElementCollector : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            @Suppress("UNCHECKED_CAST")
            state.elements[state.index] = element as ThreadContextElement<Any?>
            ++state.index
        }
        return state
    }
}
