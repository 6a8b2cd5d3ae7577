/*
 * Robolectric tests of small camera callbacks, using an ImageProxy that only records whether it
 * was closed. They check error and frame forwarding, resetting the camera on error, completing an
 * image future, and handing an image to a queue while the queue's lock is held.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import cameraimpl.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class CameraInternalsTest {
    /**
     * Recording close lets a test tell images that were kept from images that were released.
     */
    private class Image : ImageProxy {
        var closed = false
        override fun close() { closed = true }
    }

    @Test
    fun callbackRunnableReportsCaptureErrorsAndFrames() {
        val calls = ArrayList<Any?>()
        val cause = RuntimeException("lens")
        // Kind 0 forwards the exception as code 2 with its message and cause. Kind 1 passes the
        // texture's frame timestamp, 0L here, to the frame listener.
        CallbackRunnable(ResultForwarder { code, message, c -> calls.addAll(listOf(code, message, c)) }, 0, Exception("failed", cause)).run()
        CallbackRunnable(PreviewView.OnFrameUpdateListener { calls.add(it) }, 1, SurfaceTexture(0)).run()

        assertEquals(listOf(2, "failed", cause, 0L), calls)
    }

    @Test
    fun cameraReadyCallbackResetsOnlyAnAttachedCamera() {
        val controller = CameraController().apply { attachedCameraId = "0" }
        // Camera 1 is not the attached one, so its error changes nothing. The error on camera 0
        // records its size and resets once.
        CameraReadyCallback(controller, "1", Size(1, 1)).onError()
        CameraReadyCallback(controller, "0", Size(640, 480)).onError()

        assertEquals(Size(640, 480), controller.sessionSize)
        assertEquals(1, controller.resets)
    }

    @Test
    fun imageProxyConsumerCompletesWithTheImageOrItsFailure() {
        lateinit var completer: CallbackToFutureAdapter.Completer<Any>
        val future = CallbackToFutureAdapter.getFuture<Any> { completer = it; "image" }
        val image = Image()
        val late = Image()
        // The first image completes the future. The second arrives after completion and must be
        // closed rather than kept.
        ImageProxyConsumer(completer).onImageProxy(ImageSource { image })
        ImageProxyConsumer(completer).onImageProxy(ImageSource { late })
        assertSame(image, future.get())
        assertTrue(!image.closed && late.closed)

        // Both a null image and a throwing source must fail the future with IllegalStateException.
        for (source in listOf(ImageSource { null }, ImageSource { throw IllegalStateException("closed") })) {
            val failed = CallbackToFutureAdapter.getFuture<Any> { ImageProxyConsumer(it).onImageProxy(source); "image" }
            val error = try { failed.get(); null } catch (e: ExecutionException) { e.cause }
            assertTrue(error is IllegalStateException)
        }
    }

    @Test
    fun synchronizedImageListenerHandsTheImageOverUnderTheLock() {
        val queue = ImageQueue()
        val image = Image()
        var locked = false
        // The source records whether the current thread holds queue.lock at the moment the image
        // is taken.
        SynchronizedImageListener(queue).onImageProxy(ImageSource { locked = Thread.holdsLock(queue.lock); image })

        assertTrue(locked)
        assertEquals(listOf(image), queue.images)
    }
}
