/*
 * Hands out one shared SharedIterable and one shared SharedIterator. Every call returns the same
 * object, so all callers share whatever state it holds.
 */
package unnamed;

import java.util.Iterator;

public final class IterableHolder {
    public static final SharedIterator iteratorInstance = new SharedIterator();
    public static final SharedIterable iterableInstance = new SharedIterable();

    public static Iterable getIterable() {
        return iterableInstance;
    }

    public static Iterator getIterator() {
        return iteratorInstance;
    }
}
