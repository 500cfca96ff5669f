/*
 * Iterates the bytes of a ComparatorSpec from index 0 up to a size read once at construction, so
 * later size changes in the source are not seen.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends BaseIterator {
    public final ComparatorSpec source;
    public int index = 0;
    public final int size;

    public ByteSequenceIterator(ComparatorSpec source) {
        this.source = source;
        size = source.size();
    }

    @Override
    public final byte nextByte() {
        int i = index;
        if (i >= size) {
            throw new NoSuchElementException();
        }
        index = i + 1;
        return source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }
}
