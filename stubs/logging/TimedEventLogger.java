// Stand-in for Crashlytics' BlockingAnalyticsEventLogger under the name the files use: the logger
// it forwards to and the unit of its wait.
package logging;

import cameraimpl.IndexedCallback;

import java.util.concurrent.TimeUnit;

public final class TimedEventLogger {
    public final IndexedCallback logger;
    public final TimeUnit unit;

    public TimedEventLogger(IndexedCallback logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
