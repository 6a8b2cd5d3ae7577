/*
 * Checks that toLinear raises each component to 2.2, so 0.5 gives about 0.2176.
 */
package app.lighting

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class GammaUtilsTest {
    @Test
    fun decodesEachComponentWithGamma22() {
        assertArrayEquals(floatArrayOf(0f, 0.2176f, 1f), GammaUtils.toLinear(floatArrayOf(0f, 0.5f, 1f)), 1e-4f)
    }
}
