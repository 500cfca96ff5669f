/*
 * Steps an int from first toward last by step, including both ends, and stops only when the value
 * lands exactly on last. An empty range, where first is already past last for the sign of step,
 * starts with hasMore false.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends BaseIntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z;
        if (step > 0) {
            z = first <= last;
        } else {
            z = first >= last;
        }
        this.hasMore = z;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public int nextInt() {
        int current = this.next;
        // With first 1, last 7 and step 3, this returns 1, 4 and then 7, at which point it clears
        // hasMore.
        if (current == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return current;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
