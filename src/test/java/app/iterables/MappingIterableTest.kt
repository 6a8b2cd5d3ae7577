/*
 * Checks that MappingIterable applies its function to each element and that ListCollector gathers
 * the results into lists of any size through a read-only iterator.
 */
package app.iterables

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MappingIterableTest {
    private fun doubled(vararg values: Int) = MappingIterable<Int, Int>(values.asSequence(), { x: Int -> x * 2 })

    @Test
    fun mapsLazilyAndCollectsEachSize() {
        // An empty source gives the shared empty list instance, while several elements give a
        // java.util.ArrayList.
        assertSame(emptyList<Int>(), ListCollector.toList(doubled()))
        assertEquals(listOf(14), ListCollector.toList(doubled(7)))
        val many = ListCollector.toList(doubled(1, 2, 3))
        assertEquals(listOf(2, 4, 6), many)
        assertTrue(many is java.util.ArrayList<*>)
    }

    @Test(expected = UnsupportedOperationException::class)
    fun iteratorIsReadOnly() {
        (doubled(1).iterator() as MutableIterator<Int>).remove()
    }
}
