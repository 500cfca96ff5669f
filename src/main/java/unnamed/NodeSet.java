/*
 * Ordered set of attached LayoutRequest nodes, sorted by NodeComparator, whose first() takes out
 * the node that sorts lowest. In strict mode a lazily built LinkedHashMap mirrors the tree and
 * records each node's depth when it is added. add, contains and remove2 check that the tree and
 * map agree and that a stored node's depth has not changed. Any mismatch or detached node throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;
import java.util.Map;

public final class NodeSet {
    public final SortedTree<LayoutRequest> nodeSet;
    public final boolean strict;

    /**
     * The map is built only on first access. Only strict code paths reach it, so non-strict sets
     * never create it.
     */
    public final g12 lazyMap = LazyFactory.lazyWithMode(
            LazyMode.NONE,
            LinkedNodeMapFactory.INSTANCE
    );

    public NodeSet(boolean strict) {
        this.strict = strict;
        Comparator<LayoutRequest> nodeComparator = new NodeComparator();
        this.nodeSet = new SortedTree<>(nodeComparator);
    }


    private Map<LayoutRequest, Integer> getIndexMap() {
        return (Map) lazyMap.getValue();
    }

    public final void add(LayoutRequest node) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (this.strict) {
            // Adding a node again at its recorded depth is accepted. A changed depth throws,
            // because the tree position was fixed by the old depth.
            Integer currentIndex = this.getIndexMap().get(node);
            if (currentIndex == null) {
                getIndexMap().put(node, node.getDepth());
            } else {
                if (currentIndex != node.getDepth()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        }
        this.nodeSet.add(node);
    }

    public final boolean contains(LayoutRequest node) {
        Intrinsics.checkNotNullParameter(node, "node");
        boolean contains = nodeSet.contains(node);
        if (strict) {
            // In strict mode the tree and the map must both hold the node or both lack it.
            if (contains != getIndexMap().containsKey(node)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return contains;
    }

    public final boolean isEmpty() {
        return this.nodeSet.isEmpty();
    }

    public final LayoutRequest first() {
        LayoutRequest it = this.nodeSet.first();
        Intrinsics.checkNotNullExpressionValue(it, "node");
        // The node is removed as it is returned, so repeated calls drain the set in sorted order.
        remove2(it);
        return it;
    }

    public final boolean remove2(LayoutRequest node) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The tree finds the node through the comparator, which reads the current depth. The node
        // must therefore be removed before its depth changes.
        boolean removed = this.nodeSet.remove(node);

        if (strict) {
            Integer removedIndex = getIndexMap().remove(node);
            if (removed) {
                // For example, a node stored at depth 2 that now reports depth 3 throws here. A
                // node absent from the tree must also be absent from the map.
                if (removedIndex == null || removedIndex != node.getDepth()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            } else {
                if (removedIndex != null) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        }
        return removed;
    }

    @Override
    public String toString() {
        String string = this.nodeSet.toString();
        Intrinsics.checkNotNullExpressionValue(string, "set.toString()");
        return string;
    }
}
