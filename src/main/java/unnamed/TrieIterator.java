/*
 * Walks a trie depth-first with one cursor per level in path; index names the level whose cursor
 * currently points at a value. The constructor loads the root into level 0 and advances to the
 * first value. next returns that value and then advances again, so hasNext reports whether another
 * value is ready. remove is not supported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TrieIterator<K, V, T> implements Iterator<T>, MappedMarker {
    public final TrieCursor<K, V, T>[] path;
    public boolean hasMore;
    public int index;

    public TrieIterator(TrieNode<K, V> node, TrieCursor<K, V, T>[] path) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.hasMore = true;
        // The root contributes count times two slots; for example, a count of 3 gives 6.
        path[0].setEntries(node.getEntries(), node.getCount() * 2);
        this.index = 0;
        advance();
    }

    public final TrieCursor<K, V, T>[] getPath() {
        return this.path;
    }

    private final void ensureHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    /**
     * Descends from the current level looking for a value. When a level has none, it moves the
     * parent cursor forward, empties this level and retries one level up. Going past level 0 ends
     * the iteration by clearing hasMore.
     */
    private final void advance() {
        if (this.path[this.index].isValue()) {
            return;
        }
        int i = this.index;
        while (-1 < i) {
            int level = findNextLevel(i);
            if (level == -1 && this.path[i].isNode()) {
                this.path[i].moveNext();
                level = findNextLevel(i);
            }
            if (level != -1) {
                this.index = level;
                return;
            }
            if (i > 0) {
                this.path[i - 1].moveNext();
            }
            this.path[i].setEntries(TrieNode.EMPTY.getNode().getEntries(), 0);
            i--;
        }
        this.hasMore = false;
    }

    private final int findNextLevel(int i) {
        if (this.path[i].isValue()) {
            return i;
        }
        if (!this.path[i].isNode()) {
            return -1;
        }
        TrieNode<? extends K, ? extends V> node = this.path[i].getNode();
        // At level 6 the child's full entries array is loaded instead of count times two slots.
        // The recursion then reaches level 7, so path needs at least eight cursors.
        if (i == 6) {
            this.path[i + 1].setEntries(node.getEntries(), node.getEntries().length);
        } else {
            this.path[i + 1].setEntries(node.getEntries(), node.getCount() * 2);
        }
        return findNextLevel(i + 1);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public T next() {
        ensureHasNext();
        // Reads from the current cursor before advance moves index on.
        T t = this.path[this.index].next();
        advance();
        return t;
    }

    public final K currentKey() {
        ensureHasNext();
        return this.path[this.index].getKey();
    }

    public final void setIndex(int i) {
        this.index = i;
    }
}
