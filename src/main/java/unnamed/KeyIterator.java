/*
 * Yields the keys of a StateBackedMap by taking the pending entry from MapEntryIterator2,
 * advancing, and then returning that entry's key. next throws IllegalStateException when getNext()
 * has no entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class KeyIterator<K, V> extends MapEntryIterator2<K, V> implements Iterator<K>, ReadOnlyMarker {
    public KeyIterator(StateBackedMap<K, V> smolMap, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(smolMap, iterator);
        Intrinsics.checkNotNullParameter(smolMap, "map");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
    }

    @Override
    public K next() {
        // The entry is captured before advance(), so the key returned is the one pending when next
        // was called.
        Map.Entry nextValue = getNext();
        if (nextValue == null) {
            throw new IllegalStateException();
        }
        advance();
        return (K) nextValue.getKey();
    }
}
