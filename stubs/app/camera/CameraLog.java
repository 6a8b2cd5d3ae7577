// Stand-in for CameraX's androidx.camera.core.Logger (restricted to the library): error lines go to logcat.
package app.camera;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
