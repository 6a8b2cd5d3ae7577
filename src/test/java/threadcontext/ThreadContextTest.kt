/*
 * Checks the functions that enter and leave a coroutine context's ThreadContextElements. With none
 * present, the state is the NO_THREAD_ELEMENTS marker and restoring does nothing. With one, the
 * state is that element's own old value. With several, each is set in context order and restored
 * in reverse. Tag logs every set and restore so the order can be compared.
 */
package threadcontext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class ThreadContextTest {
    private val log = mutableListOf<String>()

    /**
     * The key is a parameter so that two Tags with different keys can sit in one context; a second
     * Tag under the same key would replace the first.
     */
    private inner class Tag(override val key: CoroutineContext.Key<Tag>, val name: String) : ThreadContextElement<String> {
        override fun updateThreadContext(context: CoroutineContext): String {
            log += "set $name"
            // The returned string is the old state that restoreThreadContext later receives.
            return "before $name"
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $oldState"
        }
    }

    private object KeyA : CoroutineContext.Key<Tag>
    private object KeyB : CoroutineContext.Key<Tag>

    @Test
    fun noThreadElementsNeedNoWork() {
        val context = CoroutineName("plain")
        val state = updateThreadContextState(context, null)
        assertSame(NO_THREAD_ELEMENTS, state)
        restoreThreadContextState(context, state)
        assertEquals(emptyList<String>(), log)
    }

    @Test
    fun oneThreadElementKeepsItsOwnOldValue() {
        val context = CoroutineName("x") + Tag(KeyA, "a")
        val state = updateThreadContextState(context, null)
        assertEquals("before a", state)
        restoreThreadContextState(context, state)
        assertEquals(listOf("set a", "restore before a"), log)
    }

    @Test
    fun twoThreadElementsAreRestoredInReverseOrder() {
        val context = Tag(KeyA, "a") + CoroutineName("x") + Tag(KeyB, "b")
        // Only the two Tags count; CoroutineName is not a ThreadContextElement.
        assertEquals(2, foldInitialState(context))
        val state = updateThreadContextState(context, null)
        restoreThreadContextState(context, state)
        assertEquals(listOf("set a", "set b", "restore before b", "restore before a"), log)
    }
}
