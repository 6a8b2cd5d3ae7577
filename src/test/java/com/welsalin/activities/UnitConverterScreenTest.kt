/*
 * Checks the unit converter screen. A value, category and unit are chosen through the spinners,
 * convert fills the result list, and back returns home.
 */
package com.welsalin.activities

import android.os.Looper
import android.view.View
import app.adapters.UnitListAdapter
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnitConverterScreenTest {
    /**
     * Built per test instance, and JUnit creates a new instance for each test, so screens are not
     * shared between tests.
     */
    private val screen = Robolectric.buildActivity(UnitConverterScreen::class.java).setup().get()

    private fun convert(value: String, category: String, unit: String): List<String>? {
        // Selecting the category is expected to refill the unit spinner, and idling lets that
        // happen before the unit is looked up.
        screen.binding.categorySpinner.setSelection(screen.unitLists.categories.indexOf(category))
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the unit's position in the current adapter; first throws if the category has no
        // such unit.
        screen.binding.unitSpinner.setSelection((0 until screen.unitAdapter!!.count).first { screen.unitAdapter!!.getItem(it) == unit })
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.edArea.setText(value)
        screen.findViewById<View>(R.id.btn_convert).performClick()
        // Returns null when convert set no adapter, which is how rejected input shows.
        return (screen.binding.recyclerView.adapter as UnitListAdapter?)?.arrayList
    }

    @Test
    fun convertListsTheValueInTheChosenCategorysUnits() {
        // Empty input and " -" must both produce no list.
        assertNull(convert("", "Length", "Foot"))
        assertNull(convert(" -", "Length", "Foot"))
        // 1 foot is 0.3048 m and 1 decimeter is 0.1 m.
        assertTrue(convert("1", "Length", "Foot")!!.contains("0.3048 m"))
        assertTrue(convert("1", "Length", "Decimeter")!!.contains("0.1 m"))
        // 212 °F gives (212 − 32) × 5/9 = 100 °C and 100 + 273.15 = 373.15 K; the Temperature list
        // must be exactly these three entries, in this order.
        assertEquals(listOf("100.0 °C", "212.0 °F", "373.15 K"), convert("212", "Temperature", "Fahrenheit"))
        screen.findViewById<View>(R.id.btn_back).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
