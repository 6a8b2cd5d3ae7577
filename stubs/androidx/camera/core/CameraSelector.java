// Stand-in for CameraX's androidx.camera.core.CameraSelector (CameraX is not served): the two lenses the
// app binds. The stand-in device's lenses behave alike.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
