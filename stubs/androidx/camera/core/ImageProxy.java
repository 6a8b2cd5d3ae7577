// Stand-in for CameraX's androidx.camera.core.ImageProxy (CameraX is not served): the members the app calls.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
