package app.callbacks;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final hc.l_2 delegate;

    public ConsumerAdapter(hc.l_2 delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.delegate.c(obj);
    }
}
