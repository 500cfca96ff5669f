/*
 * When called, returns a NamedFunction named internal.remoteConfig that wraps a StoreKeyResolver
 * for the held log context and key.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable {
    public final LogContext logContext;
    public final String key;

    public RemoteConfigTask(LogContext logContext, String key) {
        this.logContext = logContext;
        this.key = key;
    }

    @Override
    public final Object call() {
        return new NamedFunction("internal.remoteConfig", new StoreKeyResolver(this.logContext, this.key));
    }
}
