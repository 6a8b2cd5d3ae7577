// Stand-in for CameraX's androidx.camera.core.CameraInfo (CameraX is not served): the members the app calls.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    /** TorchState.OFF (0) or TorchState.ON (1). */
    LiveData<Integer> getTorchState();
}
