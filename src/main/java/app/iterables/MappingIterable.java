package app.iterables;

import functions.UnaryFunction;

import java.util.Iterator;

import pipeline.ElementMapper;
import pipeline.SourceSequence;

public final class MappingIterable<T, R> implements ElementIterable<R> {
    public final ElementIterable<T> source;
    public final UnaryFunction<T, R> transform;

    /**
     * These casts fail with ClassCastException here if the arguments are not ElementIterable and
     * UnaryFunction.
     */
    public MappingIterable(SourceSequence source, ElementMapper transform) {
        this.source = (ElementIterable<T>) source;
        this.transform = (UnaryFunction<T, R>) transform;
    }

    @Override // java.lang.Iterable
    public final Iterator<R> iterator() {
        // Each call wraps a fresh source iterator, and transform runs lazily on every next(), so
        // it runs again on each pass.
        return new Iterator<R>() {
            public final Iterator<T> sourceIterator = MappingIterable.this.source.iterator();

            @Override // java.util.Iterator
            public final R next() {
                return MappingIterable.this.transform.apply(this.sourceIterator.next());
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
