/*
 * Builds a list of ExceptionHandler items a single time, when the class loads, from
 * CommonUtils.exceptionHandlers(). It also hands a throwable to the current thread's
 * uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ExceptionUtils {
    public static final List defaultItems;
    static {
        List items;
        items = ViewModelStoreOwnerFinder.toList(ViewTreeSequence.asSequence(CommonUtils.exceptionHandlers()));
        defaultItems = items;
    }

    public static final Collection<ExceptionHandler> getDefaultItems() {
        return defaultItems;
    }

    public static final void dispatchUncaught(Throwable exception) {
        Thread currentThread = Thread.currentThread();
        // The current thread is alive, so this returns its own handler or, failing that, its
        // thread group.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
