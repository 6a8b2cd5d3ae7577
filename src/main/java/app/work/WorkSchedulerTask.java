/*
 * Runnable that logs the id of one WorkRequest under WorkScheduler's tag and then passes that
 * request to the scheduler's delegate to schedule it.
 */
package app.work;

import logging.WorkLogger;

import workdata.WorkRequest;

public final class WorkSchedulerTask implements Runnable {

    public final WorkRequest work;
    public final WorkScheduler scheduler;

    public WorkSchedulerTask(WorkScheduler workScheduler, WorkRequest workRequest) {
        scheduler = workScheduler;
        work = workRequest;
    }

    @Override
    public void run() {

            // The log line comes first, so it is written even if schedule then throws.
            WorkLogger.getInstance().log(WorkScheduler.TAG, String.format("Scheduling work %s", work.id));

            scheduler.delegate.schedule(work);

    }
}
