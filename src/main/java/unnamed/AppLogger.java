/*
 * Sends log calls through one shared instance to whichever Log2 LogConfig currently supplies. Each
 * method first rejects null arguments, then returns at once when LogConfig reports logging as
 * disabled, then fetches the logger and forwards only if one is present. Callers therefore never
 * check configuration themselves. Nothing is buffered, so a message logged while logging is
 * disabled or before a logger is set is simply dropped.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {

    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
        super();
    }

    public final void logVerbose(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (LogConfig.INSTANCE.isEnabled()) {
            // The logger is fetched on every call and not cached, so a logger swapped in LogConfig
            // is used from the next message onward.
            Log2 instance = LogConfig.INSTANCE.getLogger();
            if (instance != null) {
                instance.debug(tag, msg);
            }
        }
    }

    public final void logDebug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        LogConfig instance = LogConfig.INSTANCE;
        Log2 invoke = instance.getLogger();
        if (invoke != null) {
            invoke.error(tag, msg, null);
        }
    }

    public final void logError(String tag, String msg, Throwable error) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(error, "error");
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        LogConfig instance = LogConfig.INSTANCE;
        Log2 invoke = instance.getLogger();
        if (invoke != null) {
            invoke.error(tag, msg, error);
        }
    }

    public final void logException(String tag, Throwable error) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(error, "error");
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        LogConfig instance = LogConfig.INSTANCE;
        Log2 invoke = instance.getLogger();
        if (invoke != null) {
            // Throwable.getMessage() returns null for throwables built without a message, so Log2
            // can receive a null message here even though every other method passes a non-null
            // one.
            invoke.error(tag, error.getMessage(), error);
        }
    }

    public final void logInfo(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        LogConfig instance = LogConfig.INSTANCE;
        Log2 invoke = instance.getLogger();
        if (invoke != null) {
            invoke.warn(tag, msg);
        }
    }

    public final void logWarning(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        LogConfig instance = LogConfig.INSTANCE;
        Log2 invoke = instance.getLogger();
        if (invoke != null) {
            invoke.info(tag, msg);
        }
    }
}
