/*
 * Click handler with two behaviours chosen by kind. Kind 0 opens the Level screen from
 * MainActivity, and goes through a one-second loading overlay when an interstitial ad is loaded.
 * Any other kind stores meter as the units choice in the db preferences and closes UnitsActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;

import com.welsalin.MainActivity;
import com.welsalin.activities.UnitsActivity;

import launcher.DelayedLaunchTask;

import org.quamerex.level.Level;

import androidx.appcompat.app.AppCompatActivity;

public final class LevelUnitsClickListener implements android.view.View.OnClickListener {
    public final int kind;

    public final AppCompatActivity owner;

    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                // owner must be a MainActivity for kind 0 and a UnitsActivity otherwise, or the
                // cast throws ClassCastException.
                MainActivity mainActivity = (MainActivity) this.owner;
                Intent intent = new Intent(mainActivity, Level.class);
                ConstraintLayout constraintLayout = mainActivity.getBinding().layAdLoading;
                if (AdManager.interstitialAd == null) {
                    mainActivity.startActivity(intent);
                } else {
                    // show the loading overlay, then launch after a short delay
                    constraintLayout.setVisibility(View.VISIBLE);
                    // After 1000 ms the main thread runs DelayedLaunchTask with the intent and the
                    // visible overlay; nothing is launched at click time.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunchTask(mainActivity, intent, constraintLayout), 1000);
                }
                return;
            default:
                UnitsActivity unitsActivity = (UnitsActivity) this.owner;
                SharedPreferences.Editor edit = unitsActivity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                edit.putString("units", "meter");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so finish does not wait for the write.
                edit.apply();
                unitsActivity.finish();
                return;
        }
    }

    public LevelUnitsClickListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
