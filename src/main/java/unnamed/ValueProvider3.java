/*
 * A ValueSource whose current value is read through getValue.
 */
package unnamed;

public interface ValueProvider3<T> extends ValueSource<T> {
    T getValue();
}
