package app.callbacks;

import java.util.function.Consumer;

/**
 * Passes every accepted value unchanged to delegate.c, with no null check.
 */
public final class MeasureConsumerAdapter implements Consumer {
    public final hc.l_2 delegate;

    public MeasureConsumerAdapter(hc.l_2 delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.delegate.c(obj);
    }
}
