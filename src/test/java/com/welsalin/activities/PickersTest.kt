/*
 * Checks the units and tools picker screens. Each choice button must store its value in the "db"
 * preferences and close the screen. The close button must close the screen without changing what
 * was stored.
 */
package com.welsalin.activities

import android.app.Activity
import android.view.View
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    /** Clicks [button] on a fresh [type] screen, checks that it closed, and returns what "db" holds under [key]. */
    private fun choose(type: Class<out Activity>, button: Int, key: String): String? {
        // A fresh screen per call, while the "db" preferences persist across calls within one
        // test.
        val screen = Robolectric.buildActivity(type).setup().get()
        screen.findViewById<View>(button).performClick()
        assertTrue(screen.isFinishing)
        return screen.getSharedPreferences("db", 0).getString(key, null)
    }

    @Test
    fun eachUnitIsStoredAndCloseKeepsIt() {
        val units = mapOf(
            R.id.btn_meter to "meter", R.id.btn_centimeter to "centiMeter", R.id.btn_millimeter to "milliMeter",
            R.id.btn_inches to "inches", R.id.btn_foot to "foot", R.id.btn_yard to "yard",
        )
        // Each choice overwrites the last, and the map keeps insertion order, so yard is the value
        // stored last.
        for ((button, unit) in units) assertEquals(unit, choose(UnitsActivity::class.java, button, "units"))
        // Close must leave the last stored unit, yard, in place.
        assertEquals("yard", choose(UnitsActivity::class.java, R.id.btn_close, "units"))
    }

    @Test
    fun eachToolIsStoredAndCloseKeepsIt() {
        assertEquals("angle", choose(ToolsActivity::class.java, R.id.btn_angle, "type"))
        assertEquals("distance", choose(ToolsActivity::class.java, R.id.btn_distance, "type"))
        // Close after choosing distance must keep distance.
        assertEquals("distance", choose(ToolsActivity::class.java, R.id.btn_close, "type"))
    }
}
