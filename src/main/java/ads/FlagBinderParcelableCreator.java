/*
 * Rebuilds a FlagBinderParcelable by walking the fields between the header and the object's end.
 * Field 1 sets the flag and field 2 the binder; any other id is skipped. A field that never
 * appears leaves false or null, so an empty object gives a false flag and null binder.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagBinderParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field; the full header is kept for the readers, which
            // need the size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagBinderParcelable(flag, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagBinderParcelable[i];
    }
}
