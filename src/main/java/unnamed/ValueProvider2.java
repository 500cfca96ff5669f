/*
 * Generic provider whose one method returns a value of type T.
 */
package unnamed;

public interface ValueProvider2<T> {
    T getValue();
}
