/*
 * Picks, once when the class loads, the Delay implementation used for timed waits.
 */
package unnamed;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
public final class MainDelayHolder {
    /**
     * Read once, with false as the default.
     */
    public static final boolean useMainDelay = SystemPropertyReader.readBoolean("kotlinx.coroutines.main.delay", false);
    /**
     * Declared after the flag so the flag is set before createDelay reads it.
     */
    public static final Delay delay = createDelay();

    public static final Delay getDelay() {
        return delay;
    }

    private static final Delay createDelay() {
        if (!useMainDelay) {
            return FallbackDelay.INSTANCE;
        }
        DispatcherContext mainDispatcher = Dispatchers.getMain();
        // Falls back when the main dispatcher failed to load or cannot schedule delays itself.
        if (CoroutineUtilsKt.isFailed(mainDispatcher) || !(mainDispatcher instanceof Delay)) {
            return FallbackDelay.INSTANCE;
        }
        return (Delay) mainDispatcher;
    }
}
