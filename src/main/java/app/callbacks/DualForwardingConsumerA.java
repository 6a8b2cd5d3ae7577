/*
 * Passes each accepted value unchanged to the delegate Function1 and drops its result. Both switch
 * branches make the same call, so kind does not change behaviour; a null delegate throws on
 * accept.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/* lambda handlers for Measure Screen */
public final class DualForwardingConsumerA implements Consumer {
    public final Function1 delegate;
    public final int kind;

    public DualForwardingConsumerA(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

	@Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Function1 callback = this.delegate;
                callback.invoke(obj);
            	break;
            }
            default: {
                Function1 callback = this.delegate;
                callback.invoke(obj);
            	break;
            }
        }
    }
}
