// Stand-in for CameraX's capture-request wrapper (camera-core internals, not served) that holds the
// callback a request's result goes to.
package app.camera;

public final class ResultForwarder implements CapturePipeline.ResultCallback {
    public final StillCapture.ErrorCallback callback;

    public ResultForwarder(StillCapture.ErrorCallback callback) {
        this.callback = callback;
    }
}
