/*
 * Final implementation of Typed that declares no members for any T.
 */
package unnamed;

public final class TypedHolder<T> implements Typed<T> {
}
