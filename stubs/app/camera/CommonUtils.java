// Stand-in for GMS SafeParcelWriter with the argument orders the app calls (forwarding to the served
// SafeParcelWriter), merged with androidx ViewBindings.findChildViewById.
package app.camera;

import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Writes the object header (magic | 0xFFFF0000, then a length to fill in) and returns where the data starts. */
    public static int beginObjectHeader(int magic, Parcel parcel) {
        parcel.writeInt(magic | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    /** A null binder is left out of the parcel. */
    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void finishObjectHeader(int header, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
