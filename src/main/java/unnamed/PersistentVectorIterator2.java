/*
 * A list iterator over a PersistentVectorBuilder whose elements sit in a trie followed by a tail
 * array. Indices inside the trie are read through a TrieIterator, and indices past it index the
 * tail directly; when the builder has no root, every element is read from the tail. Each operation
 * first compares the saved modCount with the builder's, and each change made through the iterator
 * resyncs size, modCount and the trie iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;

public final class PersistentVectorIterator2<T> extends BaseArrayIterator<T> {

    public final PersistentVectorBuilder<T> builder;
    /**
     * Index of the element last returned by next or previous, or -1 when there is none to remove
     * or set.
     */
    public int lastIndex;
    public int modCount;

    public TrieIterator<? extends T> trieIterator;

    public PersistentVectorIterator2(PersistentVectorBuilder<T> builder, int i) {
        super(i, builder.size());
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
        this.modCount = builder.getModCount();
        this.lastIndex = -1;
        updateTrieIterator();
    }

    private final void checkCanRemoveOrSet() {
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
    }

    private final void checkForComodification() {
        if (this.modCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    private final void resetAfterModification() {
        setSize(this.builder.size());
        this.modCount = this.builder.getModCount();
        this.lastIndex = -1;
        updateTrieIterator();
    }

    private final void updateTrieIterator() {
        Object[] root = this.builder.getRoot();
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        int trieSize = PersistentVectorUtils.rootSize(this.builder.size());
        // The position inside the trie is capped at the trie's size, so an index already in the
        // tail puts the trie iterator at its end.
        int trieIndex = MathUtils.coerceAtMost(getIndex(), trieSize);
        // Height grows by one for every 5 of root shift: shift 0 gives 1 level, and shift 10 gives
        // 3.
        int trieHeight = (this.builder.getRootShift() / 5) + 1;
        TrieIterator<? extends T> iterator = this.trieIterator;
        // An existing trie iterator is reset in place rather than replaced.
        if (iterator == null) {
            this.trieIterator = new TrieIterator<>(root, trieIndex, trieSize, trieHeight);
            return;
        }
        Intrinsics.checkNotNull(iterator);
        iterator.reset(root, trieIndex, trieSize, trieHeight);
    }

    @Override
    public void add(T element) {
        checkForComodification();
        this.builder.add(getIndex(), element);
        // Moving past the inserted element means the next call to next returns the element that
        // was at this index before the insert. The reset then clears lastIndex, so remove or set
        // must wait for another next or previous.
        setIndex(getIndex() + 1);
        resetAfterModification();
    }

    @Override
    public T next() {
        checkForComodification();
        checkHasNext();
        this.lastIndex = getIndex();
        TrieIterator<? extends T> iterator = this.trieIterator;
        if (iterator == null) {
            Object[] tail = this.builder.getTail();
            int index = getIndex();
            setIndex(index + 1);
            return (T) tail[index];
        }
        // Once the trie is used up, the index is mapped into the tail by subtracting the trie
        // size: with 32 elements in the trie, index 33 reads tail[1].
        if (iterator.hasNext()) {
            setIndex(getIndex() + 1);
            return iterator.next();
        }
        Object[] tail2 = this.builder.getTail();
        int index2 = getIndex();
        setIndex(index2 + 1);
        return (T) tail2[index2 - iterator.getSize()];
    }

    @Override
    public T previous() {
        checkForComodification();
        checkHasPrevious();
        this.lastIndex = getIndex() - 1;
        TrieIterator<? extends T> iterator = this.trieIterator;
        if (iterator == null) {
            Object[] tail = this.builder.getTail();
            setIndex(getIndex() - 1);
            return (T) tail[getIndex()];
        }
        // An index above the trie size means the element before it lives in the tail: with trie
        // size 32 and index 34, the index drops to 33 and tail[1] is returned.
        if (getIndex() > iterator.getSize()) {
            Object[] tail2 = this.builder.getTail();
            setIndex(getIndex() - 1);
            return (T) tail2[getIndex() - iterator.getSize()];
        }
        setIndex(getIndex() - 1);
        return iterator.previous();
    }

    @Override
    public void remove() {
        checkForComodification();
        checkCanRemoveOrSet();
        this.builder.remove(this.lastIndex);
        // After next, lastIndex is one behind the index, so the index moves back to the removed
        // slot. After previous the two are equal, and the index already points there.
        if (this.lastIndex < getIndex()) {
            setIndex(this.lastIndex);
        }
        resetAfterModification();
    }

    @Override
    public void set(T element) {
        checkForComodification();
        checkCanRemoveOrSet();
        this.builder.set(this.lastIndex, element);
        // The builder's modCount is re-read so the next check does not fail if this iterator's own
        // write changed it, and the trie iterator is rebuilt from the current root. lastIndex is
        // kept, so another set or a remove may follow.
        this.modCount = this.builder.getModCount();
        updateTrieIterator();
    }
}
