package unnamed;

/**
 * Combines an observable value with Function0, so invoking it yields the value.
 */
public interface ValueFuture<V> extends ValueObservable<V>, Function0<V> {
}
