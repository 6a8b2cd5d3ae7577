// Stand-in for the GMS ads internal native-ad binder interface: the ad's text and image binders.
package adsinternal;

import android.os.RemoteException;

import java.util.List;

public interface NativeAdSource {
    String getText() throws RemoteException;

    List<?> getImages() throws RemoteException;
}
