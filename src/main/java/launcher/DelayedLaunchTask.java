package launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManager;

/**
 * Runs after the ad-loading overlay has shown for a moment: shows the held interstitial, and once
 * it is dismissed (or when none is held any more) hides the overlay and opens the next screen.
 */
public final class DelayedLaunchTask implements Runnable {
    public final Activity activity;
    public final Intent intent;
    public final ConstraintLayout loadingLayout;

    public DelayedLaunchTask(Activity activity, Intent intent, ConstraintLayout loadingLayout) {
        this.activity = activity;
        this.intent = intent;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public final void run() {
        InterstitialAd ad = AdManager.interstitialAd;
        if (ad == null) {
            launch();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An interstitial is shown once.
                AdManager.interstitialAd = null;
                launch();
            }
        });
        ad.show(activity);
    }

    private void launch() {
        loadingLayout.setVisibility(View.GONE);
        activity.startActivity(intent);
    }
}
