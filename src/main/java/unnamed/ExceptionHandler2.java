/*
 * Sends a coroutine exception to each default handler, then to the uncaught path. If a handler
 * throws, its failure is combined with the original and dispatched separately, and the loop
 * continues with the remaining handlers. The original is dispatched afterward in every case, with
 * the context attached as a suppressed exception.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.Iterator;

/** Dispatch uncaught exception */
public final class ExceptionHandler2 {
    public static final void dispatchException(CoroutineContext context, Throwable exception) {
        Iterator<ExceptionHandler> it = ExceptionUtils.getDefaultItems().iterator();
        while (it.hasNext()) {
            ExceptionHandler handler = it.next();
            try {
                handler.onError(context, exception);
            } catch (Throwable cause) {
                ExceptionUtils.dispatchUncaught(CoroutineExceptionHandler.handlerException(exception, cause));
            }
        }

        try {
            ThrowableExtensions.addSuppressed(exception, new DiagnosticContextException(context));
        } catch (Throwable t) {
            // Failures while attaching the context are ignored
        }
        ExceptionUtils.dispatchUncaught(exception);
    }
}
