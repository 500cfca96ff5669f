/*
 * Generic marker interface with type parameters F and T; it declares no methods.
 */
package unnamed;

public interface Converter2<F, T> {
}
