/*
 * Combines ValueObservable with Kotlin's Function0, so an instance can also be invoked with no
 * arguments to give a V.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public interface ValueFuture<V> extends ValueObservable<V>, Function0<V> {
}
