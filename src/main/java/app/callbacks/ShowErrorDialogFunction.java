/*
 * Shows a thrown error's message in an alert titled "Error" over the measure screen. It then
 * returns null, so it can fill a Function slot.
 */
package app.callbacks;

import android.app.AlertDialog;

import com.welsalin.activities.MeasureActivity;

import java.util.function.Function;

public final class ShowErrorDialogFunction implements Function {
    public final MeasureActivity activity;

    public ShowErrorDialogFunction(MeasureActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any input that is not a Throwable fails here with a ClassCastException before a dialog
        // is built.
        Throwable error = (Throwable) obj;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(error.getMessage()).setTitle("Error");
        builder.create().show();
        return null;
    }
}
