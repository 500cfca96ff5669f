/*
 * Exposes a map's values as a mutable collection. Lookups and single removals delegate through
 * e(), and the add helpers return Nothing, so adding never returns normally. removeAll and
 * retainAll share one loop: under a lock they read oldMap and its modification count, build newMap
 * from a copy, and write it only if the writable record's count is unchanged, bumping the count on
 * success. If the count has changed, they retry from the newer map.
 */
package unnamed

/**
 * Live values view of a [t94] state map. Adding is unsupported; removals are written back to the map.
 */
class StateMapValues<K, V>(
    map: t94<K, V>
) : f94<K, V, V>(map) {

    override fun add(element: V): Boolean = addUnsupported(element)

    override fun addAll(elements: Collection<V>): Boolean = addAllUnsupported(elements)

    override fun contains(element: V) = e().containsValue(element)

    /**
     * An empty argument gives true without touching the map. Otherwise each element must match
     * some value in the map.
     */
    override fun containsAll(elements: Collection<V>) =
        elements.isEmpty() || elements.all { e().containsValue(it) }

    fun addUnsupported(element: V): Nothing = u94.b()

    fun addAllUnsupported(elements: Collection<V>): Nothing = u94.b()

    override fun remove(element: V): Boolean = e().j(element)

    /**
     * Example: with entries a=1, b=2, c=1 and elements [1], keys a and c are dropped, newMap is
     * {b=2} and the result is true. With elements [5] nothing is removed, so newMap equals oldMap
     * and false is returned without any write.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        val values = elements.toSet()
        val stateMap = e()
        var changed = false
        while (true) {
            var oldMap: j63<K, V>? = null
            var currentModification = 0
            synchronized(u94.a()) {
                val current = c94.B(stateMap.e() as t94.a<K, V>)
                oldMap = current.g()
                currentModification = current.h()
            }
            val builder = oldMap!!.l()
            for (entry in stateMap.entries) {
                if (entry.value in values) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            // An unchanged map returns early, so there is no write and no count increment.
            if (newMap == oldMap) return changed
            // Commit only if nobody else changed the map meanwhile; otherwise start over.
            var committed = false
            val record = stateMap.e() as t94.a<K, V>
            c94.F()
            val snapshot: x84
            synchronized(c94.E()) {
                snapshot = x84.e.b()
                val writable = c94.c0(record, stateMap, snapshot)
                synchronized(u94.a()) {
                    // A different count means another write landed after oldMap was read. In that
                    // case committed stays false and the loop rebuilds from the newer map.
                    if (writable.h() == currentModification) {
                        writable.i(newMap)
                        writable.j(writable.h() + 1)
                        committed = true
                    }
                }
            }
            // Runs after both locks are released, whether or not the commit happened.
            c94.M(snapshot, stateMap)
            if (committed) return changed
        }
    }

    /**
     * Works like removeAll with the test inverted: keys whose value is not among the elements are
     * removed, so an empty argument empties the map.
     */
    override fun retainAll(elements: Collection<V>): Boolean {
        val values = elements.toSet()
        val stateMap = e()
        var changed = false
        while (true) {
            var oldMap: j63<K, V>? = null
            var currentModification = 0
            synchronized(u94.a()) {
                val current = c94.B(stateMap.e() as t94.a<K, V>)
                oldMap = current.g()
                currentModification = current.h()
            }
            val builder = oldMap!!.l()
            for (entry in stateMap.entries) {
                if (entry.value !in values) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            if (newMap == oldMap) return changed
            // Commit only if nobody else changed the map meanwhile; otherwise start over.
            var committed = false
            val record = stateMap.e() as t94.a<K, V>
            c94.F()
            val snapshot: x84
            synchronized(c94.E()) {
                snapshot = x84.e.b()
                val writable = c94.c0(record, stateMap, snapshot)
                synchronized(u94.a()) {
                    if (writable.h() == currentModification) {
                        writable.i(newMap)
                        writable.j(writable.h() + 1)
                        committed = true
                    }
                }
            }
            c94.M(snapshot, stateMap)
            if (committed) return changed
        }
    }

    override fun iterator(): yc4<K, V> =
        yc4(e(), e().d().g().entries.iterator())
}
