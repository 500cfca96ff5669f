/*
 * Helpers that treat a Map of lists as a multimap. addToMultiMap creates a key's list on first use
 * and appends to it. removeFirstValue takes from the front and deletes the key once its list is
 * empty, so removal leaves no empty lists behind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiMapUtilsKt {
    /**
     * Duplicate values are kept, and the result is whatever List.add returns for the key's list.
     */
    public static final <K, V> boolean addToMultiMap(Map<K, List<V>> map, K key, V v) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list.add(v);
    }

    public static final <K, V> V removeFirstValue(Map<K, List<V>> map, K key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        List<V> remove = map.get(key);
        V v = null;
        if (remove != null) {
            // Worked example: for key k holding [a, b] this returns a and leaves [b]. With [a] it
            // returns a and removes k. An absent key returns null and leaves the map unchanged.
            V remove2 = (V) CollectionsKt.removeFirstOrNull(remove);
            if (remove.isEmpty()) {
                map.remove(key);
            }
            return remove2;
        }
        return v;
    }
}
