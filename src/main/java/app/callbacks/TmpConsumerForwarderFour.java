/*
 * Forwards each accepted value unchanged to the ForwarderFourAction given at construction, held as
 * a Function1, and drops its result; the delegate is its only state.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/* Lambda Handler For MeasureScreen */
public final class TmpConsumerForwarderFour implements Consumer {
    public final Function1 delegate;

    public TmpConsumerForwarderFour(ForwarderFourAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.delegate;
        callback.invoke(obj);
    }
}
