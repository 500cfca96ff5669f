/*
 * Base for an unmodifiable random-access List: subclasses supply size() and get(i), and this class
 * builds lookup, equality, hashing, iteration, copying and sub-lists on those two. The index-based
 * add, addAll, remove and set throw UnsupportedOperationException. The static factories pack their
 * arguments into a new array and go through t.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class c76 extends p66 implements List, RandomAccess {

    public static final t66 b = new t66(j76.e, 0);

    /**
     * A length of 0 returns the shared j76.e instead of wrapping the array; any other length wraps
     * the first length slots in a new j76.
     */
    public static c76 t(Object[] objects, int length) {
        if (length == 0) {
            return j76.e;
        }
        return new j76(objects, length);
    }

    /**
     * Each fixed-count factory builds a new array, passes it with its count to h76.b, and then
     * wraps it through t.
     */
    public static c76 u(Object first, Object second) {
        Object[] contents = new Object[] { first, second };
        h76.b(contents, 2);
        return t(contents, 2);
    }

    public static c76 v(Object e1, Object e2, Object e3) {
        Object[] contents = new Object[] { e1, e2, e3 };
        h76.b(contents, 3);
        return t(contents, 3);
    }

    public static c76 x(Object e1, Object e2, Object e3,
                        Object e4, Object e5, Object e6, Object e7) {
        Object[] contents = new Object[] { e1, e2, e3, e4, e5, e6, e7 };
        h76.b(contents, 7);
        return t(contents, 7);
    }

    @Deprecated
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Goes through indexOf, so null is never reported as contained.
        return indexOf(object) >= 0;
    }

    /**
     * Copies elements in order starting at offset and returns offset + size(). dst must hold at
     * least offset + size() slots.
     */
    @Override
    public int e(Object[] dst, int offset) {
        // For example, size 3 at offset 2 fills dst[2], dst[3] and dst[4] and returns 5, which
        // lets callers chain copies.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        return object == this || subclassEq(object);
    }

    /**
     * Different sizes fail at once. RandomAccess lists are compared by index and others by paired
     * iterators; the last hasNext check also fails when the other list yields more elements than
     * its size reported.
     */
    private boolean subclassEq(@CheckForNull Object object) {
        if (!(object instanceof List)) {
            return false;
        }
        List other = (List) object;
        if (size() != other.size()) {
            return false;
        }
        if (other instanceof RandomAccess) {
            for (int i = 0, n = size(); i < n; i++) {
                if (!l56.a(get(i), other.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator itr1 = iterator();
        Iterator itr2 = other.iterator();
        while (itr1.hasNext()) {
            if (!itr2.hasNext()) {
                return false;
            }
            Object o1 = itr1.next();
            Object o2 = itr2.next();
            if (!l56.a(o1, o2)) {
                return false;
            }
        }
        return !itr2.hasNext();
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Matches the List.hashCode formula starting at 1, so [a, b] gives 31 * (31 +
            // a.hashCode()) + b.hashCode(); elements are treated as non-null here, as in indexOf.
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(@CheckForNull Object object) {
        // Null is never looked for, so it gives -1 without scanning.
        if (object == null) {
            return -1;
        }
        for (int i = 0, n = size(); i < n; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the first match found is the highest index.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final r76 listIterator(int index) {
        // index and size() go to p56.b first; an empty list then gets the shared iterator b
        // instead of a new t66.
        p56.b(index, size(), "index");
        if (isEmpty()) {
            return c76.b;
        }
        return new t66(this, index);
    }

    @Override
    public c76 subList(int fromIndex, int toIndex) {
        // A range as long as the list returns this list, and an empty range returns the shared
        // j76.e; otherwise it builds a v66 from fromIndex and the length, so subList(2, 5) on 10
        // elements has length 3.
        p56.c(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return (length == size())
                ? this
                : (length == 0) ? j76.e : new v66(this, fromIndex, length);
    }

    @Deprecated
    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

}
