/*
 * Implements MapSchema2 for og2 map fields by casting its arguments to og2 or MapFieldEntry. h
 * returns the negation of og2.i(), and g returns og2.d().m() whatever it is passed. Merging copies
 * the target through m() when i() is false before calling k, and size sums
 * MapFieldEntry.computeSize over every entry.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapSchemaImpl2 implements MapSchema2 {
    @Override
    public Map<?, ?> e(Object object) {
        return (og2)object;
    }

    @Override
    public Map<?, ?> f(Object object) {
        return (og2)object;
    }

    @Override
    public boolean h(Object object) {
        return !((og2)object).i();
    }

    @Override
    public Object g(Object object) {
        return og2.d().m();
    }

    @Override
    public MapFieldEntry.EntryMetadata<?, ?> c(Object object) {
        return ((MapFieldEntry)object).getEntry();
    }

    @Override
    public Object b(Object object) {
        ((og2)object).j();
        return object;
    }

    @Override
    public Object a(Object object, Object object2) {
        return MapSchemaImpl2.mergeMaps(object, object2);
    }

    @Override
    public int d(int n, Object object, Object object2) {
        return MapSchemaImpl2.computeSize(n, object, object2);
    }

    private static <K, V> og2<K, V> mergeMaps(Object object, Object object2) {
        og2 mapField = (og2)object;
        og2 other = (og2)object2;
        // An empty source returns the target as it is, without making a copy.
        if (!other.isEmpty()) {
            // Copy before merging when the target map is immutable
            if (!mapField.i()) {
                mapField = mapField.m();
            }
            mapField.k(other);
        }
        return mapField;
    }

    private static <K, V> int computeSize(int n, Object object, Object object2) {
        og2 mapField = (og2)object;
        MapFieldEntry entry = (MapFieldEntry)object2;
        // An empty map sizes to 0. Otherwise each entry adds computeSize(n, key, value), so
        // entries sizing 5 and 7 give 12.
        if (mapField.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry mapEntry : (Set<Map.Entry>) mapField.entrySet()) {
            size += entry.computeSize(n, mapEntry.getKey(), mapEntry.getValue());
        }
        return size;
    }
}
