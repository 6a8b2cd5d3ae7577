package app.callbacks;

import com.welsalin.activities.MeasureActivity;

import checks.NullChecksKt;

import functions.UnaryCallback;

import java.util.function.Consumer;

/* Lambda Handler For MeasureScreen */
public final class TmpConsumerForwarderTwo implements Consumer {
    public final UnaryCallback delegate;

    public TmpConsumerForwarderTwo(ForwarderTwoAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        UnaryCallback callback = this.delegate;
        int i = MeasureActivity.defaultIndex;
        NullChecksKt.checkParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
