/*
 * Presents the entries of a SmallSortedMap as a Set. Every operation reads or writes backingMap
 * directly, so changes made through the set appear in the map and the reverse.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SmallSortedMap backingMap;

    public MapEntrySet(final SmallSortedMap backingMap, final DefaultConstructorMarker marker) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(final Object o) {
        // Adds only when the exact key/value pair is absent. A new value for an existing key
        // replaces the old one via put and still returns true: with map {a=1}, adding (a,2) gives
        // {a=2}. The key must be Comparable.
        final Map.Entry entry = (Map.Entry) o;
        if (!this.contains(entry)) {
            final Comparable comparable = (Comparable) entry.getKey();
            final Object value = entry.getValue();
            this.backingMap.put(comparable, value);
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        // Anything that is not a Map.Entry throws ClassCastException here.
        final Map.Entry entry = (Map.Entry) o;
        final Object key = entry.getKey();
        // An entry matches when backingMap.get(key) equals its value, with null matching null.
        // With map {a=1}, (a,1) is contained and (a,2) is not. (b,null) also counts as contained,
        // because get returns null for an absent key.
        final Object value2 = this.backingMap.get(key);
        final Object value3 = entry.getValue();
        boolean b = true;
        if (value2 != value3) {
            if (value2 != null) {
                if (!value2.equals(value3)) {
                    return false;
                }
            } else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backingMap, null);
    }

    @Override
    public final boolean remove(final Object o) {
        // Removal needs both key and value to match; (a,2) against {a=1} leaves the map unchanged
        // and returns false.
        final Map.Entry entry = (Map.Entry) o;
        if (this.contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
