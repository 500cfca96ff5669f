/*
 * Wraps an IndexedArray in a read-only Iterator that walks positions 0 to size()-1 through
 * valueAt. hasNext compares against size() on every call, so it reflects the array's current size.
 * next does no bounds check of its own and relies on callers checking hasNext first. remove always
 * throws UnsupportedOperationException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class IteratorKt {
    public static final <T> Iterator<T> asIterator(IndexedArray<T> array) {
        Intrinsics.checkParameterIsNotNull(array, "receiver$0");
        final class ValueIterator implements Iterator<T>, ReadOnlyMarker {
            public int index;

            @Override
            public boolean hasNext() {
                return this.index < array.size();
            }

            @Override
            public T next() {
                IndexedArray<T> values = array;
                int i = this.index;
                this.index = i + 1;
                return values.valueAt(i);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ValueIterator();
    }
}
