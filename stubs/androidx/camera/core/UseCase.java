// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served): the base of Preview and
// ImageCapture, which ProcessCameraProvider binds to a camera.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    /** ProcessCameraProvider binds this use case to a camera, or unbinds it with null. */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
