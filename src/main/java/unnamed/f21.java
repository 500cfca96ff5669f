/*
 * Lazy filtering view over another w24 sequence. Each iterator pulls source items on demand and
 * yields those whose predicate result equals inverse, so inverse true keeps items the predicate
 * accepts and false keeps those it rejects. The iterator keeps a three-state cursor: -1 means
 * nothing is computed yet, 1 means an item is buffered, and 0 means the source is exhausted. The
 * static accessors let the inner iterator read the filter's fields.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class f21<T> implements w24<T> {
    public final Function1<T, Boolean> predicate;
    public final boolean inverse;
    public final w24<T> sequence;

    public f21(w24<? extends T> sequence, boolean inverse, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The casts only drop the wildcards; the sequence is only iterated and the predicate only
        // invoked.
        this.sequence = (w24<T>) sequence;
        this.inverse = inverse;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public static final Function1 getPredicate(f21 filter) {
        return filter.predicate;
    }

    public static final boolean getInverse(f21 filter) {
        return filter.inverse;
    }

    public static final w24 getSequence(f21 filter) {
        return filter.sequence;
    }

    @Override 
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, ow1 {
            public int state = -1;
            public T nextValue;
            /**
             * Taken once when the iterator is created, so each iterator() call starts a new pass
             * over the source.
             */
            public final Iterator<T> sourceIterator = f21.getSequence(f21.this).iterator();

            private final void computeNext() {
                while (this.sourceIterator.hasNext()) {
                    T item = this.sourceIterator.next();
                    f21<T> filter = f21.this;
                    // With predicate x > 2 and inverse false, the source 1, 2, 3 yields 1 and 2.
                    if (((Boolean) f21.getPredicate(filter).invoke(item)).booleanValue() == f21.getInverse(filter)) {
                        this.nextValue = item;
                        this.state = 1;
                        return;
                    }
                }
                // Once the state is 0, hasNext returns false without touching the source again and
                // next throws.
                this.state = 0;
            }

            @Override 
            public boolean hasNext() {
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            }

            @Override 
            public T next() {
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                T result = this.nextValue;
                // Clearing the buffer drops the reference to the returned item. Resetting to -1
                // makes the next call pull the following match.
                this.nextValue = null;
                this.state = -1;
                return result;
            }

            @Override 
            public void remove() {
                // Removal is always refused, whatever the source supports.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
