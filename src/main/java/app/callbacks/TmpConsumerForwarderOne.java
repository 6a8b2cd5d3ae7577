package app.callbacks;

import com.welsalin.activities.MeasureActivity;

import checks.NullChecksKt;

import functions.UnaryCallback;

import java.util.function.Consumer;

/* Lambda Handler For MeasureScreen */
public final class TmpConsumerForwarderOne implements Consumer {
    public final UnaryCallback delegate;

    public TmpConsumerForwarderOne(ForwarderOneAction delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes each accepted value unchanged to the delegate UnaryCallback. The delegate's result is
     * discarded.
     */
    @Override
    public final void accept(Object obj) {
        UnaryCallback callback = this.delegate;
        int i = MeasureActivity.defaultIndex;
        NullChecksKt.checkParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
