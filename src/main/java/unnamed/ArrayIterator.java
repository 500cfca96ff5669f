/*
 * Walks a caller-supplied array in both directions, with the cursor and its bounds kept by
 * BaseArrayIterator through getIndex, setIndex, hasNext and hasPrevious.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class ArrayIterator<T> extends BaseArrayIterator<T> {
    public final T[] array;

    public ArrayIterator(T[] buffer, int index, int size) {
        super(index, size);
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.array = buffer;
    }

    @Override
    public T next() {
        if (hasNext()) {
            int index = getIndex();
            // The slot is read at the old index, so next then previous returns the same element
            // twice.
            setIndex(index + 1);
            return this.array[index];
        }
        throw new NoSuchElementException();
    }

    @Override
    public T previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            return this.array[getIndex()];
        }
        throw new NoSuchElementException();
    }
}
