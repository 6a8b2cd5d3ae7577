/*
 * Opens UnitConverterScreen from MainActivity. With no interstitial ad loaded it starts at once;
 * otherwise it shows the ad-loading overlay and leaves the launch to DelayedLaunchTask one second
 * later on the main thread.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;

import com.welsalin.MainActivity;
import com.welsalin.activities.UnitConverterScreen;

import launcher.DelayedLaunchTask;

public final class UnitConverterClickListener implements android.view.View.OnClickListener {

    public final MainActivity activity;

    public final void onClick(android.view.View view) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, UnitConverterScreen.class);
        ConstraintLayout constraintLayout = mainActivity.getBinding().layAdLoading;
        // interstitialAd is static state in AdManager, so its value at click time decides which
        // path runs.
        if (AdManager.interstitialAd == null) {
            mainActivity.startActivity(intent);
        } else {
            // show the loading overlay, then launch after a short delay
            constraintLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunchTask(mainActivity, intent, constraintLayout), 1000);
        }
    }

    public UnitConverterClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
