// Stand-in for the GMS ads internal INativeAdImage proxy: wraps a binder of another process.
package adsinternal;

import android.os.IBinder;

public final class NativeImageProxy implements NativeImageSource {
    private final IBinder remote;

    public NativeImageProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
