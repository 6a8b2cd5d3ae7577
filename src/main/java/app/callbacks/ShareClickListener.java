/*
 * Handles a click in one of three ways chosen by kind: kind 0 shares the magnifier's saved image,
 * kind 1 stores the foot unit and closes the units screen, and any other kind hands the click to a
 * PromptDialog. The target is cast to the type its kind needs.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;

import dialogs.PromptDialog;

import java.io.File;

/* Lambda for Various Places */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

	@Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda for MagnifierScreen */
                MagnifierActivity activity = (MagnifierActivity) this.target;
                File file = new File(activity.saveDirectory, activity.saveFileName);
                // Existence is checked on the file built from saveDirectory and saveFileName, but
                // the shared stream is savedImageUri; if that file is absent, a toast asks for a
                // save first.
                if (!file.exists()) {
                    Toast.makeText(activity, "Please save image first!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, activity.savedImageUri);
                    intent.setType("image/*");
                    // createChooser lets the user pick the receiving app under the title Share
                    // Via.
                    activity.startActivity(Intent.createChooser(intent, "Share Via"));
                }
            	break;
            }
            case 1: {
                /* Lambda for UnitsScreen */
				UnitsActivity unitsActivity = (UnitsActivity) this.target;
                SharedPreferences.Editor edit = unitsActivity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                edit.putString("units", "foot");
                edit.apply();
                unitsActivity.finish();
            	break;
            }
            default: {
                /* Lambda Handler For PromptDialog */
                ((PromptDialog) this.target).onActionClicked();
            	break;
            }
        }
    }
}
