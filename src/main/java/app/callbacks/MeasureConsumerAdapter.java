package app.callbacks;

import java.util.function.Consumer;

/**
 * Passes every accepted value unchanged to delegate.invoke, with no null check.
 */
public final class MeasureConsumerAdapter implements Consumer {
    public final kotlin.jvm.functions.Function1 delegate;

    public MeasureConsumerAdapter(kotlin.jvm.functions.Function1 delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.delegate.invoke(obj);
    }
}
