/*
 * Walks a persistent vector made of a trie part and a separate tail array. One shared index from
 * the base iterator counts over both parts. Positions below the trie iterator's size come from the
 * trie iterator. Later positions are read from the tail at index minus that size. Every call moves
 * the outer index by one, so it stays in step with whichever part supplied the element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PersistentVectorIterator<T> extends BaseArrayIterator<T> {
    public final T[] tail;
    public final TrieIterator<T> rootIterator;

    public PersistentVectorIterator(Object[] vectorRoot, T[] vectorTail, int index, int size, int height) {
        super(index, size);
        Intrinsics.checkNotNullParameter(vectorRoot, "root");
        Intrinsics.checkNotNullParameter(vectorTail, "tail");
        this.tail = vectorTail;
        // The trie iterator gets a start index derived from index and the shift for size. Its size
        // then marks where the tail begins for both next and previous.
        int shiftFor = TrieUtils.shiftFor(size);
        int alignIndex = MathUtils.alignIndex(index, shiftFor);
        this.rootIterator = new TrieIterator<>(vectorRoot, alignIndex, shiftFor, height);
    }

    @Override
    public T next() {
        T[] tailArray;
        int tailIndex;
        checkHasNext();
        TrieIterator<T> trieIterator = this.rootIterator;
        if (trieIterator.hasNext()) {
            int index = getIndex();
            setIndex(index + 1);
            return trieIterator.next();
        }
        int current = getIndex();
        setIndex(current + 1);
        tailArray = this.tail;
        // Elements past the trie are stored in the tail array
        tailIndex = current - trieIterator.getSize();
        // Example: with a trie size of 32 and current at 33, this returns tail[1].
        return tailArray[tailIndex];
    }

    @Override
    public T previous() {
        T[] tailArray;
        int tailIndex;
        checkHasPrevious();
        int index = getIndex();
        TrieIterator<T> trieIterator = this.rootIterator;
        // The test is strictly greater. At an index equal to the trie size, the previous element
        // is the trie's last, so the trie iterator steps back. Example: trie size 32 and index 33
        // moves to 32 and returns tail[0].
        if (index > trieIterator.getSize()) {
            setIndex(getIndex() - 1);
            tailArray = this.tail;
            tailIndex = getIndex() - trieIterator.getSize();
        } else {
            setIndex(getIndex() - 1);
            return trieIterator.previous();
        }
        return tailArray[tailIndex];
    }
}
