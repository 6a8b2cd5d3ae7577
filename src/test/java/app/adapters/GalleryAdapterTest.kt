/*
 * Drives GalleryAdapter under Robolectric with two real row views. Every listener callback and
 * every data-set refresh is recorded in events, in order. The tests check the selection state in
 * MediaItem, in the selected list and in Selection, along with the order of callbacks. A long
 * press starts selection, taps toggle items while selection is active, and a tap outside selection
 * opens the photo.
 */
package app.adapters

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import models.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.Selection
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryAdapterTest {
    private val events = ArrayList<String>()
    private val items = arrayListOf(MediaItem(File("a.jpg")), MediaItem(File("b.jpg")))
    private val selected = ArrayList<File>()
    private lateinit var adapter: GalleryAdapter
    private val rows = ArrayList<RecyclerView.ViewHolder>()

    @Before
    fun bind() {
        // Selection is a shared object, so its fields are reset before each test. Otherwise an
        // active selection left by one test would change how taps behave in the next.
        Selection.active = false
        Selection.count = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        adapter = GalleryAdapter(activity, items, object : GalleryAdapter.OnGalleryActionListener {
            override fun onFirstAction() { events.add("enter") }
            override fun onSecondAction() { events.add("leave") }
            override fun onThirdAction() { events.add("count ${Selection.count}") }
            override fun onItemSelected(item: MediaItem) { events.add("open ${item.file}") }
        }, selected)
        // Each notifyDataSetChanged is logged as refresh, interleaved with the listener calls.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events.add("refresh") }
        })
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        for (i in items.indices) {
            // Each row view is added to the activity's content view and bound to its position
            // once.
            rows.add(adapter.onCreateViewHolder(parent, 0).also { parent.addView(it.itemView); adapter.onBindViewHolder(it, i) })
        }
    }

    // A finger held down past the long-press timeout, then lifted.
    private fun pressAndHold(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Advancing the main looper past the long-press timeout lets the pending long click fire
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun longPressSelectsAndTapsToggleUntilNoneIsLeft() {
        pressAndHold(rows[0].itemView)
        rows[1].itemView.performLongClick()
        // This tap right after the long click records no event and leaves b selected, as the
        // asserts and events below require.
        rows[1].itemView.performClick()

        assertTrue(Selection.active && items[0].selected && items[1].selected)
        assertEquals(listOf(File("a.jpg"), File("b.jpg")), selected)
        adapter.onBindViewHolder(rows[0], 0)
        // Rebinding a selected row shows its layoutSelection overlay.
        assertEquals(View.VISIBLE, rows[0].itemView.findViewById<View>(com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R.id.layoutSelection).visibility)

        rows[0].itemView.performClick()
        rows[1].itemView.performClick()

        assertFalse(Selection.active || items[0].selected || items[1].selected)
        assertEquals(emptyList<File>(), selected)
        // The first long press gives count 1, enter and refresh. The second gives count 2 and
        // refresh. Each deselecting tap gives its count and refresh, and the tap that brings the
        // count to 0 also gives leave before its refresh.
        assertEquals(listOf("count 1", "enter", "refresh", "count 2", "refresh", "count 1", "refresh", "count 0", "leave", "refresh"), events)
    }

    @Test
    fun tapOutsideSelectionOpensThePhoto() {
        // With selection inactive, a tap reports the item through onItemSelected and changes no
        // selection.
        rows[1].itemView.performClick()

        assertEquals(listOf("open b.jpg"), events)
        assertFalse(Selection.active)
    }
}
