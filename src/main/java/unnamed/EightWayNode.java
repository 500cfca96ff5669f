package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Iterates over the trie's values through a fixed set of eight fresh ValueNodeCursor instances.
 */
public final class EightWayNode<K, V>  extends TrieIterator<K, V, V> {

    public EightWayNode(TrieNode<K, V> trieNode) {
        super(trieNode, createIterators(trieNode));
    }

    // Runs the null check before the eight value cursors are built for the superclass.
    private static <K, V> NodeCursor[] createIterators(TrieNode<K, V> trieNode) {
        Intrinsics.checkNotNullParameter(trieNode, "node");
        NodeCursor[] cursors = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new ValueNodeCursor<>();
        }
        return cursors;
    }
}
