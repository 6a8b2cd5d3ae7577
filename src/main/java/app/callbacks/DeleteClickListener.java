package app.callbacks;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/* Lambda Handler for Multiple Places */
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    /**
     * kind 0 expects a MagnifierActivity, and any other value a UnitsActivity.
     */
    public DeleteClickListener(AppCompatActivity target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda Handler For MagnifierScreen */
                MagnifierActivity icon3dActivity = (MagnifierActivity) this.target;
                int i = MagnifierActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(icon3dActivity, "this$0");
                // Nothing is deleted here. Only the Yes button, through
                // MagnifierDeleteConfirmListener, acts; No just closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(icon3dActivity);
                builder.setMessage(icon3dActivity.getResources().getString(R.string.delete_alert_dialog));
                builder.setPositiveButton("Yes", new MagnifierDeleteConfirmListener(icon3dActivity));
                builder.setNegativeButton("No", new MagnifierDismissListener());
                builder.show();
                break;
            }
            default: {
                /* Lambda Handler For UnitsScreen */
                UnitsActivity unitsActivity = (UnitsActivity) this.target;
                int i = UnitsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(unitsActivity, "this$0");
                // Stores units=yard in the "db" preferences with apply, then closes the units
                // screen.
                SharedPreferences.Editor edit = unitsActivity.getSharedPreferences("db", 0).edit();
                edit.putString("units", "yard");
                edit.apply();
                unitsActivity.finish();
                break;
            }
        }
    }
}
