/*
 * Holds one key/value pair for a SmallSortedMap, ordered by its Comparable key and equal to any
 * Map.Entry with equal key and value. The value can change, but setValue first calls
 * SmallSortedMap.accessCheckMutable on the owner.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {

    public final Comparable key;
    public Object value;
    public final SmallSortedMap owner;

    public ComparableMapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Equality that allows nulls: two nulls match, and null never matches a non-null. Otherwise it
     * uses a.equals(b).
     */
    private static final boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key alone. A non-ComparableMapEntry argument throws ClassCastException, and a
        // null key on this entry throws NullPointerException.
        return this.key.compareTo(((ComparableMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object ownKey = this.key;
        Object key = entry.getKey();
        if (!objectsEqual(ownKey, key)) {
            return false;
        }
        Object ownValue = this.value;
        Object value = entry.getValue();
        return objectsEqual(ownValue, value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable ownKey = this.key;
        int hashCode = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        // Key hash XOR value hash, with null counting as 0, as the Map.Entry contract requires.
        // For example, key hash 5 with a null value gives 5.
        return (ownValue != null ? ownValue.hashCode() : 0) ^ hashCode;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override
    public final Object setValue(Object value) {
        // The check runs before the write, so if it throws, the old value stays in place.
        SmallSortedMap.accessCheckMutable(this.owner);
        Object previous = this.value;
        this.value = value;
        return previous;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatTriple(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
