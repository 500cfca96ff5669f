/*
 * Generic interface that adds nothing to ValueSource2 beyond its own type name.
 */
package unnamed;

public interface ValueObservable<V> extends ValueSource2<V> {

}
