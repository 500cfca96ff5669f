/*
 * Bidirectional read-only list iterator over indices 0 to size-1 that gets elements through the
 * abstract elementAt. position is a cursor between elements: next returns elementAt(position) and
 * then advances, while previous steps back and then returns.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int position;

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public abstract Object elementAt(int i);

    /**
     * i is the size and i2 the starting cursor; the start is checked against the size before
     * either field is set.
     */
    public IndexedListIterator(int i, int i2) {
        IndexChecks.checkPositionIndex(i2, i, "index");
        this.size = i;
        this.position = i2;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return elementAt(i);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // With position 3, previous returns elementAt(2) and leaves position at 2, so a following
        // next returns the same element again.
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }
}
