// Stand-in for the GMS ads runtime singleton: its clock and its device monitor.
package adsruntime;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Clock clock = DefaultClock.getInstance();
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
