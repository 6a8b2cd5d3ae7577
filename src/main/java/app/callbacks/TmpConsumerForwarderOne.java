package app.callbacks;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/* Lambda Handler For MeasureScreen */
public final class TmpConsumerForwarderOne implements Consumer {
    public final Function1 delegate;

    public TmpConsumerForwarderOne(ForwarderOneAction delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes each accepted value unchanged to the delegate Function1. The delegate's result is
     * discarded.
     */
    @Override
    public final void accept(Object obj) {
        Function1 callback = this.delegate;
        callback.invoke(obj);
    }
}
