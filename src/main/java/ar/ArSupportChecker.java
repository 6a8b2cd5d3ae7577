package ar;

import android.content.Context;

import com.google.ar.core.ArCoreApk;

public final class ArSupportChecker {
    /** Whether ARCore reports this device as supported (installed or installable). */
    public static boolean isSupported(Context context) {
        return ArCoreApk.getInstance().checkAvailability(context).isSupported();
    }
}
