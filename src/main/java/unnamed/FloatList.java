/*
 * A growable list of primitive floats that boxes to Float only at the List boundary. Live values
 * sit in elements[0, count) and the rest of the array is spare capacity. Mutators call e() before
 * touching state and bump modCount on structural changes. Single inserts grow the array to a size
 * from CommonUtils.scaleOffset, while addAll from another FloatList grows it to the exact total.
 * Equality and hashing compare raw float bits, but indexOf and contains use ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatList extends x76 implements RandomAccess, ResizableList {

    /**
     * Backing array; only the first count entries are live, and slots past count may hold stale
     * values after removals.
     */
    public float[] elements;
    public int count;

    public FloatList() {
        this(new float[10], 0, true);
    }

    private final String outOfBoundsMessage(int index) {
        return FormatHelper.joinValues("Index:", index, ", Size:", count);
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final void add(int index, Object element) {
        // A null element fails on unboxing and a non-Float fails on the cast, both before any
        // state changes.
        float floatValue = ((Float) element).floatValue();
        e();
        // Unlike get and set, index == count is accepted here, and it appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        int size = count;
        float[] currentElements = elements;

        // With spare room, the tail [index, count) shifts right by one in place; otherwise the
        // prefix and the shifted tail are copied into a larger array, leaving the slot at index
        // free.
        if (size < currentElements.length) {
            // Enough capacity
            System.arraycopy(currentElements, index, currentElements, index + 1, size - index);
        } else {
            // Need to grow
            float[] newElements = new float[CommonUtils.scaleOffset(size, 3, 2, 1)];
            System.arraycopy(currentElements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, index + 1, this.count - index);
            this.elements = newElements;
        }

        elements[index] = floatValue;
        count++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection elements) {
        e();

        Charset charset = bc6.a;
        Objects.requireNonNull(elements);

        // Only another FloatList takes the bulk array copy; any other collection goes through the
        // superclass path.
        if (!(elements instanceof FloatList)) {
            return super.addAll(elements);
        }

        FloatList floatList = (FloatList) elements;
        int elementCount = floatList.count;

        if (elementCount == 0) {
            return false;
        }

        int currentCount = count;
        // Rejects a combined size past Integer.MAX_VALUE. For example, count 3 plus 4 incoming
        // gives 7, which fits, and the array grows only if 7 exceeds its current length.
        if (Integer.MAX_VALUE - currentCount < elementCount) {
            throw new OutOfMemoryError();
        }

        int totalSize = currentCount + elementCount;
        float[] currentElements = this.elements;

        if (totalSize > currentElements.length) {
            this.elements = Arrays.copyOf(currentElements, totalSize);
        }

        System.arraycopy(floatList.elements, 0, this.elements, this.count, floatList.count);
        this.count = totalSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof FloatList)) {
            return super.equals(obj);
        }

        FloatList other = (FloatList) obj;
        if (count != other.count) {
            return false;
        }

        float[] otherElements = other.elements;
        for (int i = 0; i < count; i++) {
            // Bit comparison makes NaN equal NaN and tells 0.0f apart from -0.0f, which matches
            // hashCode.
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(otherElements[i])) {
                return false;
            }
        }

        return true;
    }

    public final void addFloat(float f) {
        e();

        int currentSize = count;
        float[] currentArray = elements;

        // Grows only when the array is exactly full, then stores f in the first free slot.
        if (currentSize == currentArray.length) {
            float[] newArray = new float[CommonUtils.scaleOffset(currentSize, 3, 2, 1)];
            System.arraycopy(currentArray, 0, newArray, 0, currentSize);
            elements = newArray;
        }

        float[] updatedArray = elements;
        int newSize = count + 1;
        count = newSize;

        updatedArray[newSize - 1] = f;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Float.valueOf(elements[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;

        for (int i = 0; i < count; i++) {
            int bits = Float.floatToIntBits(elements[i]);
            // A 31-based fold over float bits; for [1.0f] it gives 31 * 1 + 0x3f800000 =
            // 1065353247.
            result = (31 * result) + bits;
        }

        return result;
    }

    @Override
    public final ArrayListLike copyWithCapacity(int newCapacity) {
        // The new capacity must hold every live value; extra slots are zero-filled by
        // Arrays.copyOf.
        if (newCapacity < count) {
            throw new IllegalArgumentException();
        }

        return new FloatList(Arrays.copyOf(elements, newCapacity), count, true);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }

        float target = ((Float) element).floatValue();

        int size = count;

        for (int i = 0; i < size; i++) {
            // Plain == means NaN is never found and 0.0f matches -0.0f, so contains follows
            // numeric equality rather than the bit rule in equals.
            if (elements[i] == target) {
                return i;
            }
        }

        return -1;
    }

    public final Object remove(int index) {
        e();
        checkIndex(index);

        float removedValue = elements[index];

        int totalSize = count;
        // Removing the last element needs no shift, because lowering count alone drops it.
        if (index < totalSize - 1) {
            // Shift elements to the left
            System.arraycopy(elements, index + 1, elements, index, totalSize - index - 1);
        }

        count--;
        modCount++;

        return removedValue;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        e();

        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        float[] currentElements = elements;
        // Only toIndex < fromIndex is checked. For example, with count 5, the range [1, 3) moves
        // elements 3 and 4 down to slots 1 and 2 and leaves count at 3.
        System.arraycopy(currentElements, toIndex, currentElements, fromIndex, count - toIndex);
        count -= (toIndex - fromIndex);
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        float newValue = ((Float) element).floatValue();

        e();
        checkIndex(index);

        float oldValue = elements[index];
        elements[index] = newValue;

        return oldValue;
    }

    @Override
    public final int size() {
        return count;
    }

    private FloatList(float[] array, int size, boolean isMutable) {
        super(isMutable);
        elements = array;
        count = size;
    }

    @Override
    public final boolean add(Object element) {
        addFloat(((Float) element).floatValue());
        return true;
    }

    static {
        new FloatList(new float[0], 0, false);
    }
}
