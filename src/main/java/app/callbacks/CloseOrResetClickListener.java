/*
 * Handles a click in one of two ways, picked by the action code given at construction. Action 0
 * closes the host, which must be an ImagePreviewActivity. Any other value clears the measurements
 * of a MeasureActivity host.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.welsalin.activities.ImagePreviewActivity;
import com.welsalin.activities.MeasureActivity;

public final class CloseOrResetClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public CloseOrResetClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host is cast only when the click comes in, so a host of the wrong type for its
        // action fails here with a ClassCastException.
        switch (this.action) {
            case 0: {
                Activity activity = (ImagePreviewActivity) this.host;
                activity.finish();
                return;
            }
            default: {
                MeasureActivity activity = (MeasureActivity) this.host;
                activity.resetMeasurements();
                return;
            }
        }
    }
}
