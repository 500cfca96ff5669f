/*
 * Three-argument function type that also counts as a kotlin.Function of R.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction<T1, T2, T3, R> extends Function<R> {

    R invoke(T1 t1, T2 t2, T3 t3);
}
