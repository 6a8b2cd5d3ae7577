/*
 * Leaves the measure screen for the main screen: it starts MainActivity, then finishes the measure
 * activity so Back from the main screen does not return to it.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.MeasureActivity;

/* Lambda Handler For MeasureScreen */
public final class MeasureHomeClickListener implements View.OnClickListener {
    public final MeasureActivity activity;

    public MeasureHomeClickListener(MeasureActivity activity) {
        this.activity = activity;
    }

	@Override
    public final void onClick(View view) {
        MeasureActivity activity = this.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
