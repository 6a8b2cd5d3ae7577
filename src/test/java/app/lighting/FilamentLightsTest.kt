/*
 * Checks that FilamentLights.createLight makes a second light entity whose type, shadow flag,
 * position, direction, colour and scalar properties all match a source light built with
 * LightManager.Builder.
 */
package app.lighting

import com.google.android.filament.EntityManager
import com.google.android.filament.LightManager
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import render.FilamentServices

class FilamentLightsTest {
    @Test
    fun createLightCopiesEveryProperty() {
        val source = EntityManager.get().create()
        // Each property gets a distinct value, so a swapped or dropped field in the copy shows up
        // as a mismatch.
        LightManager.Builder(LightManager.Type.FOCUSED_SPOT).castShadows(true).position(1f, 2f, 3f)
            .direction(0f, -1f, 0f).intensity(500f).color(.1f, .2f, .3f).falloff(4f).sunHaloFalloff(5f)
            .sunHaloSize(6f).sunAngularRadius(7f).spotLightCone(.2f, .4f).build(FilamentServices.engine, source)

        val copy = FilamentLights.createLight(source)
        assertNotEquals(source, copy)
        val lights = FilamentServices.getLightManager()
        // Every direct LightManager getter below reads through the copy's instance.
        val i = FilamentLights.getInstance2(copy)
        assertEquals(LightManager.Type.FOCUSED_SPOT, lights.getType(i))
        assertTrue(lights.isShadowCaster(i))
        assertEquals(Float3(1f, 2f, 3f), FilamentLights.getPosition2(copy))
        assertEquals(Float3(0f, -1f, 0f), FilamentLights.getDirection2(copy))
        // The builder took only RGB, and the colour comes back with alpha 1.
        assertEquals(Float4(.1f, .2f, .3f, 1f), FilamentLights.getColor2(copy))
        // The cone angles read back as the inner and outer values given to spotLightCone, 0.2 and
        // 0.4.
        assertEquals(
            listOf(500f, 4f, 5f, 6f, 7f, .2f, .4f),
            listOf(lights.getIntensity(i), lights.getFalloff(i), lights.getSunHaloFalloff(i), lights.getSunHaloSize(i),
                lights.getSunAngularRadius(i), lights.getInnerConeAngle(i), lights.getOuterConeAngle(i))
        )

        // The copy is its own light: setting its colour (alpha ignored) leaves the source alone.
        FilamentLights.setColor2(copy, Float4(1f, 1f, 1f, 0f))
        assertEquals(Float4(1f, 1f, 1f, 1f), FilamentLights.getColor2(copy))
        assertEquals(Float4(.1f, .2f, .3f, 1f), FilamentLights.getColor2(source))
    }
}
