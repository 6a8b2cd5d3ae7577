/*
 * Checks that a five-sample curve blends linearly between evenly spaced samples and clamps inputs
 * outside 0..1.
 */
package interpolator

import org.junit.Assert.assertEquals
import org.junit.Test

class LookupInterpolatorTest {
    private val curve = object : LookupInterpolator(floatArrayOf(0f, 0.1f, 0.4f, 0.9f, 1f)) {}

    @Test
    fun blendsBetweenEquallySpacedSamples() {
        assertEquals(0.1f, curve.getInterpolation(0.25f), 1e-6f)
        // 0.6 lies 0.4 of the way from the sample at 0.5 (0.4) to the one at 0.75 (0.9), so 0.4 +
        // 0.4 × 0.5 = 0.6.
        assertEquals(0.6f, curve.getInterpolation(0.6f), 1e-6f)
        assertEquals(0.996f, curve.getInterpolation(0.99f), 1e-5f)
    }

    @Test
    fun inputOutsideTheRangeIsClamped() {
        assertEquals(0f, curve.getInterpolation(-0.5f))
        assertEquals(1f, curve.getInterpolation(1f))
        assertEquals(1f, curve.getInterpolation(7f))
    }
}
