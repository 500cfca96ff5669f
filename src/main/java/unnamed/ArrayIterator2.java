/*
 * Walks a non-null array in order as a read-only Kotlin iterator.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2<T> implements Iterator<T>, KMappedMarker {
    public final T[] items;
    public int index;

    public ArrayIterator2(T[] items) {
        Intrinsics.checkNotNullParameter(items, "array");
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.items.length;
    }

    /**
     * Past the end, the post-increment is undone before throwing, so index stays at items.length
     * and hasNext stays false. The array exception becomes the NoSuchElementException that the
     * Iterator contract requires.
     */
    @Override
    public T next() {
        try {
            return this.items[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
