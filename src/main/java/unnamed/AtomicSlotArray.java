/*
 * Wraps an AtomicReferenceArray whose reads act unbounded and whose writes grow it on demand. get
 * past the end returns null, and set past the end copies every slot into a larger array, then
 * swaps the volatile reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public AtomicSlotArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int length() {
        return array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> referenceArray = array;
        if (index < referenceArray.length()) {
            return referenceArray.get(index);
        } else {
            return null;
        }
    }

    public final void set(int index, T value) {
        AtomicReferenceArray<T> referenceArray = array;
        int currentLength = referenceArray.length();
        if (index < currentLength) {
            referenceArray.set(index, value);
        } else {
            // With length 4, set(10) asks for max(11, 8) = 11 slots, while set(5) asks for max(6,
            // 8) = 8.
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(
                    MathUtils.max(index + 1, currentLength * 2));

            for (int i = 0; i < currentLength; ++i) {
                newArray.set(i, referenceArray.get(i));
            }
            newArray.set(index, value);
            array = newArray;
        }
    }
}
