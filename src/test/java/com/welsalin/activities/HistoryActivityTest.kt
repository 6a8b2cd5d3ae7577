/*
 * Walks the captures history screen end to end: opening it from home, saving two captures from the
 * measuring screen, then checking the list order, preview, delete dialog and both ways back.
 * Captures are real files in HistoryViewModel.historyDir, so every step reads the folder the
 * screens write. The first file's modification time is pushed back a minute so it is older by date
 * as well as by its millisecond name.
 */
package com.welsalin.activities

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.viewmodels.HistoryViewModel
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    /**
     * Builds a fresh HistoryActivity and drains the main looper, so the list is filled before the
     * caller inspects it.
     */
    private fun open(): HistoryActivity {
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return history
    }

    /**
     * getChildAt counts laid-out child views, so this relies on every row being on screen at once;
     * the two rows here are.
     */
    private fun HistoryActivity.row(index: Int) = binding.recyclerView.getChildAt(index)

    @Test
    fun keptCapturesAreListedNewestFirstOpenedAndDeleted() {
        // Clicking the captures button only records the intent to start HistoryActivity without
        // running it, so the screen is then opened separately with open().
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_captures).performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // With nothing saved yet the empty view must be visible.
        assertEquals(View.VISIBLE, open().binding.emptyView.visibility)

        val measure = Robolectric.buildActivity(MeasureActivity::class.java).setup().get()
        // Assigns the bitmap that the save button is expected to write into the history folder.
        measure.bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        measure.findViewById<View>(R.id.btn_save_capture).performClick()
        // single() also asserts that the first save produced exactly one file.
        val older = HistoryViewModel.historyDir(measure).listFiles()!!.single()
        // Puts the first file a minute in the past so its date is clearly older than the second's.
        older.setLastModified(older.lastModified() - 60_000)
        Thread.sleep(2) // capture names are the time in ms
        measure.findViewById<View>(R.id.btn_save_capture).performClick()
        // The newer file is whichever one is not the older; single fails unless the second save
        // added exactly one file.
        val newer = HistoryViewModel.historyDir(measure).listFiles()!!.single { it != older }

        val history = open()
        assertEquals(View.GONE, history.binding.emptyView.visibility)
        // Two files give two rows, and row 0 must be the newer capture.
        assertEquals(2, history.binding.recyclerView.childCount)
        assertEquals(newer.name, history.row(0).findViewById<TextView>(R.id.tv_name).text)
        assertEquals(older.name, history.row(1).findViewById<TextView>(R.id.tv_name).text)
        assertTrue(history.row(1).findViewById<TextView>(R.id.tv_date).text.isNotEmpty())

        // Tapping a row opens an in-screen preview. System back then closes only the preview and
        // leaves the activity running.
        history.row(0).findViewById<View>(R.id.clickItem).performClick()
        assertEquals(View.VISIBLE, history.binding.previewLayout.visibility)
        history.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, history.binding.previewLayout.visibility)
        assertFalse(history.isFinishing)

        // Deleting goes through a confirmation dialog. After confirming, only the older capture
        // remains listed.
        history.row(0).findViewById<View>(R.id.img_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One assertion covers both conditions: the dialog has closed and the newer file is gone
        // from disk.
        assertFalse(dialog.isShowing || newer.exists())
        assertEquals(1, history.binding.recyclerView.childCount)
        assertEquals(older.name, history.row(0).findViewById<TextView>(R.id.tv_name).text)
        // The back button starts MainActivity explicitly and finishes this screen.
        history.findViewById<View>(R.id.btn_back).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
        assertTrue(history.isFinishing)
        // System back with no preview open leaves the same way.
        val again = open()
        again.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
