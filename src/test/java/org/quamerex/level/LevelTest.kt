/*
 * Runs the Level activity under Robolectric with a shadow accelerometer, feeds it one tilt event
 * and reads the pitch and roll texts. The test then opens the settings screen through the settings
 * button and switches slope_percent on in its fragment. After Level is resumed, the same event
 * must show pitch as a percentage slope. The pause and resume mirror the real lifecycle of one
 * screen opening over another, and Level only shows the new unit from the next event after it
 * resumes.
 */
package org.quamerex.level

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.SwitchPreferenceCompat
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import settings.SettingsFragment

@RunWith(RobolectricTestRunner::class)
class LevelTest {
    @Test
    fun showsPitchAndRollInDegreesOrAsPercentSlope() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added to the shadow SensorManager before Level is set up, so it
        // already exists when Level asks for sensors.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val controller = Robolectric.buildActivity(Level::class.java).setup()
        val level = controller.get()
        // Tipped 45° forward: gravity shared between y and z.
        val tilted = SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 6.93f, 6.93f)).build()
        shadowOf(sensors).sendSensorEventToListeners(tilted)
        // With y and z both 6.93 and x at 0, y/z = 1 gives a pitch of 45° and a roll of 0°.
        assertEquals("Pitch 45.0°", level.findViewById<TextView>(R.id.pitch_text).text)
        assertEquals("Roll 0.0°", level.findViewById<TextView>(R.id.roll_text).text)

        level.findViewById<View>(R.id.btn_settings).performClick()
        val intent = shadowOf(level).nextStartedActivity
        controller.pause()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // Runs pending main-thread work so the settings fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment
        // Setting isChecked on a SwitchPreferenceCompat also persists the value, which is where
        // Level reads it from.
        fragment.findPreference<SwitchPreferenceCompat>("slope_percent")!!.isChecked = true
        controller.resume()
        shadowOf(sensors).sendSensorEventToListeners(tilted)
        // A 45° pitch has tan = 1, which is a 100 % slope.
        assertEquals("Pitch 100.0 %", level.findViewById<TextView>(R.id.pitch_text).text)
    }
}
