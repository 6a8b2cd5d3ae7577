// Stand-in for Firebase's AnalyticsConnector under the name the files use: one listener per
// origin; registering under an origin already taken gives null.
package connector;

import analytics.OriginListener;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsLink {
    public final Map<String, OriginListener> listeners = new HashMap<>();

    public synchronized ListenerHandle registerListener(String origin, OriginListener listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new ListenerHandle();
    }
}
