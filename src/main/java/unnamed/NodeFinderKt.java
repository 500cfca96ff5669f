/*
 * Walks the chain of ModifierChain.Node children from the owner's node. It returns the first node
 * whose kind bits include type, unless it first reaches a node carrying mask bits.
 */
package unnamed;

public final class NodeFinderKt {
    public static final Object findNode(NodeHolder owner, int type, int mask) {
        return findNodeInternal(owner, type, mask);
    }

    private static final <T> T findNodeInternal(NodeHolder owner, int type, int mask) {
        ModifierChain.Node node = owner.getNode().getChild();
        if (node == null) {
            return null;
        }
        if ((node.getAggregateMask() & type) == 0) {
            return null;
        }
        ModifierChain.Node current = node;
        while (true) {
            if (current == null) {
                return null;
            }
            int kindSet = current.getKindSet();
            // Mask is tested before type, so with type 1 and mask 2, a node of kind 3 ends the
            // search with null.
            if ((kindSet & mask) != 0) {
                break;
            } else if ((kindSet & type) != 0) {
                return (T) current;
            } else {
                current = current.getChild();
            }
        }
        return null;
    }
}
