// Stand-in for CameraX's ImageReaderProxy (camera-core internals, not served): acquireImage gives the
// latest image, or null; its Listener hears that an image is available.
package cameraimpl;

import androidx.camera.core.ImageProxy;

public interface ImageSource {
    ImageProxy acquireImage();

    interface Listener {
        void onImageProxy(ImageSource source);
    }
}
