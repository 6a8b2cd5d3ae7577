package launcher;

import android.content.Intent;

import com.welsalin.MainActivity;
import com.welsalin.activities.SplashActivity;

/**
 * The app's delayed step of kind 2: moves a SplashActivity on to the home screen and closes it, as
 * its fetch-failure path needs.
 */
public final class MainLaunchTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainLaunchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SplashActivity activity = (SplashActivity) this.target;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
