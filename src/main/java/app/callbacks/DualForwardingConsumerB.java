package app.callbacks;

import com.welsalin.activities.MeasureActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/* lambda handlers for Measure Screen */
public final class DualForwardingConsumerB implements Consumer {
    public final Function1 delegate;
    public final int kind;

    public DualForwardingConsumerB(Function1 delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

	@Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Function1 callback = this.delegate;
                int i = MeasureActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
            	break;
            }
            default: {
                Function1 callback = this.delegate;
                int i = MeasureActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
            	break;
            }
        }
    }
}
