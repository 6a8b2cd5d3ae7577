// Stand-in for Crashlytics' AnalyticsDeferredProxy under the name the files use: the breadcrumb
// handlers queued before analytics is available, and the registry and logger installed then.
package analytics;

import events.HandlerRegistry;
import handlers.EventHandler;
import logging.TimedEventLogger;

import java.util.ArrayList;

public final class AnalyticsProxy {
    public final ArrayList<EventHandler> pendingHandlers = new ArrayList<>();
    public HandlerRegistry handlerRegistry;
    public TimedEventLogger eventLogger;
}
