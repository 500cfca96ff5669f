/*
 * Declares dependency lookups by Class or by Key that return a single instance, a set of every
 * bound instance, or a deferred or lazy wrapper.
 */
package unnamed;

import java.util.Set;

public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Key<T> contract);

    <T> DeferredValue<T> getProvider(Class<T> type);

    <T> DeferredValue<Set<T>> getAllProvider(Key<T> contract);

    <T> Set<T> getAllOf(Class<T> type);

    <T> DeferredProvider<T> getLazy(Key<T> contract);

    <T> DeferredValue<T> getDeferred(Key<T> contract);

    <T> T getInstance(Key<T> key);

    <T> DeferredProvider<T> getLazyOf(Class<T> type);
}
