// Stand-in for CameraX's ImageCapture internals (camera-core, not served): a capture request's error
// callback (code 2 = ERROR_CAPTURE_FAILED) and the holder of the use case's default configuration.
package app.camera;

public final class StillCapture {
    public static final Defaults DEFAULTS = new Defaults();

    private StillCapture() {
    }

    public interface ErrorCallback {
        void onError(int code, String message, Throwable cause);
    }

    public static final class Defaults {
    }
}
