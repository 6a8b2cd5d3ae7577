package app.callbacks;

import app.camera.UiRunnable;

import android.app.Activity;
import android.os.HandlerThread;
import android.view.PixelCopy;

import com.welsalin.activities.MeasureActivity;

import kotlin.jvm.internal.Intrinsics;

/* Lambda Handler for MeasureScreen */
public final class ScreenshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final HandlerThread handlerThread;
    public final MeasureActivity activity;

    public ScreenshotCopyListener(MeasureActivity activity, HandlerThread handlerThread) {
        this.activity = activity;
        this.handlerThread = handlerThread;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        Activity this_activity = this.activity;
        HandlerThread handlerThread = this.handlerThread;
        int i2 = MeasureActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this_activity, "this$0");
        Intrinsics.checkNotNullParameter(handlerThread, "$handlerThread");
        if (i == 0) {
            this_activity.runOnUiThread(new UiRunnable(1, this_activity));
        }
        handlerThread.quitSafely();
    }
}
