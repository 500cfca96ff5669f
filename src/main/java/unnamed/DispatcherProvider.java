package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that background fetches and the app's coroutine scopes run on. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }
}
