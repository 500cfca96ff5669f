/*
 * Steps through chars from first to last, both included, moving by step. The iteration runs upward
 * for a positive step and downward otherwise.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharIterator {
    public final int step;
    public final int last;
    public boolean hasRemaining;
    public int next;

    public CharRangeIterator(final char first, final char last, final int step) {
        this.step = step;
        this.last = last;
        // The range is empty when first already lies past last in the direction of the step, such
        // as 'c' to 'a' with step 1.
        boolean hasRemaining = (step > 0) ? (Intrinsics.compare(first, last) <= 0) : (Intrinsics.compare(first, last) >= 0);
        this.hasRemaining = hasRemaining;
        this.next = (hasRemaining ? first : last);
    }

    @Override
    public char nextChar() {
        final int next = this.next;
        // The end is found by equality with last, so last must be reachable from first in whole
        // steps. The final value is returned once, and a further call throws
        // NoSuchElementException.
        if (next == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next = next + this.step;
        }
        return (char) next;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }
}
