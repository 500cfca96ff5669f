/*
 * Keeps a stack of weakly referenced objects for reuse. Before size, acquire and release,
 * references that the garbage collector has enqueued are removed from the pool. acquire pops from
 * the end and returns null once the pool is empty. release pushes a new weak reference registered
 * with the queue, so it can be purged after collection.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakPool<T> {
    /**
     * Starts with room for 16 references and none in use.
     */
    public final ItemVector<Reference<T>> pool = new ItemVector<>(new Reference[16], 0);
    public final ReferenceQueue<T> referenceQueue = new ReferenceQueue<>();

    private final void expungeStale() {
        Reference<? extends T> poll;
        do {
            poll = this.referenceQueue.poll();
            if (poll != null) {
                this.pool.remove(poll);
            }
        } while (poll != null);
    }

    public final int size() {
        expungeStale();
        return this.pool.getSize();
    }

    public final T acquire() {
        T t;
        expungeStale();
        do {
            ItemVector<Reference<T>> vector = this.pool;
            if (!vector.isNotEmpty()) {
                return null;
            }
            // A reference can be cleared before the queue reports it, so a null result is dropped
            // and the next entry is tried.
            t = vector.removeAt(vector.getSize() - 1).get();
        } while (t == null);
        return t;
    }

    public final void release(T t) {
        expungeStale();
        this.pool.add(new WeakReference<>(t, this.referenceQueue));
    }
}
