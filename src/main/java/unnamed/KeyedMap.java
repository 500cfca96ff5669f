/*
 * Map that also offers findValue, a lookup of a value by key.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, KMappedMarker {

    V findValue(K key);
}
