// Stand-in for the GMS ads internal IAppEventListener binder interface.
package adclient;

import android.os.IInterface;

public interface AppEventListenerInterface extends IInterface {
}
