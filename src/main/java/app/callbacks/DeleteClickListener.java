/*
 * Handles one click in two ways chosen by kind: kind 0 asks the magnifier screen's user to confirm
 * a delete, and any other kind stores the yard unit and closes the units screen. The target is
 * cast to the activity type its kind expects, so a mismatched pair throws ClassCastException on
 * click.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import androidx.appcompat.app.AppCompatActivity;

/* Lambda Handler for Multiple Places */
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public DeleteClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda Handler For MagnifierScreen */
                MagnifierActivity activity = (MagnifierActivity) this.target;
                // The dialog only asks; deletion waits for the Yes button's listener, and No just
                // dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getResources().getString(R.string.delete_alert_dialog));
                builder.setPositiveButton("Yes", new MagnifierDeleteConfirmListener(activity));
                builder.setNegativeButton("No", new MagnifierDismissListener());
                builder.show();
                break;
            }
            default: {
                /* Lambda Handler For UnitsScreen */
                UnitsActivity unitsActivity = (UnitsActivity) this.target;
                // Stored under key units in the private db preferences; apply writes in the
                // background, so finish does not wait for the disk.
                SharedPreferences.Editor edit = unitsActivity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                edit.putString("units", "yard");
                edit.apply();
                unitsActivity.finish();
                break;
            }
        }
    }
}
