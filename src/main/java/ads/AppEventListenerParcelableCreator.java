/*
 * Rebuilds an AppEventListenerParcelable from a parcel. After checking the object header it reads
 * field headers until the object's end, dispatching on each field's id. Fields 1 to 3 become the
 * flag and two binders; unknown ids are skipped. Missing fields keep their defaults, false and
 * null.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventListenerParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        boolean flag = false;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits, the field id, while the whole int still goes to the
            // readers because it also encodes the field's size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    }
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppEventListenerParcelable(flag, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppEventListenerParcelable[i];
    }
}
