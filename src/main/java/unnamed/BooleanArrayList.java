/*
 * A growable list of primitive booleans held in the public values array, where only the first size
 * slots count as elements. Inserts, appends, removals and bulk adds shift elements with
 * System.arraycopy and swap in a larger array when the current one is full. Every mutator calls
 * ensureMutable before changing anything. The boxed List methods get, set and add delegate to
 * getBoolean, setBoolean and appendBoolean. Inserts, removals, range removals and bulk adds bump
 * modCount for the base class.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoUtil.BooleanList} on top of a primitive array.
 */
public final class BooleanArrayList extends BaseMutableList<Boolean> implements ProtoUtil.BooleanList, RandomAccess, PrimitiveCollection {

    /** The backing store for the list. */
    public boolean[] values;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int size;

    /** Constructs a mutable list with default capacity. */
    public BooleanArrayList() {
        // Starts with room for 10 elements and none live.
        this(new boolean[10], 0);
    }

    private void insertBoolean(int index, boolean element) {
        ensureMutable();

        // index == size is accepted here, so inserting at the end acts as an append.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare room the tail shifts right by one in place, and arraycopy copes with the
        // overlap: for [a,b,c], inserting at 1 moves b and c to slots 2 and 3 before slot 1 is
        // overwritten.
        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Resize the backing array
            boolean[] newValues = new boolean[CommonUtils.scaleOffset(size, 3, 2, 1)];

            // Copy over everything before the index
            System.arraycopy(values, 0, newValues, 0, index);

            // Copy over everything after the index
            System.arraycopy(values, index, newValues, index + 1, size - index);

            // When full, the new array is sized by CommonUtils.scaleOffset from the current size.
            // Copying the two halves around index leaves the gap open, so no second shift is
            // needed.
            values = newValues;
        }

        values[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Boolean remove(int index) {
        ensureMutable();
        checkIndex(index);
        boolean value = values[index];
        // Removing the last live element needs no shift. Otherwise the tail moves left one slot;
        // with size 4, removing index 1 copies 2 elements. The old last slot keeps a stale value
        // but lies outside size.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // Each boxed element is compared through o's equals, and only the first match is
            // removed.
            if (o.equals(values[i])) {
                System.arraycopy(values, i + 1, values, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Boolean set(int index, Boolean element) {
        return setBoolean(index, element);
    }

    public boolean setBoolean(int index, boolean element) {
        // Replaces a value in place without changing size, so modCount is left alone.
        ensureMutable();
        checkIndex(index);
        boolean previousValue = values[index];
        values[index] = element;
        return previousValue;
    }

    @Override
    public boolean addAll(Collection<? extends Boolean> collection) {
        ensureMutable();

        ProtoUtil.checkNotNull(collection);

        // We specialize when adding another BooleanArrayList to avoid boxing elements.
        if (!(collection instanceof BooleanArrayList)) {
            // Any other collection goes through the base class's boxed path.
            return super.addAll(collection);
        }

        BooleanArrayList list = (BooleanArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Tests whether size + list.size would pass Integer.MAX_VALUE without computing the sum
        // that could overflow.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > values.length) {
            // Grows to exactly newSize rather than a scaled length: size 8 in an array of 10, plus
            // 5 more, gives an array of 13.
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            // Other list types fall back to the base equality.
            return super.equals(o);
        }
        BooleanArrayList other = (BooleanArrayList) o;
        // Two BooleanArrayLists compare only their live slots, so array length and stale tail
        // values never matter.
        if (size != other.size) {
            return false;
        }

        final boolean[] arr = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each element into a running value with factor 31. An empty list gives 1, and [v]
        // gives 31 + hashBoolean(v).
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + ProtoUtil.hashBoolean(values[i]);
        }
        return result;
    }

    @Override
    public Boolean get(int index) {
        return getBoolean(index);
    }

    public boolean getBoolean(int index) {
        // checkIndex rejects index == size, unlike insertBoolean.
        checkIndex(index);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Boolean element) {
        insertBoolean(index, element);
    }

    @Override
    public boolean add(Boolean element) {
        // We specialize to avoid boxing elements when not necessary.
        appendBoolean(element);
        return true;
    }

    public void appendBoolean(boolean element) {
        ensureMutable();

        if (size == values.length) {
            // Resize the backing array
            int length = CommonUtils.scaleOffset(size, 3, 2, 1);
            boolean[] newValues = new boolean[length];

            // Copy the elements to the new array.
            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
        }

        // Writes the free slot and then advances size; the branch above guarantees that slot
        // exists.
        values[size++] = element;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Callers must keep 0 ≤ fromIndex ≤ toIndex ≤ size; only a reversed pair is rejected here.
        // The tail from toIndex moves down to fromIndex: with size 6, removing [1,3) copies 3
        // elements and leaves size 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return FormatHelper.buildString("Index:", index, ", Size:").append(size).toString();
    }

    @Override
    public ProtoUtil.BooleanList mutableCopyWithCapacity(int capacity) {
        // The capacity must hold every live element. Arrays.copyOf pads with false or drops slots
        // past capacity, so size 3 in an array of 5 with capacity 10 yields an array of 10.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(values, capacity), size);
    }

    private BooleanArrayList(boolean[] values, int size) {
        // Keeps the given array without copying it; each caller passes a newly made array.
        this.values = values;
        this.size = size;
    }

    static {
        new BooleanArrayList(new boolean[0], 0).makeImmutable();
    }
}
