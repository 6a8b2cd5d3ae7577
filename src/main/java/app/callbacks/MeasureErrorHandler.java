package app.callbacks;

import android.app.AlertDialog;

import com.welsalin.activities.MeasureActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Function;

/* Lambda Handler For MeasureScreen */
public final class MeasureErrorHandler implements Function {
    public final MeasureActivity activity;

    public MeasureErrorHandler(MeasureActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the throwable's message in a dialog titled "Error" over the measure screen and always
     * returns null. obj must be a Throwable or the cast fails.
     */
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        MeasureActivity this_this = this.activity;
        int i = MeasureActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this_this, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(this_this);
        builder.setMessage(th.getMessage()).setTitle("Error");
        AlertDialog create = builder.create();
        create.show();
        return null;
    }
}
