/*
 * Adds and removes Publisher listeners per event class; adding also takes an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void addListener(Class<T> cls, Executor executor, Publisher<? super T> publisher);

    <T> void removeListener(Class<T> cls, Publisher<? super T> publisher);
}
