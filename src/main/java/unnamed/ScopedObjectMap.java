/*
 * Maps key objects, compared by identity, to buckets of scopes. keys and buckets are slot arrays,
 * and indices lists slot numbers. The first size entries of indices are ordered by the int j6.a
 * returns for each slot's key, and the rest hold free slot numbers. Lookups binary-search that
 * ordered prefix, put inserts a slot number at the search position, and remove and removeScope
 * shift emptied keys out of the prefix. A bucket stays in its slot after its key leaves and is
 * reused by the next key placed there.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedObjectMap<T> {
    public Object[] keys;
    public int size;
    public int[] indices;
    public dn1<T>[] buckets;

    public ScopedObjectMap() {
        int[] order = new int[50];
        for (int i = 0; i < 50; i++) {
            order[i] = i;
        }
        this.indices = order;
        this.keys = new Object[50];
        this.buckets = new dn1[50];
    }

    /**
     * Binary search on the hash; on an equal hash with a different object, it scans the run of
     * equal hashes. Returns the position in indices, or -(insertion point + 1) when the key is
     * absent, so an empty map gives -1.
     */
    private final int findIndex(Object value) {
        int hash = j6.a(value);
        int high = this.size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object[] currentKeys = this.keys;
            Object candidate = currentKeys[this.indices[mid]];
            Intrinsics.checkNotNull(candidate);
            int candidateHash = j6.a(candidate);
            if (candidateHash < hash) {
                low = mid + 1;
            } else if (candidateHash > hash) {
                high = mid - 1;
            } else if (value == candidate) {
                return mid;
            } else {
                return findIndexInHashRun(mid, value, hash);
            }
        }
        return -(low + 1);
    }

    /**
     * Walks left, then right, from a hash match until the hash changes. If the key is missing, it
     * returns -(end of the right run + 1), so a new key lands after all keys sharing its hash.
     */
    private final int findIndexInHashRun(int index, Object value, int hash) {
        int before = index - 1;
        while (-1 < before) {
            Object candidate = this.keys[this.indices[before]];
            Intrinsics.checkNotNull(candidate);
            if (candidate == value) {
                return before;
            }
            if (j6.a(candidate) != hash) {
                break;
            }
            before--;
        }
        int after = index + 1;
        int count = this.size;
        while (true) {
            if (after >= count) {
                after = this.size;
                break;
            }
            Object candidate = this.keys[this.indices[after]];
            Intrinsics.checkNotNull(candidate);
            if (candidate == value) {
                return after;
            }
            if (j6.a(candidate) != hash) {
                break;
            }
            after++;
        }
        return -(after + 1);
    }

    private final dn1<T> obtainBucket(Object value) {
        int index;
        if (this.size > 0) {
            index = findIndex(value);
            if (index >= 0) {
                return bucketAtIndex(index);
            }
        } else {
            index = -1;
        }
        // For a miss, index is -(p + 1), so this recovers p; with an empty map, index -1 gives 0.
        int insertAt = -(index + 1);
        int count = this.size;
        int[] order = this.indices;
        if (count < order.length) {
            // The entry just past the ordered prefix names a free slot, since removals park freed
            // slot numbers there. Its bucket is reused as is; it is empty, because a slot is only
            // freed once its bucket is empty or cleared.
            int slot = order[count];
            this.keys[slot] = value;
            dn1<T> bucket = this.buckets[slot];
            if (bucket == null) {
                bucket = new dn1<>();
                this.buckets[slot] = bucket;
            }
            if (insertAt < this.size) {
                int[] currentOrder = this.indices;
                ArraysKt.copyInto(currentOrder, currentOrder, insertAt + 1, insertAt, count);
            }
            this.indices[insertAt] = slot;
            this.size++;
            return bucket;
        }
        // All slots are taken here, so size equals the old capacity and the new slot number is
        // size itself. Example with 50 keys, inserting at position 10: newOrder[0..9] copy the old
        // entries, newOrder[10] = 50, newOrder[11..50] take old [10..49], and 51..99 are free
        // slots.
        int newSize = order.length * 2;
        dn1<T>[] newBuckets = Arrays.copyOf(this.buckets, newSize);
        Intrinsics.checkNotNullExpressionValue(newBuckets, "copyOf(this, newSize)");
        this.buckets = newBuckets;
        dn1<T> newBucket = new dn1<>();
        this.buckets[this.size] = newBucket;
        Object[] newKeys = Arrays.copyOf(this.keys, newSize);
        Intrinsics.checkNotNullExpressionValue(newKeys, "copyOf(this, newSize)");
        this.keys = newKeys;
        newKeys[this.size] = value;
        int[] newOrder = new int[newSize];
        int next = this.size;
        while (++next < newSize) {
            newOrder[next] = next;
        }
        if (insertAt < this.size) {
            int[] currentOrder = this.indices;
            ArraysKt.copyInto(currentOrder, newOrder, insertAt + 1, insertAt, count);
        }
        newOrder[insertAt] = count;
        if (insertAt > 0) {
            ArraysKt.copyInto(this.indices, newOrder, 0, 0, insertAt);
        }
        this.indices = newOrder;
        this.size++;
        return newBucket;
    }

    private final dn1<T> bucketAtIndex(int index) {
        dn1<T> bucket = this.buckets[this.indices[index]];
        Intrinsics.checkNotNull(bucket);
        return bucket;
    }

    public final boolean put(Object value, T scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return obtainBucket(value).add(scope);
    }

    /**
     * Resets every slot, including free ones: buckets are emptied but kept, the order becomes 0,
     * 1, 2 and so on, and keys are nulled.
     */
    public final void clear() {
        int length = this.buckets.length;
        for (int i = 0; i < length; i++) {
            dn1<T> bucket = this.buckets[i];
            if (bucket != null) {
                bucket.clear();
            }
            this.indices[i] = i;
            this.keys[i] = null;
        }
        this.size = 0;
    }

    public final boolean containsKey(Object element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return findIndex(element) >= 0;
    }

    public final dn1<T>[] getBuckets() {
        return this.buckets;
    }

    public final int getSize() {
        return this.size;
    }

    public final int[] getIndices() {
        return this.indices;
    }

    public final Object[] getKeys() {
        return this.keys;
    }

    /**
     * Returns whether the scope was in the key's bucket. When that leaves the bucket empty, later
     * entries shift left to close the key's position, and its slot number is parked at the old
     * last position, just past the shrunken prefix.
     */
    public final boolean remove(Object value, T scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        int index = findIndex(value);
        if (index < 0) {
            return false;
        }
        int slot = this.indices[index];
        dn1<T> bucket = this.buckets[slot];
        if (bucket == null) {
            return false;
        }
        boolean removed = bucket.remove(scope);
        if (bucket.size() == 0) {
            int next = index + 1;
            int count = this.size;
            if (next < count) {
                int[] order = this.indices;
                ArraysKt.copyInto(order, order, index, next, count);
            }
            int[] order = this.indices;
            int lastSize = this.size;
            order[lastSize - 1] = slot;
            this.keys[slot] = null;
            this.size = lastSize - 1;
        }
        return removed;
    }

    /**
     * Removes the scope from every bucket in one pass, moving each still non-empty slot to the
     * next kept position. The swap only crosses emptied slots, so the kept keys stay in hash
     * order; keys of the dropped slots are then nulled.
     */
    public final void removeScope(T scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        int count = getSize();
        int kept = 0;
        for (int i = 0; i < count; i++) {
            int slot = getIndices()[i];
            dn1<T> bucket = getBuckets()[slot];
            Intrinsics.checkNotNull(bucket);
            bucket.remove(scope);
            if (bucket.size() > 0) {
                if (kept != i) {
                    int keptSlot = getIndices()[kept];
                    getIndices()[kept] = slot;
                    getIndices()[i] = keptSlot;
                }
                kept++;
            }
        }
        int oldSize = getSize();
        for (int i = kept; i < oldSize; i++) {
            getKeys()[getIndices()[i]] = null;
        }
        setSize(kept);
    }

    public final void setSize(int size) {
        this.size = size;
    }
}
