// Stand-in for the GMS ads internal IAppEventListener stub: an in-process binder that registers
// itself under the interface descriptor.
package adclient;

import android.os.Binder;
import android.os.IBinder;

public class AppEventListenerStub extends Binder implements AppEventListenerInterface {
    public static int loadMarker;

    public AppEventListenerStub() {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
