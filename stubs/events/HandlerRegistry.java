// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver under the name the files use: the
// breadcrumb handlers registered with it.
package events;

import handlers.EventHandler;

import java.util.ArrayList;
import java.util.List;

public final class HandlerRegistry {
    public final List<EventHandler> handlers = new ArrayList<>();

    public void register(EventHandler handler) {
        handlers.add(handler);
    }
}
