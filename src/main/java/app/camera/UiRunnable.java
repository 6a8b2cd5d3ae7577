package app.camera;

import android.app.Activity;
import android.view.View;

import com.welsalin.activities.MeasureActivity;

/**
 * Work handed back to the UI thread. Kind 1: a MeasureActivity's capture finished, so the capture
 * panel shows the captured bitmap.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public UiRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MeasureActivity measureActivity = (MeasureActivity) this.activity;
        measureActivity.getBinding().captureOverlay.captureImage.setImageBitmap(measureActivity.bitmap);
        measureActivity.getBinding().captureOverlay.lay.setVisibility(View.VISIBLE);
    }
}
