// Stand-in for the GMS ads internal IAppEventListener proxy: wraps a binder of another process.
package adclient;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListenerInterface {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
