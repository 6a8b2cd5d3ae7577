// Stand-in for CameraX's CameraCaptureCallback (camera-core internals, not served): the base of capture
// callbacks, whose steps do nothing unless a subclass says so.
package cameraimpl;

public abstract class CaptureCallback {
}
