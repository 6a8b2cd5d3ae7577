/*
 * Checks how LightEstimationConfig turns a mode, a boolean and a bit mask into five environmental
 * HDR flags, and that equality and hashing depend only on the mode and those flags.
 */
package app.lighting

import com.google.ar.core.Config.LightEstimationMode.AMBIENT_INTENSITY
import com.google.ar.core.Config.LightEstimationMode.DISABLED
import com.google.ar.core.Config.LightEstimationMode.ENVIRONMENTAL_HDR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LightEstimationConfigTest {
    private fun flags(c: LightEstimationConfig) = listOf(
        c.environmentalHdrReflections, c.environmentalHdrSphericalHarmonics, c.environmentalHdrSpecularFilter,
        c.environmentalHdrMainLightDirection, c.environmentalHdrMainLightIntensity
    )

    @Test
    fun maskBitsSetTheirParameterToItsDefault() {
        val none = LightEstimationConfig(AMBIENT_INTENSITY, false, 0)
        assertEquals(AMBIENT_INTENSITY, none.mode)
        assertEquals(List(5) { false }, flags(none))
        // The boolean alone and mask bit 8 alone each switch on only the third flag, the specular
        // filter, while bit 1 sets the mode to ENVIRONMENTAL_HDR.
        assertEquals(listOf(false, false, true, false, false), flags(LightEstimationConfig(DISABLED, true, 0)))
        assertEquals(listOf(false, false, true, false, false), flags(LightEstimationConfig(DISABLED, false, 8)))
        assertEquals(ENVIRONMENTAL_HDR, LightEstimationConfig(DISABLED, false, 1).mode)

        val all = LightEstimationConfig()
        assertEquals(ENVIRONMENTAL_HDR, all.mode)
        assertEquals(List(5) { true }, flags(all))
        assertEquals(DISABLED, LightEstimationConfig.DEFAULT.mode)
        assertEquals(List(5) { true }, flags(LightEstimationConfig.DEFAULT))
    }

    @Test
    fun equalWhenModeAndFlagsMatch() {
        val all = LightEstimationConfig()
        val same = LightEstimationConfig(ENVIRONMENTAL_HDR, true, 54)
        assertEquals(all, same)
        assertEquals(all.hashCode(), same.hashCode())
        // The expected hash starts from the mode's hash and, for each of the five true flags,
        // multiplies by 31 and adds 1.
        assertEquals(((((ENVIRONMENTAL_HDR.hashCode() * 31 + 1) * 31 + 1) * 31 + 1) * 31 + 1) * 31 + 1, all.hashCode())
        // The same mode and mask without the boolean lose the specular filter, so the two configs
        // differ.
        assertNotEquals(all, LightEstimationConfig(ENVIRONMENTAL_HDR, false, 54))
        assertNotEquals(all, LightEstimationConfig(DISABLED, false, 62))
    }
}
