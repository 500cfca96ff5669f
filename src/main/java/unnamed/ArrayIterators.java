/*
 * Wraps an array in an Iterator by handing it to ArrayIterator2.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterators {

    public static final <T> Iterator<T> iteratorOf(T[] array) {
        return new ArrayIterator2<>(array);
    }
}
