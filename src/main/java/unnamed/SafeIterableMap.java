/*
 * Keeps key-value pairs in a doubly linked list in insertion order and finds keys by a linear scan
 * with equals. Every iterator it hands out is registered in a weak-keyed listener map. removeEntry
 * notifies each listener before it unlinks a node, so iterators step past the removed node and
 * keep going while the map changes. AscendingIterator and DescendingIterator share the cursor
 * logic of CursorIterator and walk head to tail or tail to head. HeadIterator follows live next
 * links from the head. Entries are immutable, so a value changes only by removing its key and
 * adding it again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node, or null when the map is empty. pushBack and removeEntry keep it consistent with
     * tail.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * The keys are weak, so an iterator that callers drop can be garbage-collected without being
     * unregistered.
     */
    public final WeakHashMap<ModificationListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public int size = 0;

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        // Registered so that removeEntry can adjust this iterator's cursor and end.
        listeners.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> eldest() {
        return head;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof SafeIterableMap) {
            SafeIterableMap<K, V> that = (SafeIterableMap<K, V>) o;
            // Two maps are equal only with the same size and pairwise-equal entries in the same
            // order. The same pairs inserted in different orders compare unequal.
            if (size() != that.size()) {
                return false;
            }
            Iterator<Map.Entry<K, V>> iterator = iterator();
            Iterator<Map.Entry<K, V>> thatIterator = that.iterator();
            while (iterator.hasNext() && thatIterator.hasNext()) {
                Map.Entry<K, V> next = iterator.next();
                Map.Entry<K, V> nextThat = thatIterator.next();
                if (next == null ? nextThat != null : !next.equals(nextThat)) {
                    return false;
                }
            }
            return !iterator.hasNext() && !thatIterator.hasNext();
        }
        return false;
    }

    public Node<K, V> findNode(K k) {
        Node<K, V> node = head;
        // Scans linearly from the head and returns null when no key equals k. If pushBack has
        // added the same key twice, the oldest node is found.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    public HeadIterator headIterator() {
        HeadIterator iterator = new HeadIterator();
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            // The hash is the sum of the entry hashes, each of which is the key hash XOR the value
            // hash.
            h += entry.hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Appends without checking for an existing key; putIfAbsent is the path that avoids
     * duplicates.
     */
    public Node<K, V> pushBack(K k, V v) {
        Node<K, V> newNode = new Node<>(k, v);
        size++;
        // In an empty map, the new node becomes both head and tail.
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return newNode;
        }

        tail.next = newNode;
        newNode.previous = tail;
        tail = newNode;
        return newNode;
    }

    public int size() {
        return size;
    }

    /**
     * If k is present, returns the stored value and changes nothing. Otherwise it appends the pair
     * and returns null.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> entry = findNode(k);
        if (entry != null) {
            return entry.value;
        }
        pushBack(k, v);
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public V removeEntry(K k) {
        Node<K, V> remove = findNode(k);
        if (remove == null) {
            return null;
        }
        size--;
        // Let live iterators step past the node before it is unlinked
        if (!listeners.isEmpty()) {
            for (ModificationListener<K, V> listener : listeners.keySet()) {
                listener.onNodeRemoved(remove);
            }
        }

        // Unlinking patches the neighbours, or moves head or tail when the node sits at an end.
        // For example, removing B from A,B,C links A to C, and removing A makes B the head.
        if (remove.previous != null) {
            remove.previous.next = remove.next;
        } else {
            head = remove.next;
        }

        if (remove.next != null) {
            remove.next.previous = remove.previous;
        } else {
            tail = remove.previous;
        }

        // Clearing the removed node's links stops it from pointing back into the list.
        remove.next = null;
        remove.previous = null;
        return remove.value;
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> previous;

        public Node(K k, V v) {
            key = k;
            value = v;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Node)) {
                return false;
            }

            Node<?, ?> that = (Node<?, ?>) o;
            // Nodes are equal when both key and value are equal. hashCode XORs the same two hashes
            // so that it agrees with equals.
            return key.equals(that.key) && value.equals(that.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public abstract static class CursorIterator<K, V> extends ModificationListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public CursorIterator(Node<K, V> start, Node<K, V> last) {
            end = last;
            cursor = start;
        }

        /**
         * Stops once the cursor reaches the end node or the end has been cleared. For example,
         * ascending over A,B,C, next returns A, then B, then C; after C the cursor equals end, so
         * hasNext becomes false.
         */
        private Node<K, V> advance() {
            if (cursor == end || end == null) {
                return null;
            }
            return forward(cursor);
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> node = cursor;
            cursor = advance();
            return node;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // Removing the only node left to visit ends the iteration.
            if (end == node && node == cursor) {
                cursor = null;
                end = null;
            }
            // A removed end moves one step back toward the start, so the iteration stops at the
            // new last node.
            if (end == node) {
                end = backward(end);
            }
            // A removed cursor moves one step forward. For example, with the cursor at B in A,B,C,
            // removing B makes C the next entry returned.
            if (cursor == node) {
                cursor = advance();
            }
        }
    }

    public static final class AscendingIterator<K, V> extends CursorIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    public static final class DescendingIterator<K, V> extends CursorIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.previous;
        }
    }

    public abstract static class ModificationListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Starts before the head and reads the live next link on every step, so entries appended
     * during the walk are also visited.
     */
    public final class HeadIterator extends ModificationListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> cursor;
        public boolean atStart = true;

        @Override
        public boolean hasNext() {
            // Before the first call to next, there is an entry only if the map is non-empty.
            if (atStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // When the current node is removed, the cursor steps back to its predecessor so the
            // next call lands on the successor. With no predecessor it returns to the start state
            // and next yields the new head; for example, with the cursor at A in A,B, removing A
            // makes next return B.
            if (node == cursor) {
                cursor = cursor.previous;
                atStart = cursor == null;
            }
        }
    }
}
