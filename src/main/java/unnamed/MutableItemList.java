/*
 * Declares a generic set of list operations over items of type N, covering index and range edits,
 * clearing, sorting and peeking one item.
 */
package unnamed;

public interface MutableItemList<N> {

    void insert(int barIndex, N item);

    void add(N item);

    void compact();

    void clear();

    void set(int index, N value);

    void moveRange(int fromIndex, int toIndex, int count);

    void removeRange(int fromIndex, int toIndex);

    void isEmpty();

    void sort();

    N peek();
}
