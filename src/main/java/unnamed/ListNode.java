/*
 * Lock-free doubly linked node whose next and prev links change only through atomic field
 * updaters. A next link is null at the tail, another node, or the removed marker; tryMarkRemoved
 * and tryAddNext both race to replace the null tail link, so only one of them can succeed. unlink
 * splices a node out by repointing its live neighbours around it, skipping neighbours that are
 * themselves removed and retrying while they change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ListNode<N extends ListNode<N>> {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class,
            "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class,
            "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public ListNode(N prev) {
        _prev = prev;
    }

    public static final Object nextValueOf(ListNode node) {
        return node.getNextValue();
    }

    // Walks forward past removed nodes, stopping at the last one if nothing follows it.
    private final N findNext() {
        N next = getNext();
        // Requires a successor; unlink calls this only after isTail has returned false.
        Intrinsics.checkNotNull(next);
        while (next.isRemoved()) {
            N nn = next.getNext();
            // Stops at the last removed node instead of stepping past the end of the list.
            if (nn == null) return next;
            next = nn;
        }
        return next;
    }

    // Walks backward past removed nodes.
    private final N findPrev() {
        ListNode prev = getPrev();
        while (prev != null && prev.isRemoved()) {
            prev = (ListNode) prevUpdater.get(prev);
        }
        return (N) prev;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        prevUpdater.lazySet(this, null);
    }

    public final N getNext() {
        Object next = nextValueOf(this);
        // The removed marker reads as null, so a node marked removed also counts as the tail.
        if (next == ListMarkers.removedMarker()) return null;
        return (N) next;
    }

    public final N getPrev() {
        return (N) prevUpdater.get(this);
    }

    public final boolean isTail() {
        return getNext() == null;
    }

    public final boolean tryMarkRemoved() {
        ConditionMarker removedMarker = ListMarkers.removedMarker();
        do {
            if (nextUpdater.compareAndSet(this, null, removedMarker)) {
                return true;
            }
        } while (nextUpdater.get(this) == null);
        return false;
    }

    public final void unlink() {
        // A node with no real successor, including one whose link is already the removed marker,
        // is left as it is.
        if (isTail()) return;

        outer:
        while (true) {
            // Neighbours are recomputed on each outer pass so ones removed concurrently are
            // skipped.
            N prev = findPrev();
            N next = findNext();

            while (true) {
                AtomicReferenceFieldUpdater updater = prevUpdater;
                Object expected = updater.get(next);
                // A cleared back link stays cleared.
                ListNode newPrev = expected == null ? null : prev;
                do {
                    if (updater.compareAndSet(next, expected, newPrev)) {
                        if (prev != null) nextUpdater.set(prev, next);

                        // If a neighbour was removed during the splice, the links may run through
                        // a dead node, so neighbours are found again; a removed next that is
                        // itself the tail is accepted.
                        if ((next.isRemoved() && !next.isTail()) || (prev != null && prev.isRemoved())) {
                            continue outer;
                        }
                        return;
                    }
                } while (updater.get(next) == expected);
            }
        }
    }

    public final boolean tryAddNext(N node) {
        do {
            if (nextUpdater.compareAndSet(this, null, node)) {
                return true;
            }
        } while (nextUpdater.get(this) == null);
        return false;
    }

    private final Object getNextValue() {
        return nextUpdater.get(this);
    }
}
