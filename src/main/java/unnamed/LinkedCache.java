/*
 * Puts a HashMap index from key to node on top of IterableEntryMap, so findNode looks a key up in
 * the map rather than in the base structure. putIfAbsent and removeEntry change the base and the
 * index together, so both always hold the same keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LinkedCache<K, V> extends IterableEntryMap<K, V> {
    public final HashMap<K, IterableEntryMap.Node<K, V>> entries = new HashMap<>();

    public boolean contains(K key) {
        return this.entries.containsKey(key);
    }

    public Map.Entry<K, V> getEntry(K key) {
        // Returns the key's node's previous link, not the key's own node; returns null when the
        // key is absent.
        return contains(key) ? this.entries.get(key).previous : null;
    }

    @Override
    public IterableEntryMap.Node<K, V> findNode(K key) {
        return this.entries.get(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        // For an existing key, the stored value is returned and nothing changes. For a new key,
        // pushBack adds a node to the base, the index records that node, and null is returned.
        IterableEntryMap.Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        this.entries.put(key, pushBack(key, value));
        return null;
    }

    @Override
    public V removeEntry(K key) {
        V removed = super.removeEntry(key);
        // The index entry is removed after the base removal, so findNode can no longer return the
        // detached node.
        this.entries.remove(key);
        return removed;
    }
}
