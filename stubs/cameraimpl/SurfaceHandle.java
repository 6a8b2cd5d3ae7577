// Stand-in for CameraX's DeferrableSurface internals (camera-core, not served): the lock and the
// termination completer stored under it.
package cameraimpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceHandle {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;
}
