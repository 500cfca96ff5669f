package unnamed;

public final class NodeLookup {
    public static final MatchingNode findNode(NodeOwner owner) {
        return findNodeImpl(owner);
    }

    // Walks the child chain for the first node of the masked kind, giving up at a node of the terminator kind.
    private static final MatchingNode findNodeImpl(NodeOwner owner) {
        int mask = NodeKinds.mask(4);
        int terminatorMask = NodeKinds.mask(2);
        NodeChain.Node nextNode = owner.getNode().getChild();
        if (nextNode != null) {
            // If the aggregate kind set of the subtree lacks the masked kind, the walk is skipped
            // entirely.
            if ((nextNode.getAggregateChildKindSet() & mask) != 0) {
                while (nextNode != null) {
                    // The terminator check runs first, so a node of both kinds ends the search and
                    // returns null.
                    if ((nextNode.getKindSet() & terminatorMask) != 0) {
                        break;
                    }

                    if ((nextNode.getKindSet() & mask) != 0) {
                        return (MatchingNode) nextNode;
                    }

                    nextNode = nextNode.getChild();
                }
            }
        }

        return null;
    }
}
