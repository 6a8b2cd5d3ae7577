/*
 * Tests CallbackHub, one class that acts as several library callbacks depending on the object it
 * is built around. Those roles are a cursor mapper, an analytics component listener, a task
 * completion listener, a future attacher and an input-method commit-content listener. Each test
 * builds it around a different target and checks the effect on that target.
 */
package app.callbacks

import analytics.AnalyticsProxy
import android.content.ClipDescription
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import cameraimpl.SurfaceHandle
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import connector.AnalyticsLink
import deferred.ComponentProvider
import eventstore.EventStore
import handlers.EventHandler
import intents.IntentForwarder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CallbackHubTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cursorRowsAreGroupedByKey() {
        val groups = HashMap<Long, Set<EventStore.MetadataEntry>>()
        val cursor = MatrixCursor(arrayOf("event_id", "name", "value"))
        // Rows 5/a/b and 5/c/d share an event id, so they merge into one set. Row 7/e/f forms its
        // own set.
        listOf(arrayOf<Any>(5L, "a", "b"), arrayOf<Any>(5L, "c", "d"), arrayOf<Any>(7L, "e", "f")).forEach(cursor::addRow)
        // apply fills the map it was built with and returns null.
        assertNull(CallbackHub(groups).apply(cursor))
        assertEquals(mapOf(5L to setOf("a=b", "c=d"), 7L to setOf("e=f")),
            groups.mapValues { (_, entries) -> entries.map { "${it.key}=${it.value}" }.toSet() })
    }

    @Test
    fun analyticsListenerTakesClxElseCrashWithThePendingHandlers() {
        val pending = object : EventHandler {}
        val link = AnalyticsLink()
        // Each call builds a fresh proxy holding the same pending handler and registers it on the
        // shared link.
        fun register() = AnalyticsProxy().apply {
            pendingHandlers += pending
            CallbackHub(this).onAvailable(ComponentProvider { link })
        }
        val first = register()
        val clx = link.listeners["clx"]!!
        // The first registration takes the clx slot. Its registry gets the pending handler, and
        // the registry and logger are shared with the listener stored on the link.
        assertEquals(listOf(pending), first.handlerRegistry.handlers)
        assertSame(first.handlerRegistry, clx.handlerRegistry)
        assertSame(first.eventLogger, clx.eventLogger)
        assertSame(link, first.eventLogger.logger.link)

        // With clx taken, the second registration lands under crash. The third finds both taken
        // and leaves the proxy's registry and logger null.
        val second = register()
        assertSame(second.handlerRegistry, link.listeners["crash"]!!.handlerRegistry)
        val third = register()
        assertNull(third.handlerRegistry)
        assertNull(third.eventLogger)
    }

    @Test
    fun intentIsForwardedOnCompletion() {
        val intent = Intent("wakeful")
        // An already completed task triggers onComplete, which hands the intent to
        // IntentForwarder.
        CallbackHub(intent).onComplete(Tasks.forResult("done"))
        assertSame(intent, IntentForwarder.forwarded.last())
    }

    @Test
    fun terminationCompleterIsStoredUnderTheSurfaceLock() {
        val surface = SurfaceHandle()
        lateinit var future: ListenableFuture<Any>
        // The test thread holds surface.lock while the attacher runs on another thread. After 200
        // ms the completer must still be unset, because the attacher waits for the lock before
        // storing it.
        val attach = synchronized(surface.lock) {
            thread { future = CallbackToFutureAdapter.getFuture(CallbackHub(surface)) }.also {
                it.join(200)
                assertNull(surface.terminationCompleter)
            }
        }
        attach.join()
        // The future's description names the surface, and setting the stored completer finishes
        // the future.
        assertTrue(future.toString().contains("DeferrableSurface-termination($surface)"))
        surface.terminationCompleter.set(null)
        assertTrue(future.isDone)
    }

    @Test
    fun imeContentIsCommittedToTheViewsReceiveContentPath() {
        val received = ArrayList<ContentInfoCompat>()
        val view = View(app)
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, payload -> received += payload; null }
        val uri = Uri.parse("content://media/1")
        val link = Uri.parse("https://example.com/1.gif")
        val info = InputContentInfoCompat(uri, ClipDescription("gif", arrayOf("image/gif")), link)
        val opts = Bundle().apply { putString("k", "v") }
        val key = "androidx.core.view.extra.INPUT_CONTENT_INFO"
        // With flags 0, the content arrives without the wrapped info in its extras. With the
        // read-permission grant flag, the info is put into a new bundle that also carries the
        // entries of opts, and opts itself is left unchanged.
        assertTrue(CallbackHub(view).onCommitContent(info, 0, opts))
        assertTrue(CallbackHub(view).onCommitContent(info, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, opts))
        // Both commits reach the view's receive-content listener as input-method content with the
        // same URI and link.
        assertEquals(listOf(uri, uri), received.map { it.clip.getItemAt(0).uri })
        assertEquals(listOf(link, link), received.map { it.linkUri })
        assertEquals(listOf(ContentInfoCompat.SOURCE_INPUT_METHOD, ContentInfoCompat.SOURCE_INPUT_METHOD), received.map { it.source })
        assertFalse(received[0].extras!!.containsKey(key))
        assertSame(info.unwrap(), received[1].extras!!.getParcelable(key))
        assertEquals("v", received[1].extras!!.getString("k"))
        assertFalse(opts.containsKey(key))
        // A view that takes no content hands it back.
        assertFalse(CallbackHub(View(app)).onCommitContent(info, 0, null))
    }
}
