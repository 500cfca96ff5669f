/*
 * Function from T to V that is also observable and can produce a builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public interface ValueLoader<T, V> extends ValueObservable<V>, Function1<T, V> {
    public interface Builder<T, V> extends ExtendedCallable, Function1<T, V> {}

    V get(T obj);

    Builder<T, V> builder();
}
