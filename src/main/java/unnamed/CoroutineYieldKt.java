/*
 * Implements a yield for a suspend function by re-queuing the caller's continuation through its
 * dispatcher so other work can run first. It returns COROUTINE_SUSPENDED when the caller will be
 * resumed later, and Unit when the caller should simply continue.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineYieldKt
{
    /**
     * Yields through the dispatcher of the intercepted continuation and returns the suspension
     * marker when the caller was suspended.
     */
    public static final Object yieldUndispatched(Continuation<? super Unit> continuation)
    {
        CoroutineContext context = continuation.getContext();
        CoroutineExtensionsKt.cancelChildren(context);
        Continuation intercepted = vs1.b(continuation);
        QueuedContinuation queued;
        if (intercepted instanceof QueuedContinuation)
            queued = (QueuedContinuation) intercepted;
        else
            queued = null;
        Object result;
        if (queued == null)
        {
            // Without a QueuedContinuation there is nothing to re-queue, so the caller continues
            // at once.
            result = Unit.INSTANCE;
        }
        else if (!queued.dispatcher.needsDispatch(context))
        {
            // The dispatcher does not require dispatching, so scheduleYield runs with a
            // YieldMarker in the context. The marker's wasUnconfined flag decides the next step.
            // If it is set, yieldInPlace is tried, and a false result lets the caller continue
            // with Unit.
            YieldMarker marker = new YieldMarker();
            Unit unit = Unit.INSTANCE;
            queued.scheduleYield(context.combine(marker), unit);
            if (marker.wasUnconfined)
            {
                if (CoroutineUtils.yieldInPlace(queued))
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                else
                    result = unit;
            }
            else
            {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        else
        {
            // The dispatcher requires dispatching, so the continuation is queued on it and the
            // caller always suspends.
            queued.scheduleYield(context, Unit.INSTANCE);
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Suspension probes are notified only when the caller actually suspends; the Unit path
        // skips them.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            SuspendProbes.onSuspended(continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return result;
        return Unit.INSTANCE;
    }
}
