/*
 * Reacts to the end of a PixelCopy on the measure screen: only a SUCCESS result posts a UiRunnable
 * of kind 1 to the activity's UI thread, and the handler thread is quit either way.
 */
package app.callbacks;

import app.camera.UiRunnable;

import android.app.Activity;
import android.os.HandlerThread;
import android.view.PixelCopy;

import com.welsalin.activities.MeasureActivity;

/* Lambda Handler for MeasureScreen */
public final class ScreenshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final HandlerThread handlerThread;
    public final MeasureActivity activity;

    public ScreenshotCopyListener(MeasureActivity activity, HandlerThread handlerThread) {
        this.activity = activity;
        this.handlerThread = handlerThread;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Activity activity = this.activity;
        HandlerThread handlerThread = this.handlerThread;
        if (copyResult == PixelCopy.SUCCESS) {
            activity.runOnUiThread(new UiRunnable(1, activity));
        }
        // quitSafely lets messages already due still run before the thread stops.
        handlerThread.quitSafely();
    }
}
