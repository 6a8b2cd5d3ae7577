/*
 * Acts as the back button of the history screen. An open preview is closed, and the list is shown
 * again. With no preview open, it goes to MainActivity and finishes the history screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.HistoryActivity;

public final class HistoryBackClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public HistoryBackClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity activity = this.activity;
        if (activity.isPreviewShown) {
            activity.getBinding().previewLayout.setVisibility(View.GONE);
            activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
            // Clearing the flag makes the next click leave the screen rather than hide the preview
            // again.
            activity.isPreviewShown = false;
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
