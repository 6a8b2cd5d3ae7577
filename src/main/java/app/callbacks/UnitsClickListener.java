/*
 * Handles a click in two ways chosen by kind: kind 0 expands the magnifier screen's panel, and any
 * other kind saves centiMeter as the unit and closes the units screen. The target must be the
 * activity type its kind casts to.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;

import androidx.appcompat.app.AppCompatActivity;

/* Lambda Handler for MagnifierScreen and UnitsScreen */
public final class UnitsClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public UnitsClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
    public final void onClick(View view) {
        switch (kind) {
        	case 0: {
        		MagnifierActivity activity = (MagnifierActivity) this.target;
        		// Showing expandedPanel and hiding collapsedPanel in the same click leaves only
        		// one of the two visible.
        		activity.getBinding().expandedPanel.setVisibility(View.VISIBLE);
        		activity.getBinding().collapsedPanel.setVisibility(View.GONE);
        		break;
        	}
        	default: {
        		UnitsActivity unitsActivity = (UnitsActivity) this.target;
        		SharedPreferences.Editor edit = unitsActivity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
        		edit.putString("units", "centiMeter");
        		edit.apply();
        		unitsActivity.finish();
        		break;
        	}
        }
    }
}
