// Stand-in for Crashlytics' Logger under the name the files use: writes to the Android log
// under the FirebaseCrashlytics tag.
package logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog INSTANCE = new CrashLog();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
