/*
 * Container of comparable items that can tell whether one precedes another.
 */
package unnamed;

public interface OrderedQueue<T extends Comparable<? super T>> extends ComparableContainer<T> {
    boolean isBefore(T a, T b);

    @Override
    boolean isEmpty();
}
