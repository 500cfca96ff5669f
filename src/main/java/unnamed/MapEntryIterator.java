/*
 * Iterates over a trie node's entries, which are stored in a flat buffer as alternating key and
 * value slots. Each entry it returns is linked to the parent iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MapEntryIterator<K, V> extends TrieNodeIteratorBase<K, V, Map.Entry<K, V>> {
    public final ParentMapIterator<K, V> parent;

    @Override
    public Map.Entry<K, V> next(){
        Checks.assertTrue(hasNextKey());
        // The index moves forward by two before the reads, so the key and value sit just behind
        // it. For example, with index 4 the new index is 6, the key comes from slot 4 and the
        // value from slot 5.
        setIndex(getIndex() + 2);
        K k = (K) getBuffer()[getIndex() - 2];
        V v = (V) getBuffer()[getIndex() - 1];
        return new MapIteratorEntry<>(this.parent, k, v);
    }

    public MapEntryIterator(
            ParentMapIterator<K, V> parentIterator){
        super();
        Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
        this.parent = parentIterator;
    }
}
