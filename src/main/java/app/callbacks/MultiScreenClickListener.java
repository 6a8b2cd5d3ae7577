/*
 * Handles clicks for three screens, picked by an action code given with the host. Action 0 asks
 * before deleting an image preview. Action 1 starts a capture of the measure scene. Any other
 * value leaves the splash screen for MainActivity, possibly after an ad-loading pause. The host is
 * cast per action, so a mismatched host fails with a ClassCastException.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import launcher.DelayedLaunchTask;
import com.welsalin.MainActivity;
import com.welsalin.activities.ImagePreviewActivity;
import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.SplashActivity;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

public final class MultiScreenClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public MultiScreenClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ImagePreviewActivity activity = (ImagePreviewActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The message text comes from the delete_alert_dialog string resource. The Yes and
                // No handlers decide what happens next, and this listener does nothing further.
                builder.setMessage(activity.getResources().getString(R.string.delete_alert_dialog));
                builder.setPositiveButton("Yes", new ImagePreviewShareListener(activity));
                builder.setNegativeButton("No", new ImagePreviewDismissListener());
                builder.show();
                return;
            }
            case 1: {
                MeasureActivity activity = (MeasureActivity) this.host;
                // A capture is attempted only when at least one anchor, line or label node exists.
                // All three lists empty gives only the toast.
                if (activity.anchorNodes.size() <= 0 && activity.lineNodes.size() <= 0 && activity.labelNodes.size() <= 0) {
                    Toast.makeText(activity, "No elements to capture!", Toast.LENGTH_SHORT).show();
                } else {
                    // Run the capture on a main-thread coroutine scope
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // The scope is tied to the main dispatcher, so CaptureTask starts on the UI
                    // thread.
                    kotlin.coroutines.CoroutineContext context = mainDispatcher;
                    // If the dispatcher context has no Job, a new Job is
                    // added before the scope is built.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.get(kotlinx.coroutines.Job.Key) == null ? context.plus(kotlinx.coroutines.JobKt.Job(null)) : context),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MeasureActivity.CaptureTask(activity, null));
                }
                return;
            }
            // Any action code other than 0 or 1 ends up here, including negative ones.
            default: {
                SplashActivity activity = (SplashActivity) this.host;
                Intent intent = new Intent(activity, MainActivity.class);
                // The button is hidden on both paths, so the next step cannot be triggered again
                // while waiting.
                activity.getBinding().btnNext.setVisibility(View.GONE);
                ConstraintLayout layAdLoading = activity.getBinding().layAdLoading;
                // With no loaded ad, MainActivity starts at once. Otherwise the loading layout
                // shows and DelayedLaunchTask runs after 1000 ms on the main looper.
                if (AdManager.interstitialAd == null) {
                    // The loading layout stays hidden on this path, because no wait follows.
                    activity.startActivity(intent);
                } else {
                    layAdLoading.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunchTask(activity, intent, layAdLoading), 1000L);
                }
                return;
            }
        }
    }
}
