/*
 * Drives the photo grid in HistoryPagerActivity: listing saved photos, selecting by long press and
 * tap, cancelling, opening one photo, selecting all and deleting. Each photo exists twice, as a
 * MediaStore row under DCIM/AR Ruler Saved and as a one-byte file in Selection.path. The final
 * assertions check both the folder and the static Selection.active flag after the delete.
 */
package history

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.activities.HistoryPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import storage.Selection
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private lateinit var activity: HistoryPagerActivity

    /**
     * Must run after the media provider is registered, since it inserts into MediaStore.
     */
    private fun save(name: String) {
        val values = ContentValues()
        values.put("_display_name", name)
        values.put("relative_path", "DCIM/AR Ruler Saved")
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        File(Selection.path, name).apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
    }

    /**
     * Advances the main looper 100 ms so posted loads and layout passes run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun row(position: Int): View {
        idle() // rows are found once laid out
        // The `!!` fails the test if no view holder is bound at that adapter position.
        return activity.findViewById<RecyclerView>(R.id.rcv_images).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun gridSelectsAndDeletesPhotos() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // Saved out of order, so the expected 3000, 2000, 1000 listing cannot come from the save
        // order.
        listOf("1000.jpg", "3000.jpg", "2000.jpg").forEach(::save)
        activity = Robolectric.buildActivity(HistoryPagerActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first()
        // The fragment's items hold the listed photos, whose file names give the display order.
        assertEquals(listOf("3000.jpg", "2000.jpg", "1000.jpg"), fragment.items.map { it.file.name })

        // A long press starts selection on row 0, and a plain tap then adds row 2, giving two
        // selected.
        row(0).performLongClick()
        row(2).performClick()
        idle()
        // The counter and delete labels must read "2 item(s) selected" and "Delete 2 Item(s)",
        // with the selection toolbar shown.
        assertEquals("2 item(s) selected" to "Delete 2 Item(s)", text(R.id.tvSelectedCounter) to text(R.id.btnDelete))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbarLayout2).visibility)

        // Cancel leaves selection mode, so the next tap opens a photo instead of selecting it; row
        // 1 is 2000.jpg.
        activity.findViewById<View>(R.id.tvCancel).performClick()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbarLayout2).visibility)
        row(1).performClick()
        // The preview must be started with that photo's full path in "file_path".
        assertEquals(File(Selection.path, "2000.jpg").path, shadowOf(activity).nextStartedActivity.getStringExtra("file_path"))

        // A long press re-enters selection, and select all marks all three; the delete label then
        // changes to "Delete All Items".
        row(1).performLongClick()
        activity.findViewById<View>(R.id.tvSelectAll).performClick()
        idle()
        assertEquals("3 item(s) selected" to "Delete All Items", text(R.id.tvSelectedCounter) to text(R.id.btnDelete))
        // Confirming deletion must remove every file, show the no-photos view and turn
        // Selection.active off.
        activity.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(0, File(Selection.path).listFiles()!!.size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_no_photos).visibility)
        assertFalse(Selection.active)
    }
}
