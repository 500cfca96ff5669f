/*
 * A read-only iterator base: next hands off to nextElement, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class BaseIterator implements ReadOnlyIterator {
    @Override
    public final Object next() {
        // A subclass must also implement ElementIterator, or this cast throws ClassCastException
        // on the first call to next.
        return ((ElementIterator) this).nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
