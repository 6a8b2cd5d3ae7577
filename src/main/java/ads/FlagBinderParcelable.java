/*
 * Pairs a boolean with a raw binder in the SafeParcelable format, writing the flag as field 1 and
 * the binder as field 2, which FlagBinderParcelableCreator reads back. Unlike
 * AppEventListenerParcelable, the binder is kept as is, not wrapped in a listener.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagBinderParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagBinderParcelable> CREATOR = new FlagBinderParcelableCreator();
    public final IBinder binder;
    public final boolean flag;

    public FlagBinderParcelable(boolean flag, IBinder iBinder) {
        this.flag = flag;
        this.binder = iBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        // A null binder is omitted, so reading it back yields null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
