/*
 * Holds unrelated helpers: lookups that turn state and quality codes into names, a min-SDK
 * extractor that reads the app's ApplicationInfo, an apply that returns null, and a factory that
 * builds a DiagnosticsController from a components container.
 */
package app.camera;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class CameraComponentRegistrar implements androidx.arch.core.util.Function, platform.VersionComponent.Extractor, components.Factory {


    /**
     * Codes 1 to 5 map to state names; any other code, 0 included, yields the literal string
     * "null".
     */
    public static String describeCameraState(int state) {
        if (state == 1) {
            return "PENDING_OPEN";
        }
        if (state == 2) {
            return "OPENING";
        }
        if (state == 3) {
            return "OPEN";
        }
        if (state == 4) {
            return "CLOSING";
        }
        if (state == 5) {
            return "CLOSED";
        }
        return "null";
    }

    /**
     * Works like describeCameraState: 1 gives "VGA", 5 gives "NOT_SUPPORT", and anything else
     * gives "null".
     */
    public static String describeQuality(int quality) {
        if (quality == 1) {
            return "VGA";
        }
        if (quality == 2) {
            return "PREVIEW";
        }
        if (quality == 3) {
            return "RECORD";
        }
        if (quality == 4) {
            return "MAXIMUM";
        }
        if (quality == 5) {
            return "NOT_SUPPORT";
        }
        return "null";
    }

    @Override
    public String getMinSdk(
            Context context) {

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo gives an empty string; otherwise minSdkVersion 21, for example,
        // becomes "21".
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
        
    }

    @Override
    public Object apply(Object input) {
        return null;
    }

    @Override
    public Object createComponent(components.Container container) {
        // The container must supply a Context and an AppInstance, whose key is passed on, plus
        // every DiagnosticsConsumer and a provider of UserAgentSource rather than an instance.
        return new diagnostics.DiagnosticsController(container.get(Context.class), container.get(core.AppInstance.class).getKey(), container.getAll(diagnostics.DiagnosticsConsumer.class), container.getProvider(platform.UserAgentSource.class));
    }
}
