// Stand-in for CameraX's androidx.camera.core.SurfaceRequest (CameraX is not served): a bound Preview asks
// its SurfaceProvider to show frames of this resolution.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
