package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/* Lambda Handler for MagnifierScreen and UnitsScreen */
public final class UnitsClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    /**
     * kind 0 expects a MagnifierActivity, and any other value a UnitsActivity.
     */
    public UnitsClickListener(AppCompatActivity target, int i) {
        this.kind = i;
        this.target = target;
    }

	@Override
    public final void onClick(View view) {
        switch (kind) {
        	case 0: {
        		MagnifierActivity this_this = (MagnifierActivity) this.target;
        		int r = MagnifierActivity.defaultIndex;
        		Intrinsics.checkNotNullParameter(this_this, "this$0");
        		// Swaps the panels: the expanded one becomes visible and the collapsed one is
        		// hidden.
        		this_this.getBinding().expandedPanel.setVisibility(View.VISIBLE);
        		this_this.getBinding().collapsedPanel.setVisibility(View.GONE);
        		break;
        	}
        	default: {
        		UnitsActivity magnifierActivity = (UnitsActivity) this.target;
        		int i = UnitsActivity.defaultIndex;
        		Intrinsics.checkNotNullParameter(magnifierActivity, "this$0");
        		// Stores units=centiMeter in the "db" preferences. apply is asynchronous, so the
        		// screen closes without waiting for the write.
        		SharedPreferences.Editor edit = magnifierActivity.getSharedPreferences("db", 0).edit();
        		edit.putString("units", "centiMeter");
        		edit.apply();
        		magnifierActivity.finish();
        		break;
        	}
        }
    }
}
