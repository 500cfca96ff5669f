/*
 * Mutable builder over a persistent hash trie. It starts from an existing map's root and size,
 * replaces root with each node's put, putAll or remove result, and build() wraps the current root
 * in a new immutable map. The builder passes itself to every node call, and nodes report the
 * previous value for a key through replacedValue. Size changes bump modCount.
 */
package unnamed

class PersistentHashMapBuilder<K, V>(
    private var map: PersistentHashMap<K, V>
) : BaseMultiMap<K, V>(), PersistentMap.Builder<K, V> {

    var modCount: Int = 0
    var edits = MutabilityOwnership()
        private set
    var root = this.map.root
        private set
    /**
     * Every assignment bumps modCount, even one that keeps the same value.
     */
    override var size = this.map.size
        set(value) {
            field = value
            modCount++
        }
    // Filled in by the trie nodes with the previous value of the key being put or removed.
    var replacedValue: V? = null

    override fun sizeImpl(): Int = size

    override val keys: MutableSet<K>
        get() = BuilderKeysView(this)
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderEntriesView(this)

    override fun valueCollection() = BuilderValuesView(this)

    override fun clear() {
        root = TrieNode.empty()
        size = 0
    }

    override fun containsKey(key: K) = root.containsKey(key.hashCode(), key, 0)

    override fun build(): PersistentHashMap<K, V> {
        // An untouched root gives back the same map instance. Otherwise edits is swapped for a new
        // MutabilityOwnership before the new map is built.
        map = if (root === map.root) {
            map
        } else {
            edits = MutabilityOwnership()
            PersistentHashMap(root, size)
        }
        return map
    }

    override operator fun get(key: K): V? = root.get(key.hashCode(), key, 0)

    override fun put(key: K, value: V): V? {
        replacedValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return replacedValue
    }

    override fun putAll(from: Map<out K, V>) {
        val other = when (from) {
            is PersistentHashMap -> from
            is PersistentHashMapBuilder -> from.build()
            else -> null
        }
        if (other != null) {
            val deltaCounter = DeltaCounter()
            val oldSize = size
            // Example: oldSize 3, other.size 2 and one shared key give deltaCounter.count 1, so
            // newSize is 3 + 2 - 1 = 4.
            root = root.putAll(other.root, 0, deltaCounter, this)
            // Keys present in both maps are counted only once.
            val newSize = oldSize + other.size - deltaCounter.count
            // Skipping an unchanged size leaves modCount as it was.
            if (oldSize != newSize) size = newSize
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: K): V? {
        replacedValue = null
        // A null from the node means the trie is now empty, so root is set to TrieNode.empty() and
        // is never null.
        root = root.remove(key.hashCode(), key, 0, this) ?: TrieNode.empty()
        return replacedValue
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        root = root.removeWithValue(key.hashCode(), key, value, 0, this) ?: TrieNode.empty()
        // The result is true only when the node call changed size, meaning an entry was removed.
        return oldSize != size
    }
}
