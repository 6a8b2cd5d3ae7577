/*
 * Handles a click in one of three ways chosen by kind: kind 0 goes from the magnifier to the main
 * screen, kind 1 hides the measure screen's input panel, and any other kind saves distance as the
 * tool type and closes the tools screen. The target must be the activity type its kind casts to.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.ToolsActivity;

import androidx.appcompat.app.AppCompatActivity;

/* Lambda Handler For MeasureScreen */
public final class ModeClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public ModeClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda Handler For MagnifierScreen */
                MagnifierActivity activity = (MagnifierActivity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            case 1: {
                MeasureActivity activity = (MeasureActivity) this.target;
                // The input panel is hidden and the measure controls shown in one step, and
                // tapSubmitted is reset to false.
                activity.getBinding().inputPanel.layout.setVisibility(View.GONE);
                activity.getBinding().measureControls.setVisibility(View.VISIBLE);
                activity.tapSubmitted = false;
                break;
            }
            default: {
                /* Lambda Handler For ToolsScreen */
                ToolsActivity activity = (ToolsActivity) this.target;
                // Stored as key type in the private db preferences before finish closes the
                // screen.
                SharedPreferences.Editor edit = activity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                edit.putString("type", "distance");
                edit.apply();
                activity.finish();
                break;
            }
        }
    }
}
