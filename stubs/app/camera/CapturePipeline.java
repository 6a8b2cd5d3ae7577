// Stand-in for CameraX's capture-request callback type (camera-core internals, not served).
package app.camera;

public interface CapturePipeline {
    interface ResultCallback {
    }
}
