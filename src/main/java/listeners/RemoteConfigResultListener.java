package listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welsalin.activities.SplashActivity;

import ads.AdManager;
import appopen.AppOpenManager;

/**
 * Runs when the splash screen's remote config fetch completes: reads the ad unit ids from the
 * config and asks for the app-open ad and the interstitial the splash and home screens show.
 */
public final class RemoteConfigResultListener implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public RemoteConfigResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        new AppOpenManager(activity.getApplicationContext()).loadAd(activity.remoteConfig.getString("app_open_id"));
        InterstitialAd.load(activity, activity.remoteConfig.getString("interstitial_id"), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdManager.interstitialAd = ad;
                    }
                });
    }
}
