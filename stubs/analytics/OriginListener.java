// Stand-in for Crashlytics' CrashlyticsAnalyticsListener under the name the files use: the
// registry and logger analytics events are passed to.
package analytics;

import events.HandlerRegistry;
import logging.TimedEventLogger;

public final class OriginListener {
    public HandlerRegistry handlerRegistry;
    public TimedEventLogger eventLogger;
}
