// Stand-in for a CameraX UseCase's session internals (camera-core, not served): the camera it is attached
// to, the session size it was built for, and how often it reported a reset or an update.
package app.camera;

import android.util.Size;

public class CameraController {
    public String attachedCameraId;
    public Size sessionSize;
    public int resets;
    public int updates;

    public boolean isAttached(String cameraId) {
        return cameraId.equals(attachedCameraId);
    }

    public void resetSession(Size size, String cameraId) {
        sessionSize = size;
        attachedCameraId = cameraId;
    }

    public void refresh() {
        resets++;
    }

    public void applyUpdate() {
        updates++;
    }
}
