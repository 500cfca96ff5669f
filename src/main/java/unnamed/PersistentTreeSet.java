/*
 * Immutable insertion-ordered set. Each element is a key in a PersistentHashMap whose NodeLinks
 * value names its previous and next neighbours, forming a chain from firstElement to lastElement.
 * Membership and size come straight from the map, and iteration starts at firstElement. add and
 * remove build a new set and return this unchanged when there is nothing to do.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class PersistentTreeSet<E> extends AbstractImmutableSet<E> implements PersistentSet<E> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * The empty set uses EmptyNode.INSTANCE as both the first and the last marker.
     */
    public static final PersistentTreeSet EMPTY = new PersistentTreeSet<>(EmptyNode.INSTANCE, EmptyNode.INSTANCE, PersistentHashMap.c.a());
    public final Object firstElement;
    public final PersistentHashMap<E, NodeLinks> nodes;
    public final Object lastElement;

    public PersistentTreeSet(Object firstElement, Object lastElement, PersistentHashMap<E, NodeLinks> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.nodes = hashMap;
    }

    public static final PersistentTreeSet empty() {
        return EMPTY;
    }

    @Override
    public PersistentSet<E> add_2(E element) {
        if (this.nodes.containsKey(element)) {
            return this;
        }
        if (isEmpty()) {
            return new PersistentTreeSet<>(element, element, this.nodes.q(element, new NodeLinks()));
        }
        Object last = this.lastElement;

        PersistentHashMap<E, NodeLinks> persistentHashMap = this.nodes;
        Object lastLinks = persistentHashMap.get(last);
        // The last element must have links; a missing entry means the chain is broken and throws.
        Intrinsics.checkNotNull(lastLinks);
        PersistentHashMap<E, NodeLinks> linked = persistentHashMap.q((E) last, ((NodeLinks) lastLinks).withNext(element));

        PersistentHashMap<E, NodeLinks> appended = linked.q(element, new NodeLinks(last));

        return new PersistentTreeSet<>(this.firstElement, element, appended);
    }

    @Override
    public boolean contains(Object obj) {
        return this.nodes.containsKey(obj);
    }

    @Override
    public int getSize() {
        return this.nodes.size();
    }

    @Override
    public Iterator<E> iterator() {
        return new PersistentSetIterator<>(this.firstElement, this.nodes);
    }

    @Override
    public PersistentSet<E> remove_2(E element) {
        PersistentHashMap<E, NodeLinks> persistentHashMap = this.nodes;
        NodeLinks nodeLinks = persistentHashMap.get(element);
        if (nodeLinks == null) {
            return this;
        }
        PersistentHashMap updated = persistentHashMap.r(element);
        if (nodeLinks.hasPrevious()) {
            Object previous = updated.get(nodeLinks.getPrevious());
            Intrinsics.checkNotNull(previous);
            NodeLinks previousLinks = (NodeLinks) previous;
            updated = updated.q(nodeLinks.getPrevious(), previousLinks.withNext(nodeLinks.getNext()));
        }
        if (nodeLinks.hasNext()) {
            Object next = updated.get(nodeLinks.getNext());
            Intrinsics.checkNotNull(next);
            NodeLinks nextLinks = (NodeLinks) next;
            updated = updated.q(nodeLinks.getNext(), nextLinks.withPrevious(nodeLinks.getPrevious()));
        }
        Object first = !nodeLinks.hasPrevious() ? nodeLinks.getNext() : this.firstElement;
        Object last = !nodeLinks.hasNext() ? nodeLinks.getPrevious() : this.lastElement;
        return new PersistentTreeSet<>(first, last, updated);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <E> PersistentSet<E> getEmpty() {
            return PersistentTreeSet.empty();
        }
    }
}
