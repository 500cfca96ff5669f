/*
 * A sorted map that keeps up to maxSize entries in an ascending list searched by binary search and
 * places any further keys in a TreeMap overflow. Every key in the list is smaller than every key
 * in the overflow: put pushes the largest list entry into the overflow when a smaller key arrives
 * at a full list, and removeEntryAt pulls the smallest overflow entry back into the list. Both
 * stores start as shared empty collections and are replaced with mutable ones on the first write.
 * After makeImmutable, checkMutable rejects all writes made through the map, its entries and its
 * iterators.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap2<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Sorted ascending by key and never longer than maxSize. It stays Collections.emptyList()
     * until ensureEntryList swaps in an ArrayList.
     */
    public List<SmallSortedMap2<K,V>.Entry> entries;
    public final int maxSize;
    /**
     * Holds only keys greater than every list key. It remains an empty map until ensureOverflow
     * installs a TreeMap.
     */
    public Map<K,V> overflow;
    public volatile SmallSortedMap2<K,V>.LazyEntrySet lazyEntrySetCache;
    public volatile SmallSortedMap2<K,V>.EntrySet entrySetCache;
    /**
     * A descending view of the same TreeMap as overflow, so it always reflects changes to
     * overflow. EntryIterator reads from it.
     */
    public Map<K,V> descendingOverflow;
    /**
     * Set once by makeImmutable and never cleared.
     */
    public boolean immutable;

    public static final List getEntries(SmallSortedMap2 instance) {
        return instance.entries;
    }

    public static final void checkMutableOf(SmallSortedMap2 instance) {
        instance.checkMutable();
    }

    public static final Map getOverflow(SmallSortedMap2 instance) {
        return instance.overflow;
    }

    public static final Object removeAt(SmallSortedMap2 instance, int index) {
        return instance.removeEntryAt(index);
    }

    public static final Map getDescendingOverflow(SmallSortedMap2 instance) {
        return instance.descendingOverflow;
    }

    /**
     * Returns the index of the key if found, otherwise -(insertionPoint + 1). The last entry is
     * checked first, so a key larger than all others costs one comparison. For example, with keys
     * [2,5,9], searching 12 gives -(2+2) = -4, meaning insertion point 3. Searching 3 narrows to
     * low=1 and returns -2, meaning insertion point 1.
     */
    private int binarySearch(K key) {
        int high = entries.size() - 1;
        if (high >= 0) {
            int cmp = key.compareTo(entries.get(high).getKey());
            if (cmp > 0) {
                return -(high + 2);
            }

            if (cmp == 0) {
                return high;
            }
        }

        int low = 0;

        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else {
                // cmp < 0 was handled above, so reaching this point with cmp <= 0 means the keys
                // are equal.
                if (cmp <= 0) {
                    return mid;
                }

                low = mid + 1;
            }
        }

        return -(low + 1);
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Replaces the immutable empty list with an ArrayList presized to maxSize. This happens only
     * while the list is empty, so no entries are lost.
     */
    private void ensureEntryList() {
        checkMutable();
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList<SmallSortedMap2<K,V>.Entry>(maxSize);
        }
    }

    /**
     * Installs the TreeMap and its descending view together so both fields refer to the same map.
     * The cast holds because checkMutable throws before a frozen wrapper could be returned, and a
     * non-empty mutable overflow is always the TreeMap.
     */
    private SortedMap<K,V> ensureOverflow() {
        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap<K,V> map = new TreeMap<K,V>();
            overflow = map;
            descendingOverflow = map.descendingMap();
        }

        return (SortedMap<K,V>) overflow;
    }

    /**
     * Builds a map whose makeImmutable first wraps the List value of every repeated key, in both
     * the list and the overflow, in an unmodifiable list. These setValue calls run before
     * super.makeImmutable sets the flag, so checkMutable still allows them.
     */
    public static <FieldDescriptorType extends FieldStore.FieldKey<FieldDescriptorType>> SmallSortedMap2<FieldDescriptorType, Object> newFieldSetMap(int maxSize) {
        return new SmallSortedMap2<FieldDescriptorType, Object>(maxSize) {
            @Override
            public void makeImmutable() {
                if (!isImmutable()) {
                    for(int i = 0; i < getEntryListSize(); ++i) {
                        Map.Entry<FieldDescriptorType, Object> entry = getEntryAt(i);
                        if (entry.getKey().isRepeated()) {
                            entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
                        }
                    }

                    Iterator it = getOverflowIterable().iterator();

                    while(it.hasNext()) {
                        Map.Entry<FieldDescriptorType, Object> entry = (Map.Entry)it.next();
                        if (entry.getKey().isRepeated()) {
                            entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
                        }
                    }
                }

                super.makeImmutable();
            }
        };
    }
    

    /**
     * Removes the list entry, then moves the first (smallest) overflow entry to the end of the
     * list. Appending keeps the list sorted because every overflow key exceeds every list key, and
     * the list stays full while the overflow has entries.
     */
    private V removeEntryAt(int index) {
        checkMutable();
        V value = entries.remove(index).getValue();
        if (!overflow.isEmpty()) {
            Iterator it = ensureOverflow().entrySet().iterator();
            entries.add(new SmallSortedMap2<K,V>.Entry((Map.Entry)it.next()));
            it.remove();
        }

        return value;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }

        if (!overflow.isEmpty()) {
            overflow.clear();
        }

    }

    @Override
    public boolean containsKey(Object e) {
        Comparable k;
        return binarySearch((K)(k = (Comparable)e)) >= 0 || overflow.containsKey(k);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new SmallSortedMap2<K,V>.EntrySet();
        }

        return entrySetCache;
    }

    @Override
    public boolean equals(Object e) {
        if (e == this) {
            return true;
        } else if (!(e instanceof SmallSortedMap2)) {
            return super.equals(e);
        } else {
            SmallSortedMap2 o = (SmallSortedMap2)e;
            int size = size();
            if (size != o.size()) {
                return false;
            } else {
                int stateHash;
                int index;
                if ((stateHash = getEntryListSize()) != o.getEntryListSize()) {
                    return entrySet().equals(o.entrySet());
                } else {
                    for(index = 0; index < stateHash; ++index) {
                        if (!getEntryAt(index).equals(o.getEntryAt(index))) {
                            return false;
                        }
                    }

                    if (stateHash != size) {
                        return overflow.equals(o.overflow);
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public V get(Object e) {
        Comparable k;
        int index = binarySearch((K)(k = (Comparable)e));
        return index >= 0 ? entries.get(index).getValue() : overflow.get(k);
    }

    /**
     * Behaves like entrySet but iterates with EntryIterator, which walks from the largest key
     * down.
     */
    public Set<Map.Entry<K, V>> getLazyEntrySet() {
        if (lazyEntrySetCache == null) {
            lazyEntrySetCache = new SmallSortedMap2<K,V>.LazyEntrySet();
        }

        return lazyEntrySetCache;
    }

    @Override
    public int hashCode() {
        int listSize = getEntryListSize();
        int hash = 0;

        for(int i = 0; i < listSize; ++i) {
            hash += entries.get(i).hashCode();
        }

        if (getOverflowSize() > 0) {
            hash += overflow.hashCode();
        }

        return hash;
    }

    public Map.Entry<K, V> getEntryAt(int index) {
        return entries.get(index);
    }

    public int getEntryListSize() {
        return entries.size();
    }

    public int getOverflowSize() {
        return overflow.size();
    }

    public Iterable<Map.Entry<K, V>> getOverflowIterable() {
        // An empty overflow returns the shared empty iterable, so no iterator is created for it.
        return overflow.isEmpty() ? EmptyIterables.getEmptyIterable() : overflow.entrySet();
    }

    public boolean isImmutable() {
        return immutable;
    }

    /**
     * Only the overflow maps are wrapped. The entry list is guarded by checkMutable in the map's
     * mutators and in Entry.setValue.
     */
    public void makeImmutable() {
        if (!immutable) {
            overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflow);
            immutable = true;
        }

    }

    @Override
    public V remove(Object e) {
        checkMutable();
        Comparable k = (Comparable)e;
        int index = binarySearch((K)k);
        if (index >= 0) {
            return removeEntryAt(index);
        } else {
            return overflow.isEmpty() ? null : overflow.remove(k);
        }
    }

    @Override
    public int size() {
        return entries.size() + overflow.size();
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            // An existing key keeps its position. Entry.setValue checks mutability again and
            // returns the old value.
            return (entries.get(index)).setValue(value);
        } else {
            ensureEntryList();
            int insertionPoint = -index - 1;
            if (insertionPoint >= maxSize) {
                return ensureOverflow().put(key, value);
            } else {
                if (entries.size() == maxSize) {
                    SmallSortedMap2<K,V>.Entry entry = entries.remove(maxSize - 1);
                    ensureOverflow().put(entry.getKey(), entry.getValue());
                }

                entries.add(insertionPoint, new Entry(key, value));
                return null;
            }
        }
    }

    /**
     * Private, so instances in this class come only from newFieldSetMap.
     */
    private SmallSortedMap2(int maxSize) {
        super();
        this.maxSize = maxSize;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * An element of the sorted list. equals and hashCode follow the Map.Entry contract, so these
     * entries compare equal to TreeMap entries holding the same mapping.
     */
    public final class Entry implements Map.Entry<K, V>, Comparable<SmallSortedMap2<K,V>.Entry> {
        public final K key;
        public V value;

        public Entry(K key, V value) {
            super();
            this.key = key;
            this.value = value;
        }

        public Entry(Map.Entry<K, V> copy) {
            this(copy.getKey(),copy.getValue());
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
        public int compareTo(SmallSortedMap2<K,V>.Entry other) {
            return getKey().compareTo(other.getKey());
        }

        @Override
        public V setValue(V newValue) {
            checkMutableOf(SmallSortedMap2.this);
            V oldValue = value;
            this.value = newValue;
            return oldValue;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry o = (Map.Entry)other;
                boolean same = objectsEqual(key, o.getKey())
                        && objectsEqual(value, o.getValue());
                return same;
            }
        }

        @Override
        public int hashCode() {
            Comparable keyRef = key;
            int keyHash = keyRef != null ? key.hashCode() : 0;
            Object valueRef = value;
            int valueHash = 0;
            if (valueRef != null) {
                valueHash = value.hashCode();
            }
            return keyHash ^ valueHash;
        }

        @Override
        public String toString() {
            return "" + key + "=" + value;
        }

        private boolean objectsEqual(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }
    }

    /**
     * Stateless shared singletons, returned for an empty overflow so that no collection is
     * allocated.
     */
    public static final class EmptyIterables {
        public static final EmptyIterator EMPTY_ITERATOR;
        public static final EmptyIterable EMPTY_ITERABLE;

        public static Iterator getEmptyIterator() {
            return (Iterator)EMPTY_ITERATOR;
        }

        public static <T> Iterable<T> getEmptyIterable() {
            return (Iterable)EMPTY_ITERABLE;
        }

        static {
            EMPTY_ITERATOR = new EmptyIterator();
            EMPTY_ITERABLE = new EmptyIterable();
        }

        private static final class EmptyIterable implements Iterable<Object> {
            @Override
            public Iterator<Object> iterator() {
                return (Iterator)EmptyIterables.getEmptyIterator();
            }
        }

        private static final class EmptyIterator implements Iterator<Object> {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        }
    }
    /**
     * A live view backed by the map; clear, add, remove and size all delegate to it.
     */
    public class EntrySet extends AbstractSet<Map.Entry<K, V>> {


        @Override
        public void clear() {
            SmallSortedMap2.this.clear();
        }

        @Override
        public boolean contains(Object o) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            Object stored = SmallSortedMap2.this.get(key);
            Object value = entry.getValue();
            boolean found = stored == value || stored != null && stored.equals(value);
            return found;
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            if (!this.contains(entry)) {
                Comparable key = entry.getKey();
                V value = entry.getValue();
                SmallSortedMap2.this.put((K) key, value);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return (Iterator)(new MixedEntryIterator());
        }

        @Override
        public boolean remove(Object o) {
            Map.Entry entry = (Map.Entry)o;
            if (this.contains(entry)) {
                SmallSortedMap2.this.remove(entry.getKey());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int size() {
            return SmallSortedMap2.this.size();
        }
    }
    public final class LazyEntrySet extends SmallSortedMap2<K,V>.EntrySet {

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return (Iterator)(new EntryIterator());
        }

    }



    /**
     * Walks the list in ascending order, then the overflow in ascending order. index starts at -1
     * and is incremented before each read. The overflow iterator is created the first time it is
     * needed.
     */
    public final class MixedEntryIterator implements Iterator<Map.Entry<K, V>> {
        private int index;
        private boolean removable;
        private Iterator<Map.Entry<K, V>> overflowIterator;

        private final Iterator<Map.Entry<K, V>> ensureOverflowIterator() {
            if (this.overflowIterator == null) {
                Iterator it = SmallSortedMap2.getOverflow(SmallSortedMap2.this).entrySet().iterator();
                overflowIterator = it;
            }

            return this.overflowIterator;
        }

        @Override
        public Map.Entry<K, V> next() {
            removable = true;
            ++index;
            // Once index passes the end of the list, each call takes the next overflow entry.
            // index keeps growing so that remove can tell which store the last entry came from.
            return (Map.Entry)(this.index < SmallSortedMap2.getEntries(SmallSortedMap2.this).size() ? (Map.Entry)SmallSortedMap2.getEntries(SmallSortedMap2.this).get(this.index) : (Map.Entry)this.ensureOverflowIterator().next());
        }

        @Override
        public boolean hasNext() {
            return this.index + 1 < SmallSortedMap2.getEntries(SmallSortedMap2.this).size() || !SmallSortedMap2.getOverflow(SmallSortedMap2.this).isEmpty() && this.ensureOverflowIterator().hasNext();
        }

        @Override
        public void remove() {
            if (!this.removable) {
                throw new IllegalStateException("remove() was called before next()");
            } else {
                removable = false;
                SmallSortedMap2.checkMutableOf(SmallSortedMap2.this);
                if (this.index < SmallSortedMap2.getEntries(SmallSortedMap2.this).size()) {
                    int current = this.index--;
                    SmallSortedMap2.removeAt(SmallSortedMap2.this, current);
                } else {
                    this.ensureOverflowIterator().remove();
                }

            }
        }

        public MixedEntryIterator() {
            super();
            this.index = -1;
        }
    }

    /**
     * Walks the descending overflow first, then the list from its end back to index 0. For
     * example, with list [1,3] and overflow {5}, it yields 5, 3, 1. Removal is not supported.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        private int index;
        private Iterator<Map.Entry<K, V>> overflowIterator;



        private final Iterator<Map.Entry<K, V>> ensureOverflowIterator() {
            if (this.overflowIterator == null) {
                overflowIterator = SmallSortedMap2.getDescendingOverflow(SmallSortedMap2.this).entrySet().iterator();
            }

            return this.overflowIterator;
        }

        @Override
        public Map.Entry<K, V> next() {
            return (Map.Entry)(this.ensureOverflowIterator().hasNext() ? (Map.Entry)this.ensureOverflowIterator().next() : (Map.Entry)SmallSortedMap2.getEntries(SmallSortedMap2.this).get(--this.index));
        }

        @Override
        public boolean hasNext() {
            int pos;
            return (pos = this.index) > 0 && pos <= SmallSortedMap2.getEntries(SmallSortedMap2.this).size() || this.ensureOverflowIterator().hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        public EntryIterator() {
            super();
            this.index = SmallSortedMap2.getEntries(SmallSortedMap2.this).size();
        }


    }
}
