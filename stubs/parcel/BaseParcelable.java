// Stand-in for GMS AbstractSafeParcelable under the name the ad parcelables extend; it is that class.
package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
