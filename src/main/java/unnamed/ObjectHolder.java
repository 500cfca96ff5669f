package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The keyed map the code uses under this name (get, put, containsKey, keyAt, valueAt, size,
 * clear): AndroidX's SimpleArrayMap.
 */
public class ObjectHolder<K, V> extends SimpleArrayMap<K, V> {
}
