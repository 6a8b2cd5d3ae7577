package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.ToolsActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/* Lambda Handler For MeasureScreen */
public final class ModeClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    /**
     * kind picks the screen. 0 expects a MagnifierActivity, 1 a MeasureActivity, and any other
     * value a ToolsActivity; a mismatched target fails the cast.
     */
    public ModeClickListener(AppCompatActivity target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda Handler For MagnifierScreen */
                MagnifierActivity this_this = (MagnifierActivity) this.target;
                int i = MagnifierActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this_this, "this$0");
                // Opens the home screen, then finishes the magnifier so Back does not return to
                // it.
                this_this.startActivity(new Intent(this_this, MainActivity.class));
                this_this.finish();
                break;
            }
            case 1: {
                MeasureActivity this_this = (MeasureActivity) this.target;
                int i = MeasureActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this_this, "this$0");
                // Hides the input panel, shows the measuring controls again and clears
                // tapSubmitted.
                this_this.getBinding().inputPanel.layout.setVisibility(View.GONE);
                this_this.getBinding().measureControls.setVisibility(View.VISIBLE);
                this_this.tapSubmitted = false;
                break;
            }
            default: {
                /* Lambda Handler For ToolsScreen */
                ToolsActivity this_this = (ToolsActivity) this.target;
                int i = ToolsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this_this, "this$0");
                // Stores type=distance in the private "db" preferences. apply writes
                // asynchronously, so finish does not wait for the write.
                SharedPreferences.Editor edit = this_this.getSharedPreferences("db", 0).edit();
                edit.putString("type", "distance");
                edit.apply();
                this_this.finish();
                break;
            }
        }
    }
}
