/*
 * Completes a TaskCompletionSource once a transport reports on scheduling a crash report. On
 * failure it fails the task at once; on success it starts a ForceSendTask on a new thread, blocks
 * the calling thread for at most about two seconds on a latch handed to that task, then sets the
 * stored report as the result.
 */
package async;

import app.camera.ForceSendTask;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AwaitingCallback implements TransportScheduleCallback {
    public final Loader loader;
    public final TaskCompletionSource callback;
    public final CrashlyticsReportWithSessionId result;

    public AwaitingCallback(TaskCompletionSource callback, CrashlyticsReportWithSessionId result, Loader loader) {
        this.loader = loader;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void onSchedule(Exception exception) {
        final Loader loader = this.loader;
        final TaskCompletionSource callback = this.callback;
        final CrashlyticsReportWithSessionId result = this.result;

        // A non-null exception is passed straight to callback.trySetException, with no background thread started
        // and no wait.
        if (exception != null) {
            callback.trySetException(exception);
            return;
        }
        // One count, so the wait ends as soon as the latch is counted down once; otherwise the
        // timeout decides.
        final CountDownLatch done = new CountDownLatch(1);
        new Thread(new ForceSendTask(loader, 3, done)).start();

        // Wait up to two seconds for the background work, without giving up on interrupts.
        final TimeUnit unit = TimeUnit.SECONDS;
        boolean interrupted = false;
        try {
            long waitAtLeastNanos = unit.toNanos(2L);
            // The deadline is fixed once, so an interrupt shortens the next wait instead of
            // restarting it: interrupted after 0.5 s, the next await gets about 1.5 s.
            long end = System.nanoTime() + waitAtLeastNanos;
            while (true) {
                try {
                    done.await(waitAtLeastNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (final InterruptedException e) {
                    interrupted = true;
                    waitAtLeastNanos = end - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        // Reached whether the latch opened or timed out; trySetResult does not throw if the task
        // is already complete.
        callback.trySetResult(result);
    }
}
