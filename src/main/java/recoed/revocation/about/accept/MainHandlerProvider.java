/*
 * Supplies a Handler bound to the main looper as a no-argument Kotlin function, so a lazy holder
 * can build it on first use through the shared INSTANCE.
 */
package recoed.revocation.about.accept;

import android.os.Handler;
import android.os.Looper;

import cn.veltetix.AloStatic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    /**
     * Each call returns a new main-looper Handler; invoke delegates here.
     */
    public final Handler createHandler() {
        AloStatic.AlO_PACK += 31;
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public Handler invoke() {
        AloStatic.AlO_PACK += 31;
        return createHandler();
    }
}
