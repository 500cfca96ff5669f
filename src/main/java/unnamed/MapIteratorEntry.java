/*
 * Entry handed out by MapEntryIterator that keeps its own copy of the value. setValue updates that
 * copy, writes the new value back through the parent's putValue under the same key, and returns
 * the old value.
 */
package unnamed;

public final class MapIteratorEntry<K, V> extends MapEntryBase<K, V> implements MapMarkers.MutableEntry {
    public final MapEntryIterator<K, V> parent;
    public V value;

    public MapIteratorEntry(MapEntryIterator<K, V> parentIterator, K key, V value) {
        super(key, value);
        this.parent = parentIterator;
        this.value = value;
    }

    public void setValueInternal(V value) {
        this.value = value;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public V setValue(V value) {
        V oldValue = getValue();
        setValueInternal(value);
        this.parent.putValue(getKey(), value);
        return oldValue;
    }
}
