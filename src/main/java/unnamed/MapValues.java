/*
 * Returns a map's value for a key, giving null for a key mapped to null but throwing
 * NoSuchElementException for an absent key; KeyedMap instances answer through their own findValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapValues {
    public static final <K, V> V getValue(Map<K, ? extends V> map, K key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map instanceof KeyedMap) {
            return (V) ((KeyedMap) map).findValue(key);
        }
        V v = map.get(key);
        // containsKey runs only when get returns null.
        if (v != null || map.containsKey(key)) {
            return v;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }
}
