/*
 * Drives the camera magnifier screen through capture, share, torch, zoom, camera switch, panels,
 * home and delete. Each test starts a fresh activity with the media provider registered. Captures
 * land as files in Selection.path, which photos() reads back byte for byte. Clicks go through
 * click(), which drains the main looper so posted camera and save work has finished before any
 * assertion.
 */
package com.welsalin.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.android.providers.media.MediaProvider
import com.google.android.material.slider.Slider
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import storage.Selection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MagnifierActivityTest {
    /**
     * Reassigned by start() before every test, so no activity carries over between tests through
     * this field.
     */
    private lateinit var activity: MagnifierActivity

    @Before
    fun start() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        activity = Robolectric.buildActivity(MagnifierActivity::class.java).setup().get()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun capture(): Uri {
        Thread.sleep(2) // a new millisecond, so a new name
        click(R.id.btn_capture)
        // savedImageUri holds the most recent capture; the `!!` fails the test if the click saved
        // nothing.
        return activity.savedImageUri!!
    }

    /**
     * Reads every file in the save folder. listFiles returns null when the folder is missing,
     * which the `!!` turns into a failure.
     */
    private fun photos() = File(Selection.path).listFiles()!!.map { it.readBytes() }

    @Test
    fun capturesTwoJpegsAndSharesTheLast() {
        // Sharing before any capture must do nothing but show a toast.
        click(R.id.btn_share)
        assertEquals("Please save image first!", ShadowToast.getTextOfLatestToast())

        val first = capture()
        val second = capture()
        click(R.id.btn_share)

        // Two captures a millisecond apart must give distinct URIs and two files, and share must
        // send the later one.
        assertNotEquals(first, second)
        assertEquals(2, photos().size)
        // 0xFF 0xD8 is the JPEG start-of-image marker, so every saved file must be JPEG-encoded.
        assertTrue(photos().all { it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() })
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(second, shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun torchToggleSwitchesIconAndTorch() {
        click(R.id.flash_button)
        // createdFromResId tells which drawable resource the button now shows; the flash-off icon
        // means the torch is on.
        assertEquals(R.drawable.baseline_flash_off_24, shadowOf(activity.binding.flashButton.drawable).createdFromResId)
        // CameraX TorchState uses 1 for on and 0 for off.
        assertEquals(1, activity.camera!!.cameraInfo.torchState.value)

        click(R.id.flash_button)
        assertEquals(R.drawable.baseline_flash_on_24, shadowOf(activity.binding.flashButton.drawable).createdFromResId)
        assertEquals(0, activity.camera!!.cameraInfo.torchState.value)
    }

    @Test
    fun zoomSwitchPanelsAndHome() {
        val label = activity.findViewById<TextView>(R.id.zoom_ratio_text)
        // Setting the slider value fires its listener. Idling lets the label update, and 3f must
        // be formatted as "3.0x".
        activity.findViewById<Slider>(R.id.zoom_slider).value = 3f
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3.0x", label.text.toString())

        val bar = activity.findViewById<SeekBar>(R.id.adjust_bar)
        // A nonzero adjustment is set first so the switch can be seen resetting it to 0.
        bar.progress = 2
        val before = activity.camera
        click(R.id.btn_switch)
        // Switching must bind a different camera object and show the mode indicator.
        assertNotSame(before, activity.camera)
        assertEquals(0, bar.progress)
        assertEquals(View.VISIBLE, activity.binding.modeIndicator.visibility)
        // The zoom slider must still drive the label after the switch, here giving "2.0x".
        activity.findViewById<Slider>(R.id.zoom_slider).value = 2f
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2.0x", label.text.toString())

        // Collapse hides the expanded panel, and tapping the collapsed panel brings it back.
        click(R.id.btn_collapse)
        assertEquals(View.GONE, activity.binding.expandedPanel.visibility)
        click(R.id.collapsed_panel)
        assertEquals(View.VISIBLE, activity.binding.expandedPanel.visibility)
        // Home starts MainActivity explicitly and finishes the magnifier.
        click(R.id.btn_home)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAfterYesRemovesThePhoto() {
        // One capture, then a delete confirmed with the dialog's positive button, must empty the
        // folder and show a toast.
        capture()
        click(R.id.btn_delete)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, photos().size)
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast())
    }
}
