/*
 * Builds immutable hash sets from arrays. createFromArray removes duplicates by inserting each
 * element into a power-of-two open-addressed table with linear probing. It then picks a result
 * type by the number of distinct elements: the shared l76.i for none, an n76 for one, and a
 * table-backed l76 for more. chooseTableSize keeps the load at or under 0.7, so a slot index is
 * simply the probe value masked with tableSize - 1. equals compares size and containsAll, hashCode
 * sums element hashes, and asList builds its list once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableHashSetBase extends p66 implements Set {
    @CheckForNull public transient c76 cachedList;

    /**
     * Works in place on objs: distinct elements are moved to the front in order of first
     * appearance and the tail is set to null, so the caller's array is changed. n must not exceed
     * objs.length.
     */
    private static ImmutableHashSetBase createFromArray(int n, Object... objs) {
        switch (n) {
            case 0:
                return l76.i;
            case 1: {
                Object singleton = objs[0];
                singleton.getClass(); // null check
                return new n76(singleton);
            }
            default:
                int tableSize = ImmutableHashSetBase.chooseTableSize(n);
                Object table[] = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element = objs[i];
                    h76.a(element, i);
                    int hash = element.hashCode();
                    // Probing starts at j66.a(hash) and moves one slot at a time. An empty slot
                    // always exists because the table is larger than n, so this loop always ends.
                    for (int j = j66.a(hash); ; j++) {
                        int index = j & mask;
                        Object value = table[index];
                        if (value == null) {
                            // First sighting of this element: it is stored at position uniques,
                            // which never passes i. Later duplicates hit the equals branch and are
                            // skipped.
                            objs[uniques++] = element;
                            hashCode += hash;
                            table[index] = element;
                            break;
                        }
                        if (value.equals(element)) {
                            break;
                        }
                    }
                }
                Arrays.fill(objs, uniques, n, null);
                if (uniques == 1) {
                    Object singleton = objs[0];
                    singleton.getClass(); // null check
                    return new n76(singleton);
                } else if (chooseTableSize(uniques) < tableSize / 2) {
                    return createFromArray(uniques, objs);
                } else {
                    // Under 10 distinct elements the array is trimmed to its exact length; from 10
                    // up, objs is kept with its null tail.
                    Object[] array = uniques < 10 ? Arrays.copyOf(objs, uniques) : objs;
                    return new l76(array, hashCode, table, mask, uniques);
                }
        }
    }

    /**
     * Returns the smallest power of two whose 0.7 share covers setSize, with setSize raised to at
     * least 2. For 10: highestOneBit(9) is 8, the loop doubles it to 16, and 16 * 0.7 = 11.2 is at
     * least 10, so the result is 16.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        // Below this bound the doubling loop is used. At or above it the size is fixed at 2^30,
        // and a setSize of 2^30 or more throws.
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1);
            do {
                tableSize <<= 1;
            } while (tableSize * DESIRED_LOAD_FACTOR < setSize);
            return tableSize;
        }
        if (setSize >= (1 << 30)) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }

    /**
     * others must hold at least nine elements or arraycopy throws; any elements past the ninth are
     * ignored. Duplicates among those nine are dropped by createFromArray.
     */
    @SafeVarargs
    public static ImmutableHashSetBase of(
            Object e1,
            Object e2,
            Object e3,
            Object e4,
            Object e5,
            Object e6,
            Object... others) {
        // The first six arguments are not used: fixed keys fill those slots, followed by nine of the others.
        Object[] array = new Object[15];
        array[0] = "_in";
        array[1] = "_xa";
        array[2] = "_xu";
        array[3] = "_aq";
        array[4] = "_aa";
        array[5] = "_ai";
        System.arraycopy(others, 0, array, 6, 9);
        return createFromArray(15, array);
    }

    private static final double DESIRED_LOAD_FACTOR = 0.7;

    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // This hash-code shortcut needs both sets to report fast hash codes; isHashCodeFast
        // returns false here, so it is skipped unless a subclass overrides it.
        if (object instanceof ImmutableHashSetBase && isHashCodeFast() && ((ImmutableHashSetBase) object).isHashCodeFast() && hashCode() != object.hashCode()) {
            return false;
        }

        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // containsAll may throw for elements this set cannot compare; the catch below
                // turns such cases into false.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // incomparable elements count as not equal
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Iterator iterator = iterator();
        int hashCode = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The sum of element hashes matches the hashCode that createFromArray adds up over the
            // distinct elements.
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    public final c76 asList() {
        // Lazy cache without locking: two first calls at the same time may each build a list, and
        // the later write replaces the earlier one.
        c76 result = cachedList;
        if (result == null) {
            return cachedList = createAsList();
        }
        return result;
    }

    public c76 createAsList() {
        Object[] contents = toArray();
        t66 staticRef = c76.b;
        return c76.t(contents, contents.length);
    }

    public abstract p76 elementIterator();

}
