// Stand-in for CameraX's MetadataImageReader internals (camera-core, not served): an incoming image is
// taken from its source and queued, under the reader's lock.
package app.camera;

import androidx.camera.core.ImageProxy;

import java.util.ArrayList;
import java.util.List;

import cameraimpl.ImageSource;

public class ImageQueue {
    public final Object lock = new Object();
    public final List<ImageProxy> images = new ArrayList<>();

    public void handleImage(ImageSource source) {
        images.add(source.acquireImage());
    }
}
