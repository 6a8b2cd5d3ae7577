// Stand-in for CameraX's androidx.camera.core.ZoomState (CameraX is not served).
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
}
