/*
 * Keeps int keys in a binary min-heap stored in parallel arrays and returns a stable handle per
 * insert, so an entry can later be removed after sifting has moved it. keys and ids are indexed by
 * heap slot, while positions is indexed by handle. swap keeps both sides in step, and the handles
 * of removed entries are reused through a free list.
 */
package unnamed;
import kotlin.collections.ArraysKt;

public final class IndexedMinHeap {
    public int[] ids;
    public int[] keys;
    public int size;
    // Maps a handle to its heap index; free handles are chained through it instead.
    public int[] positions;
    /**
     * Head of the free-handle chain. It starts at 0 because the initializer links handle i to i +
     * 1.
     */
    public int freeList;

    {
        keys = new int[16];
        ids = new int[16];
        int[] next = new int[16];
        for (int i = 0; i < 16; i = i + 1) {
            next[i] = i + 1;
        }
        this.positions = next;
    }

    public IndexedMinHeap() {
    }

    /**
     * Pops the free-list head. When all handles are taken, the head equals the array length (16
     * after handles 0..15), so the array doubles. Entries 16..31 get 17..32, and the copy restores
     * the old prefix with its live heap indexes.
     */
    private final int allocateHandle() {
        int length = this.positions.length;
        if (this.freeList >= length) {
            int newLength = length * 2;
            int[] next = new int[newLength];
            for (int i = 0; i < newLength; i = i + 1) {
                next[i] = i + 1;
            }
            ArraysKt.copyInto(this.positions, next, 0, 0, this.positions.length);
            this.positions = next;
        }
        int handle = this.freeList;
        this.freeList = this.positions[handle];
        return handle;
    }

    private final void ensureCapacity(int required) {
        int length = this.keys.length;
        if (required <= length) {
            return;
        }
        // Callers only ask for size + 1, so one doubling always covers the request.
        int newLength = length * 2;
        int[] newKeys = new int[newLength];
        int[] newIds = new int[newLength];
        ArraysKt.copyInto(this.keys, newKeys, 0, 0, this.keys.length);
        ArraysKt.copyInto(this.ids, newIds, 0, 0, this.ids.length);
        this.keys = newKeys;
        this.ids = newIds;
    }

    private final void releaseHandle(int handle) {
        this.positions[handle] = this.freeList;
        this.freeList = handle;
    }

    private final void siftDown(int index) {
        int currentSize = this.size;
        int[] heap = this.keys;
        int half = currentSize >> 1;
        // Slots at or above size / 2 have no children. ((index + 1) << 1) - 1 is 2 * index + 1, so
        // index 2 has children 5 and 6.
        while (index < half) {
            int child = ((index + 1) << 1) - 1;
            int right = child + 1;
            if (right < this.size && heap[right] < heap[child]) {
                child = right;
            }
            if (heap[child] < heap[index]) {
                swap(child, index);
                index = child;
            } else {
                return;
            }
        }
    }

    private final void siftUp(int index) {
        int[] heap = this.keys;
        int key = heap[index];
        while (index > 0) {
            // Equals (index - 1) / 2 for a positive index, so slot 5 or 6 maps to parent 2.
            int parent = ((index + 1) >> 1) - 1;
            if (heap[parent] > key) {
                swap(parent, index);
                index = parent;
            } else {
                return;
            }
        }
    }

    private final void swap(int first, int second) {
        int[] heap = this.keys;
        int[] handles = this.ids;
        int[] indexes = this.positions;
        int key = heap[first];
        heap[first] = heap[second];
        heap[second] = key;
        int handle = handles[first];
        handles[first] = handles[second];
        handles[second] = handle;
        // Rewrites the handle-to-slot map after the swap so that positions stays the inverse of
        // ids.
        indexes[handles[first]] = first;
        indexes[handles[second]] = second;
    }

    public final int insert(int key) {
        ensureCapacity(this.size + 1);
        int index = this.size;
        this.size = index + 1;
        int allocateHandle = allocateHandle();
        this.keys[index] = key;
        this.ids[index] = allocateHandle;
        this.positions[allocateHandle] = index;
        siftUp(index);
        return allocateHandle;
    }

    public final int peekOr(int fallback) {
        return this.size > 0 ? this.keys[0] : fallback;
    }

    /**
     * The handle must belong to a live entry. The last entry moves into the freed slot and may be
     * smaller than its new parent or larger than a child, so both sift directions run; at most one
     * of them moves it.
     */
    public final void remove(int handle) {
        int index = this.positions[handle];
        swap(index, this.size - 1);
        this.size--;
        siftUp(index);
        siftDown(index);
        releaseHandle(handle);
    }
}
