/*
 * Handles two navigation clicks, picked by an action code. Action 0 leaves the history pager for
 * MainActivity and finishes it. Any other value opens the units screen from a MeasureActivity
 * host.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.HistoryPagerActivity;
import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.UnitsActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public NavigationClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HistoryPagerActivity activity = (HistoryPagerActivity) this.host;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing keeps the history pager from staying on the back stack under
                // MainActivity.
                activity.finish();
                return;
            }
            default: {
                MeasureActivity activity = (MeasureActivity) this.host;
                activity.startActivity(new Intent(activity, UnitsActivity.class));
                // The measure screen is reset but not finished, so it stays below UnitsActivity
                // and comes back cleared.
                activity.resetMeasurements();
                return;
            }
        }
    }
}
