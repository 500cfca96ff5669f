/*
 * Map from long keys to objects, held in two parallel arrays sorted by key and searched with
 * binary search. Removal marks a slot with the shared tombstone and sets needsGc. Compaction in gc
 * runs lazily from size, keyAt, valueAt and indexOfKey, and before growing, so index-based reads
 * see dense arrays. put appends directly when the key exceeds the last stored key; otherwise it
 * defers to putValue for sorted insertion.
 */
package unnamed;

public final class LongObjectMap<E> implements Cloneable {
    /**
     * Marks deleted slots; it is recognised by identity.
     */
    public static final Object tombstone = new Object();

    /**
     * Number of used slots, including tombstoned ones until gc runs.
     */
    public int size;

    /**
     * Set when at least one slot holds the tombstone, and cleared by gc and clear.
     */
    public boolean needsGc = false;

    public long[] keys;

    public Object[] values;

    public LongObjectMap() {
        this(10);
    }

    /**
     * Slides live entries left over tombstones in one pass, keeping key order, and nulls the
     * vacated value slots. Keys past the new size are left as stale data. For example, values [a,
     * T, b] with size 3 become [a, b, null] with size 2.
     */
    private void gc() {
        int outIdx = 0;
        int end = size;
        long[] keys = this.keys;
        Object[] values = this.values;
        for (int i = 0; i < end; i++) {
            Object value = values[i];
            if (value != tombstone) {
                if (i != outIdx) {
                    keys[outIdx] = keys[i];
                    values[outIdx] = value;
                    values[i] = null;
                }
                outIdx++;
            }
        }
        needsGc = false;
        size = outIdx;
    }

    public void put(long key, E value) {
        int i = size;
        // Fast path: an empty map, or a key above the last stored key, can be appended without
        // searching. Equal or smaller keys go to putValue.
        if (i == 0 || key > keys[i - 1]) {
            // Compacting first may free enough room to avoid growing.
            if (needsGc && size >= keys.length) {
                gc();
            }
            int pos = size;
            if (pos >= keys.length) {
                // Grows to the size chosen by idealLongArraySize for one more entry, copying both
                // arrays.
                int n = ArrayUtils3.idealLongArraySize(pos + 1);
                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            keys[pos] = key;
            values[pos] = value;
            size = pos + 1;
            return;
        }
        putValue(key, value);
    }

    /**
     * Drops value references so they can be collected; keys stay in place because size alone marks
     * them unused.
     */
    public void clear() {
        int n = size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        needsGc = false;
    }

    @Override
    public LongObjectMap<E> clone() {
        LongObjectMap<E> clone = null;
        try {
            // The arrays are duplicated, but the stored values are shared with the original.
            clone = (LongObjectMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }

    public E get(long key) {
        return getOrDefault(key, null);
    }

    @SuppressWarnings("unchecked")
    public E getOrDefault(long key, E valueIfKeyNotFound) {
        // Searches without compacting; this works because tombstoned keys keep their sorted
        // position. A tombstoned match counts as missing.
        int i = ArrayUtils3.binarySearchLongs(keys, size, key);
        Object value;
        if (i < 0 || values[i] == tombstone) {
            value = valueIfKeyNotFound;
        } else {
            value = values[i];
        }
        return (E) value;
    }

    /**
     * Compacts first, so the returned index is valid for keyAt and valueAt.
     */
    public int indexOfKey(long key) {
        if (needsGc) {
            gc();
        }
        return ArrayUtils3.binarySearchLongs(keys, size, key);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public long keyAt(int index) {
        if (needsGc) {
            gc();
        }
        return keys[index];
    }

    public void putValue(long key, E value) {
        int i = ArrayUtils3.binarySearchLongs(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // The complement turns the negative search result into the insertion point.
            i = ~i;
            // A tombstoned slot at the insertion point is reused without shifting. Order is kept
            // because its neighbours bracket the new key.
            if (i < size && values[i] == tombstone) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            // Compaction moves entries, so the insertion point is searched again.
            if (needsGc && size >= keys.length) {
                gc();
                i = ~ArrayUtils3.binarySearchLongs(keys, size, key);
            }
            int pos = size;
            if (pos >= keys.length) {
                int n = ArrayUtils3.idealLongArraySize(pos + 1);
                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // Shifts the tail right by one to open slot i; for example, inserting 4 into keys [1,
            // 3, 5] gives i = 2, and 5 moves to index 3.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Only marks the slot, and the entry stays in the arrays until the next gc. A missing key is
     * ignored.
     */
    public void delete(long key) {
        int i = ArrayUtils3.binarySearchLongs(keys, size, key);
        if (i >= 0) {
            if (values[i] != tombstone) {
                values[i] = tombstone;
                needsGc = true;
            }
        }
    }

    /**
     * The index refers to the current arrays, which may still hold tombstones; keyAt and valueAt
     * compact before indexing.
     */
    public void removeAt(int index) {
        if (values[index] != tombstone) {
            values[index] = tombstone;
            needsGc = true;
        }
    }

    public int size() {
        if (needsGc) {
            gc();
        }
        return size;
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (needsGc) {
            gc();
        }
        return (E) values[index];
    }

    @Override
    public String toString() {
        // size() compacts before the loop, so the keyAt and valueAt calls inside it cannot shift
        // indexes mid-iteration.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // Prints a marker instead of recursing when the map holds itself.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * A capacity of 0 uses the shared empty arrays, and the first put grows them. Other capacities
     * are rounded by idealLongArraySize.
     */
    public LongObjectMap(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = ArrayUtils3.EMPTY_LONGS;
            this.values = ArrayUtils3.EMPTY_OBJECTS;
        } else {
            initialCapacity = ArrayUtils3.idealLongArraySize(initialCapacity);
            this.keys = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }
}
