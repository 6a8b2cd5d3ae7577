package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.ToolsActivity;

/**
 * Action 0 expects a MeasureActivity host and any other value a ToolsActivity. A host of the wrong
 * type fails at the cast.
 */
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
                // 8 is View.GONE and 0 is View.VISIBLE. Hiding the help panel brings back the
                // button that shows it.
                activity.getBinding().helpLayout.helpPanel.setVisibility(8);
                activity.getBinding().helpButton.setVisibility(0);
                return;
            }
            default: {
                ToolsActivity activity = (ToolsActivity) this.host;
                // Remember the chosen tool for the measuring screen
                SharedPreferences.Editor editor = activity.getSharedPreferences("db", 0).edit();
                editor.putString("type", "angle");
                // apply() updates the in-memory value at once and writes to disk in the
                // background, so finish() does not wait for the write.
                editor.apply();
                activity.finish();
                return;
            }
        }
    }
}
