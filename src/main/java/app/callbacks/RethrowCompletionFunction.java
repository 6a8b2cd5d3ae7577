/*
 * Always throws the given Throwable wrapped in a CompletionException and never returns a value.
 */
package app.callbacks;

import java.util.concurrent.CompletionException;
import java.util.function.Function;

public final class RethrowCompletionFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        throw new CompletionException((Throwable) obj);
    }
}
