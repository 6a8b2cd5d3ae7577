/*
 * Lets a Kotlin Function1 be used as a Java Consumer by handing each accepted value to it
 * unchanged.
 */
package app.callbacks;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final kotlin.jvm.functions.Function1 delegate;

    public ConsumerAdapter(kotlin.jvm.functions.Function1 delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.delegate.invoke(obj);
    }
}
