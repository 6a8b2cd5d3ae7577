/*
 * Carries a boolean and two binders across processes in the SafeParcelable field format, turning
 * the first binder into an event listener as it is built. The constructor resolves that binder to
 * a same-process AppEventListenerInterface when one answers the listener descriptor, else wraps it
 * in AppEventListenerProxy. writeToParcel turns the listener back into its binder with asBinder
 * and writes fields 1 to 3, which AppEventListenerParcelableCreator reads back into this
 * constructor.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AppEventListenerInterface;
import adclient.AppEventListenerProxy;
import adclient.AppEventListenerStub;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class AppEventListenerParcelable extends AbstractSafeParcelable {
    /**
     * Parcel looks up this creator to rebuild instances, reading fields 1 to 3 in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<AppEventListenerParcelable> CREATOR = new AppEventListenerParcelableCreator();
    public final boolean flag;
    public final AppEventListenerInterface listener;
    public final IBinder secondBinder;

    public AppEventListenerParcelable(boolean flag, IBinder iBinder, IBinder iBinder2) {
        AppEventListenerInterface eventListener;
        this.flag = flag;
        if (iBinder != null) {
            // reading the field makes sure the stub class is initialized
            int i = AppEventListenerStub.loadMarker;
            // queryLocalInterface returns an object only for a binder living in this process that
            // registered this descriptor, which lets local calls skip the proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListenerInterface) {
                eventListener = (AppEventListenerInterface) queryLocalInterface;
            } else {
                // A remote binder, or one that gave back another interface type, goes through the
                // proxy.
                eventListener = new AppEventListenerProxy(iBinder);
            }
        } else {
            eventListener = null;
        }
        this.listener = eventListener;
        this.secondBinder = iBinder2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        IBinder listenerBinder;
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        AppEventListenerInterface eventListener = this.listener;
        if (eventListener == null) {
            listenerBinder = null;
        } else {
            listenerBinder = eventListener.asBinder();
        }
        // With the last argument false, a null binder writes no field at all, so the creator
        // leaves that value at its null default.
        SafeParcelWriter.writeIBinder(parcel, 2, listenerBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.secondBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
