/*
 * Presents a list through Collections.unmodifiableList and forwards every List method to that
 * wrapper. Reads pass through to the source list, so later changes made directly to it stay
 * visible. Every mutating call throws UnsupportedOperationException from the wrapper, and
 * iterators and subList come back read-only as well.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList2<E> implements List<E>, RandomAccess {

    public final List<E> delegate;

    /**
     * Wraps the given list rather than copying it, so this object is only as fixed as the list it
     * was given.
     */
    private ReadOnlyList2(List<E> delegate) {
        this.delegate = Collections.unmodifiableList(delegate);
    }

    public static <E> ReadOnlyList2<E> of(List<E> delegate) {
        return new ReadOnlyList2<E>(delegate);
    }

    /**
     * Arrays.asList is backed by the array. If a caller passes an existing array as the varargs,
     * later writes to that array show through here.
     */
    public static <E> ReadOnlyList2<E> listOf(E... elements) {
        return new ReadOnlyList2<E>(Arrays.asList(elements));
    }

    /**
     * Throws UnsupportedOperationException from the wrapper, as does every mutator below. Callers
     * must copy the list before changing it.
     */
    @Override
    public boolean add(E e) {
        return delegate.add(e);
    }

    @Override
    public void add(int location, E object) {
        delegate.add(location, object);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public boolean addAll(int location, Collection<? extends E> collection) {
        return delegate.addAll(location, collection);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    /**
     * Compares element by element with any List, so this equals an ArrayList holding the same
     * items in the same order. hashCode follows the same List rule.
     */
    @Override
    public boolean equals(Object object) {
        return delegate.equals(object);
    }

    @Override
    public E get(int location) {
        return delegate.get(location);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    @Override
    public ListIterator<E> listIterator() {
        // The iterators returned reject set, add and remove.
        return delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return delegate.listIterator(location);
    }

    @Override
    public E remove(int location) {
        return delegate.remove(location);
    }

    @Override
    public boolean remove(Object object) {
        return delegate.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    @Override
    public E set(int location, E object) {
        return delegate.set(location, object);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(int start, int end) {
        // The sublist is also read-only and stays a view of the same range of the source.
        return delegate.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }
}
