package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ElementCounter : Function2<Any, CoroutineContext.Element, Any> {
    override fun invoke(count: Any, element: CoroutineContext.Element): Any {
        // Elements that are not thread elements leave the state unchanged.
        if (element !is ThreadContextElement<*>) return count
        // the first thread element is kept as is, from the second one on they are counted
        return when (count) {
            is Int -> if (count == 0) {
                element
            } else {
                // After the first element is replaced by 2, each later one adds 1, so three
                // elements give 3.
                count + 1
            }
            else -> 2
        }
    }
}
