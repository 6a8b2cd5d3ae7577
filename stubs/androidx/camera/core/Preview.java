// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served): once bound and given a
// SurfaceProvider, it requests a surface for the camera's 640x480 frames.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    @Override
    public void bindToCamera(Camera camera) {
        super.bindToCamera(camera);
        requestSurface();
    }

    private void requestSurface() {
        if (getCamera() != null && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(new Size(640, 480)));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
