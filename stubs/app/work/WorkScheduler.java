// Stand-in for WorkManager's DelayedWorkTracker under the name the files use: its log tag and
// the scheduler it hands delayed work to once the delay is over.
package app.work;

import workdata.WorkRequest;

public final class WorkScheduler {
    public static final String TAG = "WM-DelayedWorkTracker";

    public final Delegate delegate;

    public WorkScheduler(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void schedule(WorkRequest work);
    }
}
