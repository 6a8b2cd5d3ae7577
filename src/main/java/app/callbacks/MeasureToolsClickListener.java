/*
 * Handles a click in one of two ways, picked by an action code. Action 0 hides the help panel on a
 * MeasureActivity. Any other value stores "angle" as the chosen tool type and closes a
 * ToolsActivity.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.ToolsActivity;

public final class MeasureToolsClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public MeasureToolsClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MeasureActivity activity = (MeasureActivity) this.host;
                // Hiding the help panel brings back the button that shows it.
                activity.getBinding().helpLayout.helpPanel.setVisibility(View.GONE);
                activity.getBinding().helpButton.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ToolsActivity activity = (ToolsActivity) this.host;
                // Remember the chosen tool for the measuring screen
                SharedPreferences.Editor editor = activity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                editor.putString("type", "angle");
                editor.apply();
                // Finishing returns to the screen below, which can then read the stored type.
                activity.finish();
                return;
            }
        }
    }
}
