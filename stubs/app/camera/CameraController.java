// Stand-in for a CameraX UseCase under the name the files use: applyUpdate is its notifyUpdated,
// which tells the use case's state callbacks that its settings changed.
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class CameraController {
    public final List<Runnable> updateCallbacks = new ArrayList<>();

    public void applyUpdate() {
        for (Runnable callback : updateCallbacks) {
            callback.run();
        }
    }
}
