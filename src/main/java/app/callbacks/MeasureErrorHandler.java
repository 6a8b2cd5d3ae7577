/*
 * Turns a Throwable passed in as the argument into a dialog titled Error on the measure screen,
 * showing the throwable's message, and returns null as the function result.
 */
package app.callbacks;

import android.app.AlertDialog;

import com.welsalin.activities.MeasureActivity;

import java.util.function.Function;

/* Lambda Handler For MeasureScreen */
public final class MeasureErrorHandler implements Function {
    public final MeasureActivity activity;

    public MeasureErrorHandler(MeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        MeasureActivity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A throwable with no message gives a dialog with only the title.
        builder.setMessage(error.getMessage()).setTitle("Error");
        AlertDialog dialog = builder.create();
        dialog.show();
        return null;
    }
}
