/*
 * Sequence that yields nothing: iteration uses the shared empty iterator, and indexing at any
 * position returns the same singleton.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptyIterable implements Sequence, IndexedSequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    private EmptyIterable() {
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public EmptyIterable atIndex(int index) {
        return EMPTY;
    }
}
