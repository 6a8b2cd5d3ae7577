/*
 * Checks IntRange and IntRangeIterator. A range whose start exceeds its end is empty and equals
 * EMPTY, while a non-empty range holds both of its bounds and compares by them. The iterator moves
 * by a signed step until it passes the end.
 */
package range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {
    @Test
    fun emptyRangesAreAllEqualAndHoldNothing() {
        assertTrue(IntRange.EMPTY.isEmpty())
        assertTrue(IntRange(5, 1).isEmpty())
        assertEquals(IntRange.EMPTY, IntRange(5, 1))
        // Every empty range hashes to -1, since equal objects must hash alike.
        assertEquals(-1, IntRange(5, 1).hashCode())
        assertFalse(IntRange(5, 1).contains(3))
        // An empty range still prints its own bounds, not those of EMPTY.
        assertEquals("5..1", IntRange(5, 1).toString())
    }

    @Test
    fun boundsAreInclusiveAndDecideEquality() {
        val r = IntRange(3, 5)
        assertFalse(r.isEmpty())
        assertTrue(r.contains(3) && r.contains(5))
        assertFalse(r.contains(2) || r.contains(6))
        assertEquals(IntRange(3, 5), r)
        // 98 = 31 × 3 + 5, that is, start times 31 plus end.
        assertEquals(98, r.hashCode())
        assertNotEquals(IntRange(3, 6), r)
    }

    @Test
    fun iteratorStepsUpToTheEnd() {
        assertEquals(listOf(0, 2, 4), IntRangeIterator(0, 4, 2).asSequence().toList())
        assertEquals(listOf(3, 2, 1), IntRangeIterator(3, 1, -1).asSequence().toList())
        // The start 5 is already past the end 1 for a positive step, so nothing is yielded.
        val empty = IntRangeIterator(5, 1, 1)
        assertFalse(empty.hasNext())
        val one = IntRangeIterator(7, 7, 1)
        assertEquals(7, one.nextInt())
        assertFalse(one.hasNext())
        assertTrue(runCatching { one.nextInt() }.exceptionOrNull() is NoSuchElementException)
    }
}
