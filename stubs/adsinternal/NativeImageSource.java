// Stand-in for the GMS ads internal INativeAdImage binder interface.
package adsinternal;

import android.os.IInterface;

public interface NativeImageSource extends IInterface {
}
