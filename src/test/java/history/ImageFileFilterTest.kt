/*
 * Checks that ImageFileFilter(0) accepts a.jpg, b.PNG and c.jpeg, and rejects d.txt, e.mp4 and a
 * bare name "jpg" that has no dot.
 */
package history

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class ImageFileFilterTest {
    @Test
    fun acceptsImagesOnly() {
        val names = listOf("a.jpg", "b.PNG", "c.jpeg", "d.txt", "e.mp4", "jpg")
        assertEquals(listOf("a.jpg", "b.PNG", "c.jpeg"), names.filter { ImageFileFilter(0).accept(File(it)) })
    }
}
