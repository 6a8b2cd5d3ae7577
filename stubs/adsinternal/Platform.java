// Stand-in for ExoPlayer's Util.SDK_INT.
package adsinternal;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
