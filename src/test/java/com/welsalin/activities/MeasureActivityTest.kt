/*
 * Exercises the AR measuring screen: distance and angle readings, clearing, the help panel and
 * navigation buttons, the capture overlay with share and save, and whether button text fits at
 * phone width. Each test writes the unit and tool choice into the "db" preferences before the
 * activity is built. Taps are synthetic touch events on the AR scene view, mapped to floor points
 * by tap()'s scale. Readings are taken from the text of the last label node.
 */
package com.welsalin.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.viewmodels.HistoryViewModel
import com.android.providers.media.MediaProvider
import com.google.ar.sceneform.rendering.ViewRenderable
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeasureActivityTest {
    private fun start(units: String, type: String): MeasureActivity {
        // commit() writes synchronously, so the unit and tool are stored before the activity is
        // built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("db", 0).edit()
            .putString("units", units).putString("type", type).commit()
        return Robolectric.buildActivity(MeasureActivity::class.java).setup().get()
    }

    /** Taps the floor point (x, 0, z) m: see the AR device in com.google.ar.core.Frame. */
    private fun MeasureActivity.tap(x: Float, z: Float) {
        val view = arFragment.arSceneView
        // The scale is 1000 px per metre from the view centre. For example, tap(0.9f, 0f) lands at
        // width/2 + 900 px and height/2, and only an ACTION_UP event is sent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width / 2 + 1000 * x, view.height / 2 + 1000 * z, 0))
        // Idling lets the tap's placement and any new line and label finish before the caller
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * labelNodes.last() throws when no label exists, so a missing reading fails the test here.
     */
    private fun MeasureActivity.label() = ((labelNodes.last().renderable as ViewRenderable).view as TextView).text.toString()

    private fun MeasureActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun twoTapsOneMetreApartReadInTheChosenUnit() {
        // Points at x = -0.1 m and x = 0.9 m are 1 m apart. That reads as 1.00 m, 100.0 cm, or
        // 39.37 in (1 / 0.0254 = 39.370…).
        for ((units, text) in listOf("meter" to "1.00 m", "centiMeter" to "100.0 cm", "inches" to "39.37 in")) {
            val activity = start(units, "distance")
            activity.tap(-0.1f, 0f)
            activity.tap(0.9f, 0f)
            assertEquals(text, activity.label())
            // Two taps must leave two anchors joined by exactly one line.
            assertEquals(2, activity.anchorNodes.size)
            assertEquals(1, activity.lineNodes.size)
        }
    }

    @Test
    fun threeTapsAtARightAngleRead90DegreesAndClearRemovesEveryNode() {
        val activity = start("meter", "angle")
        // With taps at (0.2, 0), (0, 0) and (0, 0.1), the arms from the middle point run along x
        // and z. So 90° is expected only if the middle tap is the vertex.
        activity.tap(0.2f, 0f)
        activity.tap(0f, 0f)
        activity.tap(0f, 0.1f)
        assertEquals("90.0°", activity.label())
        // An angle takes two lines, one per arm.
        assertEquals(2, activity.lineNodes.size)
        // Clear must empty both the scene graph and all four node lists, then hide itself.
        activity.click(R.id.clear_button)
        assertTrue(activity.arFragment.arSceneView.scene.children.isEmpty())
        assertTrue(activity.allNodes.isEmpty() && activity.anchorNodes.isEmpty() && activity.lineNodes.isEmpty() && activity.labelNodes.isEmpty())
        assertEquals(View.GONE, activity.binding.clearButton.visibility)
    }

    @Test
    fun helpPanelClosesAndReopensAndTheButtonsOpenToolsUnitsAndHome() {
        val activity = start("meter", "distance")
        // Closing help hides the panel, and the help button shows it again.
        activity.click(R.id.btn_close_help)
        assertEquals(View.GONE, activity.binding.helpLayout.helpPanel.visibility)
        activity.click(R.id.help_button)
        assertEquals(View.VISIBLE, activity.binding.helpLayout.helpPanel.visibility)
        // Each button must start its own screen. isFinishing is checked only after all three
        // clicks, so it does not tell which click finished the activity.
        for ((id, screen) in listOf(R.id.btn_tools to ToolsActivity::class, R.id.btn_units to UnitsActivity::class, R.id.btn_home to MainActivity::class)) {
            activity.click(id)
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun captureNeedsANodeThenFillsTheBitmapThatIsSharedAndKept() {
        // Registered because the shared capture is expected to be a MediaStore URI.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val activity = start("meter", "distance")
        // A capture with nothing placed must be refused with a toast.
        activity.click(R.id.btn_capture)
        assertEquals("No elements to capture!", ShadowToast.getTextOfLatestToast())
        activity.tap(0f, 0f)
        activity.tap(0.1f, 0f)
        activity.click(R.id.btn_capture)
        // Polls for up to 100 rounds. Each round advances the main looper 100 ms, and if the
        // overlay image is still empty, sleeps 10 ms of real time so work outside the looper can
        // progress.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (activity.binding.captureOverlay.captureImage.drawable != null) break
            Thread.sleep(10)
        }
        assertNotNull(activity.binding.captureOverlay.captureImage.drawable)
        // The captured bitmap must be as wide as the AR view.
        assertEquals(activity.arFragment.arSceneView.width, activity.bitmap.width)
        assertEquals(View.VISIBLE, activity.binding.captureOverlay.lay.visibility)
        activity.click(R.id.btn_share_capture)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose stream URI must belong to the MediaStore
        // authority.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(MediaStore.AUTHORITY, uri.authority)
        activity.click(R.id.btn_save_capture)
        // Save must add exactly one file to the history folder.
        assertEquals(1, HistoryViewModel.historyDir(activity).listFiles()!!.size)
        activity.click(R.id.btn_close_capture)
        assertEquals(View.GONE, activity.binding.captureOverlay.lay.visibility)
        assertEquals(View.VISIBLE, activity.binding.measureControls.visibility)
        // Closing the overlay must restore the controls and leave tapSubmitted false.
        assertFalse(activity.tapSubmitted)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atPhoneWidthEveryVisibleControlShowsItsWholeWord() {
        val activity = start("meter", "distance")
        activity.tap(0f, 0f)
        activity.tap(0.1f, 0f)
        activity.click(R.id.btn_close_help)
        shadowOf(Looper.getMainLooper()).idle()
        // Every listed button must be shown. clear_button is among them, which is why two taps are
        // placed before checking.
        for (id in listOf(R.id.btn_home, R.id.btn_tools, R.id.btn_units, R.id.btn_reset, R.id.btn_capture, R.id.help_button, R.id.clear_button)) {
            val button = activity.findViewById<Button>(id)
            // Measures the text as displayed, after any transformation such as all-caps, falling
            // back to the raw text.
            val word = (button.transformationMethod?.getTransformation(button.text, button) ?: button.text).toString()
            assertTrue(button.isShown)
            // The content width (width minus both total paddings) must hold the measured text; on
            // failure the message gives the word and the width in pixels.
            assertTrue("$word: ${button.width} px", button.width - button.totalPaddingLeft - button.totalPaddingRight >= button.paint.measureText(word))
        }
    }
}
