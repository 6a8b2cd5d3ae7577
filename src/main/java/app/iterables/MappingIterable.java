/*
 * Wraps a Kotlin Sequence so that each element is passed through a function as it is read, and no
 * results are stored. Each iterator() call starts a new pass over the source, so iterating twice
 * calls the source's iterator() again and runs the transform again on every element.
 */
package app.iterables;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MappingIterable<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    /**
     * The raw arguments are only cast to their typed forms; the casts are unchecked.
     */
    public MappingIterable(Sequence source, Function1 transform) {
        this.source = (Sequence<T>) source;
        this.transform = (Function1<T, R>) transform;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> sourceIterator = MappingIterable.this.source.iterator();

            @Override // java.util.Iterator
            public final R next() {
                // Nothing is buffered: the transform runs on each next() call, and hasNext() never
                // invokes it.
                return MappingIterable.this.transform.invoke(this.sourceIterator.next());
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override // java.util.Iterator
            public final void remove() {
                // Removal is refused, so the wrapped source is never modified through this view.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
