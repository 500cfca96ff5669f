package unnamed;

/**
 * Marks a holder of values of type T.
 */
public interface Typed<T> {
}
