package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map with comparable keys that keeps up to a fixed number of entries in a
 * sorted list and puts further entries into an overflow sorted map.
 */
public class SmallSortedMap extends AbstractMap {

	public boolean immutable;

	public volatile pe6 lazyEntrySet;

	// Maximum number of entries held in the list.
	public final int arraySize;

	// Sorted list part of the map.
	public List entryList;

	// Entries that do not fit into the list.
	public Map overflowEntries;

	public Map descendingOverflowEntries;

	public SmallSortedMap(final int arraySize, final qe6 marker) {
		this.arraySize = arraySize;
		this.entryList = Collections.emptyList();
		this.overflowEntries = Collections.emptyMap();
		this.descendingOverflowEntries = Collections.emptyMap();
	}

	public static Object accessRemoveArrayEntryAt(final SmallSortedMap map, final int index) {
		return map.removeArrayEntryAt(index);
	}

	public static List accessEntryList(final SmallSortedMap map) {
		return map.entryList;
	}

	public static Map accessOverflowEntries(final SmallSortedMap map) {
		return map.overflowEntries;
	}

	public static void accessCheckMutable(final SmallSortedMap map) {
		map.checkMutable();
	}

	/**
	 * Binary search in the list; returns the index of the key, or
	 * -(insertion point + 1) if it is not in the list.
	 */
	private final int findIndexOfKey(final Comparable key) {
		// Invariant: the list is sorted, and every overflow key is greater than every list key.
		int size = entryList.size();
		int right = size - 1;
		int left = 0;
		// Checking the last entry first lets ascending inserts skip the binary search. With keys
		// [1,3,5], key 7 gives -(3+1) = -4, meaning insertion point 3.
		if (right >= 0) {
			int cmp = key.compareTo(((le6) entryList.get(right)).i());
			if (cmp > 0) {
				return -(size + 1);
			}
			if (cmp == 0) {
				return right;
			}
		}
		while (left <= right) {
			int mid = (left + right) / 2;
			int cmp = key.compareTo(((le6) entryList.get(mid)).i());
			if (cmp < 0) {
				right = mid - 1;
				continue;
			}
			if (cmp <= 0) {
				return mid;
			}
			left = mid + 1;
		}
		// With keys [1,3,5], key 4 ends with left = 2 and returns -3.
		return -(left + 1);
	}

	/**
	 * Removes the list entry at the index and moves the first overflow entry, if any, into the list.
	 */
	private final Object removeArrayEntryAt(final int index) {
		checkMutable();
		Object removed = ((le6) entryList.remove(index)).getValue();
		if (!overflowEntries.isEmpty()) {
			// The smallest overflow key is greater than every list key, so appending it keeps the
			// list sorted.
			Iterator iterator = getOverflowMap().entrySet().iterator();
			Map.Entry entry = (Map.Entry) iterator.next();
			entryList.add(new le6(this, (Comparable) entry.getKey(), entry.getValue()));
			iterator.remove();
		}
		return removed;
	}

	private final SortedMap getOverflowMap() {
		checkMutable();
		// Replaces the empty placeholder with a TreeMap the first time an entry overflows.
		if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
			TreeMap map = new TreeMap();
			overflowEntries = map;
			descendingOverflowEntries = map.descendingMap();
		}
		return (SortedMap) overflowEntries;
	}

	/**
	 * Throws an UnsupportedOperationException if {@link #makeImmutable()} has been called.
	 */
	private final void checkMutable() {
		if (this.immutable) {
			throw new UnsupportedOperationException();
		}
	}

	public void makeImmutable() {
		if (!immutable) {
			// The list is not wrapped; put, remove and clear reject changes through checkMutable
			// instead.
			overflowEntries = overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries);
			descendingOverflowEntries = descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowEntries);
			immutable = true;
		}
	}

	/**
	 * The number of entries in the entry list.
	 */
	public final int getArraySize() {
		return entryList.size();
	}

	public final Iterable getOverflowEntriesIterable() {
		return (overflowEntries.isEmpty())
				? de6.a() : overflowEntries.entrySet();
	}

	/**
	 * Throws an UnsupportedOperationException if the Map has been made immutable.
	 */
	@Override
	public final void clear() {
		checkMutable();
		if (!entryList.isEmpty()) {
			entryList.clear();
		}
		if (!overflowEntries.isEmpty()) {
			overflowEntries.clear();
		}
	}

	@Override
	public final boolean containsKey(final Object key) {
		// A key that is not Comparable throws ClassCastException.
		final Comparable comparableKey = (Comparable) key;
		return findIndexOfKey(comparableKey) >= 0 || overflowEntries.containsKey(comparableKey);
	}

	public final Object putInternal(final Comparable k, final Object aClass) {
		checkMutable();
		final int i = findIndexOfKey(k);
		if (i >= 0) {
			return ((le6) this.entryList.get(i)).setValue(aClass);
		}
		checkMutable();
		// Swaps the empty placeholder list for an ArrayList sized to arraySize only once it is
		// needed.
		if (this.entryList.isEmpty()) {
			if (!(this.entryList instanceof ArrayList)) {
				this.entryList = new ArrayList(this.arraySize);
			}
		}
		final int insertionPoint = -(i + 1);
		// With arraySize 2 and list keys [1,3], putting 5 gives insertion point 2, so the entry
		// goes to overflow.
		if (insertionPoint >= this.arraySize) {
			// put the key in the overflow
			return getOverflowMap().put(k, aClass);
		}
		// If we have more entries than we want, put the last in the map:
		if (this.entryList.size() == this.arraySize) {
			final le6 lastEntry = (le6) this.entryList.remove(this.arraySize - 1);
			getOverflowMap().put(lastEntry.i(), lastEntry.getValue());
		}
		this.entryList.add(insertionPoint, new le6(this, k, aClass));
		return null;
	}

	@Override
	public final Set entrySet() {
		if (lazyEntrySet == null) {
			lazyEntrySet = new pe6(this, null);
		}
		return lazyEntrySet;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SmallSortedMap)) {
			return super.equals(o);
		}
		final SmallSortedMap other = (SmallSortedMap) o;
		final int size = size();
		if (size != other.size()) {
			return false;
		}

		// With equal list sizes the lists and overflow maps are compared directly.
		final int arraySize = getArraySize();
		// Different list sizes cannot be compared entry by entry, so the full entry sets are
		// compared.
		if (arraySize != other.getArraySize()) {
			return entrySet().equals(other.entrySet());
		}
		for (int i = 0; i < arraySize; i++) {
			if (!getEntryAt(i).equals(other.getEntryAt(i))) {
				return false;
			}
		}
		if (arraySize != size) {
			return this.overflowEntries.equals(other.overflowEntries);
		}
		return true;
	}

	public final Map.Entry getEntryAt(final int index) {
		return (Map.Entry) entryList.get(index);
	}

	/**
	 * This implementation involves a log(n) binary search.
	 */
	@Override
	public final Object get(final Object key) {
		final Comparable comparableKey = (Comparable) key;
		final int i = findIndexOfKey(comparableKey);
		if (i >= 0) {
			return ((le6) this.entryList.get(i)).getValue();
		}
		return this.overflowEntries.get(key);
	}

	@Override
	public final int hashCode() {
		int h = 0;
		for (int i = 0; i < getArraySize(); i++) {
			h += ((le6) this.entryList.get(i)).hashCode();
		}
		// Summing entry hashes matches the Map.hashCode contract, because the overflow hash is
		// also a sum.
		return (this.overflowEntries.size() > 0) ? h + this.overflowEntries.hashCode() :
				h;
	}

	public final boolean isImmutable() {
		return immutable;
	}

	/**
	 * Throws an UnsupportedOperationException if the Map has been made immutable.
	 */
	@Override
	public final Object put(final Object key, final Object val) {
		// This will throw a ClassCastException if the key is not comparable.
		return putInternal((Comparable) key, val);
	}

	@Override
	public final Object remove(final Object key) {
		checkMutable();
		final Comparable comparableKey = (Comparable) key;
		final int i = findIndexOfKey(comparableKey);
		if (i >= 0) {
			return removeArrayEntryAt(i);
		}
		if (overflowEntries.isEmpty()) {
			return null;
		}
		return overflowEntries.remove(comparableKey);
	}

	@Override
	public final int size() {
		return entryList.size() + overflowEntries.size();
	}
}
