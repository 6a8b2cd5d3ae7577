/*
 * Checks both paths of CancelOrAttachRunnable: kind 0 cancels its future, and any other kind
 * attaches the manager's frame layout, but only when the manager's view is already in a window and
 * only once.
 */
package app.camera

import android.app.Activity
import android.view.View
import com.google.ar.sceneform.rendering.ViewAttachmentManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class CancelOrAttachRunnableTest {
    @Test
    fun kindZeroCancelsTheFuture() {
        val future = CompletableFuture<Unit>()
        CancelOrAttachRunnable(0, future).run()
        assertTrue(future.isCancelled)
    }

    @Test
    fun otherKindsAttachTheFrameLayoutOnceAndOnlyForAnAttachedView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This view was never set as content, so it has no window and the run must leave the frame
        // layout without a parent.
        val detached = ViewAttachmentManager(activity, View(activity))
        CancelOrAttachRunnable(1, detached).run()
        assertNull(detached.frameLayout.parent)

        val view = View(activity)
        // Setting the view as content attaches it to the activity's window, which the attach path
        // needs.
        activity.setContentView(view)
        val manager = ViewAttachmentManager(activity, view)
        CancelOrAttachRunnable(1, manager).run()
        val parent = manager.frameLayout.parent
        assertNotNull(parent)
        // A second run finds the layout attached and adds nothing.
        CancelOrAttachRunnable(1, manager).run()
        assertSame(parent, manager.frameLayout.parent)
    }
}
