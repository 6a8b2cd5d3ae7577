// Stand-in for Firebase's DefaultHeartBeatController under the name the files use: the context,
// app key, heart-beat consumers and user-agent provider it works with.
package diagnostics;

import android.content.Context;

import deferred.ComponentProvider;

import platform.UserAgentSource;

import java.util.Set;

public final class DiagnosticsController {
    public final Context context;
    public final String key;
    public final Set<DiagnosticsConsumer> consumers;
    public final ComponentProvider<UserAgentSource> userAgent;

    public DiagnosticsController(Context context, String key, Set<DiagnosticsConsumer> consumers,
            ComponentProvider<UserAgentSource> userAgent) {
        this.context = context;
        this.key = key;
        this.consumers = consumers;
        this.userAgent = userAgent;
    }
}
