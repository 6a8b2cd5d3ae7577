package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsalin.MainActivity;
import com.welsalin.activities.MeasureActivity;

import kotlin.jvm.internal.Intrinsics;

/* Lambda Handler For MeasureScreen */
public final class MeasureHomeClickListener implements View.OnClickListener {
    public final MeasureActivity activity;

    public MeasureHomeClickListener(MeasureActivity activity) {
        this.activity = activity;
    }

	@Override
    public final void onClick(View view) {
        MeasureActivity this_this = this.activity;
        int i = MeasureActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this_this, "this$0");
        this_this.startActivity(new Intent(this_this, MainActivity.class));
        this_this.finish();
    }
}
