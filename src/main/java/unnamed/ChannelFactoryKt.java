/*
 * Static factories that return empty persistent collections: a map from PersistentHashMap, a list
 * as an empty vector, and a set from PersistentTreeSet.
 */
package unnamed;

public final class ChannelFactoryKt {
    public static final <K, V> PersistentMap<K, V> emptyPersistentMap() {
        return PersistentHashMap.COMPANION.emptyOf();
    }

    public static final <E> PersistentList<E> emptyPersistentList() {
        return PersistentVectors.emptyVector();
    }

    public static final <E> PersistentSet<E> emptyPersistentSet() {
        return PersistentTreeSet.COMPANION.emptyOf();
    }
}
