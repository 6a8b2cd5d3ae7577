// Stand-in for the GMS ads runtime singleton: its device monitor.
package adsruntime;

import android.content.Context;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final DeviceMonitor deviceMonitor = new DeviceMonitor();

    private AdsRuntime() {
    }

    /** Tells whether the monitored state was reported active. */
    public static final class DeviceMonitor {
        public boolean active;

        public boolean isActive(Context context) {
            return active;
        }
    }
}
