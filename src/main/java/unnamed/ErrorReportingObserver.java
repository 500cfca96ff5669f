/*
 * A coroutine with a Unit result that reports each unhandled job exception through
 * handleCoroutineException using its own context. Returning true tells the job machinery that the
 * exception was handled.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class ErrorReportingObserver extends AbstractCoroutine<Unit> {
    public ErrorReportingObserver(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), e);
        return true;
    }
}
