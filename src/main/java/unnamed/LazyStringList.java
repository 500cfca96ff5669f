/*
 * Holds a list of strings whose elements are stored raw as String, ByteSequence or byte[] and
 * turned into text only when read. get writes the converted String back into its slot when the
 * bytes are valid text. Every mutator except get first calls ensureMutable. add, addAll, remove,
 * clear and addByteString bump modCount afterwards; set does not. A RawStringList passed to addAll
 * hands over its stored objects unconverted. copyWithCapacity copies the backing list into a new
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends GuardedList<String> implements RawStringList, RandomAccess {

	static {
		new LazyStringList().makeImmutable();
	}

	/**
	 * Each slot holds a String, ByteSequence or byte[]; get casts anything else to byte[], so
	 * another type fails there.
	 */
	public final ArrayList<Object> items;

	public LazyStringList() {
		this(10);
	}

	public LazyStringList(int initialCapacity) {
		this(new ArrayList<Object>(initialCapacity));
	}

	private LazyStringList(ArrayList<Object> list) {
		items = list;
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public boolean addAll(Collection<? extends String> c) {
		// Appending is an insert at position size().
		return addAll(size(), c);
	}

	@Override
	public boolean addAll(int index, Collection<? extends String> c) {
		ensureMutable();

		// A raw string list hands over its stored elements without converting them.
		Collection<?> collection = c;
		if (collection instanceof RawStringList) {
			collection = ((RawStringList) collection).asReadOnlyList();
		}

		boolean ret = items.addAll(index, collection);
		modCount++;
		return ret;
	}

	@Override
	public String get(int index) {
		// Example: a slot holding bytes that are valid text is swapped for its String, so the next
		// get returns it without converting. Bytes that are not valid text stay stored and are
		// converted again on every read.
		Object o = items.get(index);
		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof ByteSequence) {
			ByteSequence bs = (ByteSequence) o;
			String s = bs.asText();
			if (bs.isValidText()) {
				items.set(index, s);
			}
			return s;
		} else {
			byte[] ba = (byte[]) o;
			String s = TextBytes.toText(ba);
			if (TextBytes.isValidText(ba)) {
				items.set(index, s);
			}
			return s;
		}
	}

	@Override
	public void addByteString(ByteSequence element) {
		ensureMutable();
		items.add(element);
		modCount++;
	}

	@Override
	public String set(int index, String s) {
		ensureMutable();
		// Returns the element it replaced, converted to text.
		return toStringValue(items.set(index, s));
	}

	@Override
	public void add(int index, String element) {
		ensureMutable();
		items.add(index, element);
		modCount++;
	}

	@Override
	public String remove(int index) {
		ensureMutable();
		Object o = items.remove(index);
		modCount++;
		return toStringValue(o);
	}

	@Override
	public void clear() {
		ensureMutable();
		items.clear();
		modCount++;
	}


	@Override
	public List<?> asReadOnlyList() {
		return Collections.unmodifiableList(items);
	}

	@Override
	public RawStringList makeImmutableView() {
		// A modifiable list is wrapped in a read-only view. A list that is already immutable is
		// returned as is.
		if (isModifiable()) {
			return new ReadOnlyStringView(this);
		}
		return this;
	}

	@Override
	public Object getRawElement(int index) {
		return items.get(index);
	}

	@Override
	public LazyStringList copyWithCapacity(int size) {
		// The new list must fit every current element: a list of 5 with size 3 throws, while size
		// 5 or more is accepted.
		if (size < size()) {
			throw new IllegalArgumentException();
		}
		ArrayList<Object> newArray = new ArrayList<Object>(size);
		newArray.addAll(items);
		return new LazyStringList(newArray);
	}

	/**
	 * Converts like get but never writes the result back, because the element has already been
	 * removed or replaced.
	 */
	private static String toStringValue(Object o) {
		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof ByteSequence) {
			return ((ByteSequence) o).asText();
		} else {
			return TextBytes.toText((byte[]) o);
		}
	}
}
