package ads;

import app.camera.CommonUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

/**
 * Parcelable pair of a flag and a binder.
 */
public final class FlagBinderParcelable extends BaseParcelable {
    public static final Parcelable.Creator<FlagBinderParcelable> CREATOR = new FlagBinderParcelableCreator();
    public final IBinder binder;
    public final boolean flag;

    public FlagBinderParcelable(boolean flag, IBinder iBinder) {
        this.flag = flag;
        this.binder = iBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the fields and closed after them.
        int header = CommonUtils.beginObjectHeader(20293, parcel);
        // Field ids 1 and 2 must match those read by FlagBinderParcelableCreator.
        CommonUtils.writeBoolean(parcel, 1, this.flag);
        CommonUtils.writeIBinder(parcel, 2, this.binder);
        CommonUtils.finishObjectHeader(header, parcel);
    }
}
