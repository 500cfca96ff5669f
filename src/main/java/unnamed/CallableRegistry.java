/*
 * Keeps callables under string names in a public HashMap; registering a name a second time
 * replaces the callable stored before.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CallableRegistry {
    public final HashMap callables = new HashMap();

    public final void register(String name, Callable callable) {
        this.callables.put(name, callable);
    }
}
