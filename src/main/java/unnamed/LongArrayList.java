/*
 * A growable list of primitive longs in the data array, with size counting the slots in use;
 * values are boxed to Long only in the generic List methods. Mutators call ensureMutable first,
 * and the flag given to the superclass constructor is false only for EMPTY. Index checks go
 * through checkIndex and report Index and Size in their messages.
 */
package unnamed;

import kotlin.collections.AbstractMutableList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractMutableList implements RandomAccess, ExtendedTaskApi, ResizableList {

    /**
     * Shared zero-length instance built immutable, so emptyList() callers cannot change it.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    public long[] data;
    public int size;

    public LongArrayList() {
        this(new long[10], 0, true);
    }

    public static LongArrayList emptyList() {
        return EMPTY;
    }

    public final void addLong(long value) {
        ensureMutable();

        int sizeCopy = size;
        if (sizeCopy == data.length) {
            // When full, the new capacity comes from CommonUtils.scaleOffset on the current size;
            // elements are copied over before the value is stored at index size.
            int scaleOffset = CommonUtils.scaleOffset(sizeCopy, 3, 2, 1);
            long[] traceEnter = new long[scaleOffset];

            System.arraycopy(data, 0, traceEnter, 0, sizeCopy);

            data = traceEnter;
        }

        data[size++] = value;
    }

    @Override
    public final void add(int index, Object car) {
        // Unboxing comes first, so a non-Long argument fails with ClassCastException before the
        // mutability and index checks; index may equal size to append.
        long longValue = (Long) car;
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int sizeCopy = size;
        // With spare room the tail shifts right by one in place; when full, the elements before
        // and after index are copied around the gap into the larger array in one pass.
        if (sizeCopy < data.length) {
            System.arraycopy(data, index, data, index + 1, sizeCopy - index);
        }
        else {
            int scaleOffset = CommonUtils.scaleOffset(sizeCopy, 3, 2, 1);
            long[] traceEnter = new long[scaleOffset];

            System.arraycopy(data, 0, traceEnter, 0, index);
            System.arraycopy(data, index, traceEnter, index + 1, size - index);
            data = traceEnter;
        }

        data[index] = longValue;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object car) {
        long longValue = (Long) car;
        addLong(longValue);
        return true;
    }

    @Override
    public final boolean addAll(Collection iCollection) {
        ensureMutable();

        // Other collections are added element by element through the superclass; an empty
        // LongArrayList returns false without change.
        if (!(iCollection instanceof LongArrayList)) {
            return super.addAll(iCollection);
        }
        LongArrayList longarray = (LongArrayList) iCollection;
        int sizeCopy = longarray.size;
        if (sizeCopy == 0) {

            return false;
        }
        int sizeCopy2 = size;
        // Throws OutOfMemoryError when the combined size would pass Integer.MAX_VALUE; otherwise
        // the array grows to exactly that size. Example: size 5 and capacity 6 plus 3 elements
        // grows to 8.
        if (Integer.MAX_VALUE - sizeCopy2 < sizeCopy) {

            throw new OutOfMemoryError();
        }
        int sizeCopy3 = sizeCopy2 + sizeCopy;
        long[] dataCopy = data;
        if (sizeCopy3 > dataCopy.length) {
            data = Arrays.copyOf(dataCopy, sizeCopy3);
        }
        System.arraycopy(longarray.data, 0, data, size, longarray.size);
        size = sizeCopy3;
        modCount++;

        return true;
    }

    @Override
    public final boolean contains(Object iObject) {
        return indexOf(iObject) != -1;
    }

    @Override
    public final boolean equals(Object iObject) {
        if (this == iObject) {

            return true;
        }
        // Other lists use the generic comparison; two LongArrayLists compare only their first size
        // slots, ignoring spare capacity.
        if (!(iObject instanceof LongArrayList)) {
            return super.equals(iObject);
        }
        LongArrayList longarray = (LongArrayList) iObject;

        if (size != longarray.size) {

            return false;
        }
        long[] longarray2 = longarray.data;

        int i = 0;
        while (i < size) {

            if (data[i] != longarray2[i]) {
                return false;
            }
            i++;
        }
        return true;
    }

    public final long getLong(int index) {
        checkIndex(index);

        return data[index];
    }

    @Override
    public final Object get(int index) {
        long longGet;
        checkIndex(index);
        longGet = data[index];

        return longGet;
    }

    @Override
    public final ExtendedTaskApi copyWithCapacity(int capacity) {
        // The copy is always mutable, even when made from EMPTY.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(data, capacity), size, true);
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;

        int i = 0;
        while (i < size) {

            long longElement = data[i];
            // Each element is folded like Long.hashCode and combined as in List.hashCode, so [1]
            // hashes to 31 * 1 + 1 = 32, the same as a java.util.List holding that Long.
            int hash = (int) ((longElement >>> 32) ^ longElement);
            hashCode = hash + (hashCode * 31);

            i++;
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object input) {
        // Only Long values match, so an Integer 5 is not found even when 5L is stored.
        if (!(input instanceof Long)) {
            return -1;
        }
        long needle = (long) (Long) input;
        int count = size;

        int i = 0;
        while (i < count) {

            if (data[i] == needle) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);

        long removedLong = data[i];
        // Elements after i shift left by one; removing index 1 of 4 moves two. The old last slot
        // keeps its value but lies beyond size.
        int numMoved = size - i - 1;

        if (numMoved > 0) {
            System.arraycopy(data, i + 1, data, i, numMoved);
        }
        size--;
        modCount++;

        return removedLong;
    }

    @Override
    public final void removeRange(int destOffset, int fromIndex) {
        ensureMutable();
        if (fromIndex < destOffset) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] dataCopy = data;
        System.arraycopy(dataCopy, fromIndex, dataCopy, destOffset, size - fromIndex);
        size -= fromIndex - destOffset;
        modCount++;
    }

    @Override
    public final Object set(int index, Object iObject2) {
        long longValue = (Long) iObject2;
        ensureMutable();
        checkIndex(index);
        long[] longarray = data;
        long currentValue = longarray[index];
        longarray[index] = longValue;

        return currentValue;
    }

    @Override
    public final int size() {
        return size;
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private String outOfBoundsMessage(int i) {
        return FormatHelper.concat("Index:", i, ", Size:", size);
    }

    private LongArrayList(long[] jArr, int i, boolean z) {
        super(z);
        this.data = jArr;
        this.size = i;
    }
}
