/*
 * Checks CombinedContext, built as CombinedContext(element, rest) so the outer element is the
 * newest. The tests cover lookup by key, fold order, toString, minusKey, and equality that ignores
 * nesting order.
 */
package coroutines.context

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    private val old = CoroutineName("old")
    private val dispatcher = Dispatchers.Unconfined
    private val job = Job()

    @Test
    fun lookupFindsTheNewestElementOfAKey() {
        // The outer "new" name must shadow the inner "old" one, since both share the CoroutineName
        // key.
        val chain = CombinedContext(CoroutineName("new"), CombinedContext(dispatcher, old))
        assertEquals("new", chain[CoroutineName]!!.name)
        assertSame(dispatcher, chain[kotlin.coroutines.ContinuationInterceptor])
        // A key absent from the chain gives null.
        assertEquals(null, CombinedContext(dispatcher, old)[Job])
    }

    @Test
    fun foldSeesTheElementsOldestFirst() {
        val chain = CombinedContext(job, CombinedContext(dispatcher, old))
        // fold must visit the innermost element first (old, then dispatcher, then job), and
        // toString must list them in the same order.
        assertEquals(listOf<Any>(old, dispatcher, job), chain.fold(listOf<Any>()) { acc, e -> acc + e })
        assertEquals("[$old, $dispatcher, $job]", chain.toString())
    }

    @Test
    fun minusKeyDropsOneElementAndKeepsTheRest() {
        val inner = CombinedContext(dispatcher, old)
        val chain = CombinedContext(job, inner)
        // Removing an absent key returns the same chain object, and removing the outer element
        // returns the inner chain itself. Removing one of two elements leaves the single survivor
        // rather than a one-element chain.
        assertSame(chain, chain.minusKey(kotlinx.coroutines.CoroutineExceptionHandler))
        assertSame(inner, chain.minusKey(Job))
        assertSame(dispatcher, inner.minusKey(CoroutineName))
        // Removing a middle element rebuilds the chain from what remains, equal to job over old.
        assertEquals(CombinedContext(job, old), chain.minusKey(kotlin.coroutines.ContinuationInterceptor))
    }

    @Test
    fun equalityIgnoresOrderButNotContent() {
        val a = CombinedContext(job, CombinedContext(dispatcher, old))
        val b = CombinedContext(old, CombinedContext(job, dispatcher))
        // The same three elements in another nesting must compare equal with equal hashes; a
        // different name or a missing element must not.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, CombinedContext(job, CombinedContext(dispatcher, CoroutineName("other"))))
        assertNotEquals(a, CombinedContext(job, dispatcher))
    }
}
