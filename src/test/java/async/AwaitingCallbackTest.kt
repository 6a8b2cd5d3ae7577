/*
 * Checks AwaitingCallback.onSchedule: without an error it force-sends the loader's queued reports
 * and then completes the task with the report, and with an error it fails the task at once and
 * leaves the queue alone.
 */
package async

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CountDownLatch

class AwaitingCallbackTest {
    private val report = CrashlyticsReportWithSessionId()

    @Test
    fun scheduledReportsAreForceSentThenTheResultIsGiven() {
        val loader = Loader().apply { queued += "crash-1" }
        val tcs = TaskCompletionSource<CrashlyticsReportWithSessionId>()
        AwaitingCallback(tcs, report, loader).onSchedule(null)
        assertEquals(listOf("crash-1"), loader.sent)
        assertSame(report, tcs.task.result)
    }

    @Test
    fun errorIsReportedAtOnceWithoutSending() {
        val loader = Loader().apply { queued += "crash-1" }
        val tcs = TaskCompletionSource<CrashlyticsReportWithSessionId>()
        val error = IOException("offline")
        AwaitingCallback(tcs, report, loader).onSchedule(error)
        assertSame(error, tcs.task.exception)
        assertEquals(listOf("crash-1"), loader.queued)
    }

    @Test
    fun slowSendIsAwaitedTwoSecondsThroughInterrupts() {
        val release = CountDownLatch(1)
        val stuck = object : Loader() {
            // forceSend blocks on the latch, so the send cannot finish within the wait.
            override fun forceSend() = release.await()
        }
        val tcs = TaskCompletionSource<CrashlyticsReportWithSessionId>()
        // The thread is interrupted beforehand: the wait of about two seconds must still run in
        // full, and the interrupt flag must survive it, which Thread.interrupted checks.
        Thread.currentThread().interrupt()
        val start = System.nanoTime()
        AwaitingCallback(tcs, report, stuck).onSchedule(null)
        val waitedMs = (System.nanoTime() - start) / 1_000_000
        release.countDown()
        assertTrue(Thread.interrupted())
        // The window of 1900 to 3000 ms allows scheduling slack around the two-second wait.
        assertTrue("waited $waitedMs ms", waitedMs in 1900..3000)
        assertSame(report, tcs.task.result)
    }
}
