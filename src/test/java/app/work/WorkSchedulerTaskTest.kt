/*
 * Checks that WorkSchedulerTask first logs one line with the work's id under the scheduler's tag,
 * then passes that same WorkRequest to the scheduler exactly once.
 */
package app.work

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import workdata.WorkRequest

@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTaskTest {
    @Test
    fun logsTheWorkThenHandsItToTheScheduler() {
        val scheduled = mutableListOf<WorkRequest>()
        val work = WorkRequest("work-7")
        WorkSchedulerTask(WorkScheduler { scheduled += it }, work).run()
        assertEquals(listOf(work), scheduled)
        assertEquals(listOf("Scheduling work work-7"), ShadowLog.getLogsForTag(WorkScheduler.TAG).map { it.msg })
    }
}
