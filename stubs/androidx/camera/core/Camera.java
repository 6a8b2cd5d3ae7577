// Stand-in for CameraX's androidx.camera.core.Camera (CameraX is not served): the members the app calls.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
