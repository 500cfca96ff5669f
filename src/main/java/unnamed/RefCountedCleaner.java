/*
 * Linked-list node with one packed atomic counter: the pointer count sits in the upper bits and
 * the cleaned-slot count in the lower bits. The node counts as removed once the pointers reach
 * zero and the cleaned count equals idleCount(), unless it is the tail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RefCountedCleaner<S extends RefCountedCleaner<S>> extends ListNode<S> implements PendingMarker {

    // Upper 16 bits hold the pointer count, lower bits the number of cleaned slots.
    private volatile int cleanedAndPointers;
    public final long size;
    public static final AtomicIntegerFieldUpdater stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RefCountedCleaner.class, "cleanedAndPointers");

    public RefCountedCleaner(long size, S prev, int pointers) {
        super(prev);
        this.size = size;
        cleanedAndPointers = pointers << 16;
    }

    @Override
    public boolean isRemoved() {
        // Example: with idleCount() at 4, no pointers and 4 cleaned slots, the state is 4 and the
        // node is removed unless it is the tail; one pointer on top makes it 65540, which is not
        // removed.
        return stateUpdater.get(this) == idleCount() && !isTail();
    }

    public abstract int idleCount();

    public abstract void cleanup(int index, Throwable cause, Action context);

    public final boolean tryRelease() {
        // Drops one pointer by subtracting 1 << 16; true means this release left the node
        // removable.
        return stateUpdater.addAndGet(this, -(1 << 16)) == idleCount() && !isTail();
    }

    public final void retain() {
        // Adds one to the lower cleaned count and unlinks the node when the total reaches
        // idleCount(), which can only happen with zero pointers.
        if (stateUpdater.incrementAndGet(this) == idleCount()) unlink();
    }

    public final boolean tryRetain() {
        AtomicIntegerFieldUpdater<RefCountedCleaner> u = stateUpdater;
        // Compare-and-set loop: adds a pointer unless the node is already removable; a lost race
        // rereads the state and tries again.
        for (int i = u.get(this);;) {
            if (i == idleCount() && !isTail()) return false;
            if (u.compareAndSet(this, i, i + (1 << 16))) return true;
            i = u.get(this);
        }
    }
}
