package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.HistoryActivity;

public final class HistoryBackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public final HistoryActivity activity;

    public HistoryBackPressedCallback(HistoryActivity historyActivity) {
        super(true);
        this.activity = historyActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // With a preview open, this closes the preview. Otherwise it starts MainActivity and
        // finishes this activity, as the history back button does.
        if (this.activity.isPreviewShown) {
            this.activity.getBinding().previewLayout.setVisibility(View.GONE);
            this.activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
            this.activity.isPreviewShown = false;
            return;
        }
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
