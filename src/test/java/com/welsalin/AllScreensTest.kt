/*
 * Starts every activity of the app under Robolectric and checks that each one shows its main
 * views, so a layout or startup step that crashes or loses a view id fails here. Each screen gets
 * its own intent, and the image preview also gets a file path extra.
 */
package com.welsalin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.activities.HistoryActivity
import com.welsalin.activities.HistoryPagerActivity
import com.welsalin.activities.ImagePreviewActivity
import com.welsalin.activities.MagnifierActivity
import com.welsalin.activities.MeasureActivity
import com.welsalin.activities.SplashActivity
import com.welsalin.activities.ToolsActivity
import com.welsalin.activities.UnitConverterScreen
import com.welsalin.activities.UnitsActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.quamerex.level.Level
import org.quamerex.level.SettingsActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AllScreensTest {
    /**
     * Runs the activity to the resumed state and drains the main looper so posted startup work
     * runs. Then it looks up each id, using the id's resource name as the failure message.
     */
    private fun <T : Activity> start(type: Class<T>, vararg ids: Int, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        for (id in ids) assertNotNull(activity.resources.getResourceName(id), activity.findViewById(id))
        return activity
    }

    @Test
    fun everyActivityStartsWithItsMainViews() {
        start(SplashActivity::class.java, R.id.id_video_view, R.id.btn_next)
        start(MainActivity::class.java, R.id.drawer_layout, R.id.btn_measure, R.id.btn_magnifier, R.id.btn_level, R.id.btn_converter)
        start(UnitConverterScreen::class.java, R.id.category_spinner, R.id.unit_spinner, R.id.ed_area, R.id.btn_convert)
        start(UnitsActivity::class.java, R.id.btn_meter, R.id.btn_inches, R.id.btn_close)
        start(ToolsActivity::class.java, R.id.btn_distance, R.id.btn_angle)
        start(Level::class.java, R.id.pitch_text, R.id.roll_text)
        start(SettingsActivity::class.java, R.id.settings_container)
        start(MeasureActivity::class.java, R.id.ar_fragment, R.id.measure_controls, R.id.btn_capture)
        start(MagnifierActivity::class.java, R.id.preview_view, R.id.zoom_slider, R.id.flash_button)
        start(HistoryActivity::class.java, R.id.recycler_view, R.id.empty_view)
        start(HistoryPagerActivity::class.java, R.id.tab_layout, R.id.view_pager, R.id.rcv_images)
        // The path points at no file, so the preview screen must start even when its image cannot
        // be read.
        val preview = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java).putExtra("file_path", "/no/such.jpg")
        start(ImagePreviewActivity::class.java, R.id.preview_image, R.id.btn_share, intent = preview)
    }
}
