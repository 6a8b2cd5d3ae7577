package app.callbacks;

import com.welsalin.activities.MeasureActivity;

import checks.NullChecksKt;

import functions.UnaryCallback;

import java.util.function.Consumer;

/* lambda handlers for Measure Screen */
public final class DualForwardingConsumerA implements Consumer {
    public final UnaryCallback delegate;
    public final int kind;

    public DualForwardingConsumerA(UnaryCallback delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

	@Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                UnaryCallback callback = this.delegate;
                int i = MeasureActivity.defaultIndex;
                NullChecksKt.checkParameter(callback, "$tmp0");
                callback.invoke(obj);
            	break;
            }
            default: {
                UnaryCallback callback = this.delegate;
                int i =  MeasureActivity.defaultIndex;
                NullChecksKt.checkParameter(callback, "$tmp0");
                callback.invoke(obj);
            	break;
            }
        }
    }
}
