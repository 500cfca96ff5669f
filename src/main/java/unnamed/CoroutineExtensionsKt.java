/*
 * Static entry points for Java callers that forward each call unchanged to ActionScopes. The one
 * exception is cancelFutureOnCancel, which forwards to FutureActions. No method here adds logic,
 * state or checks of its own, so the behaviour of job lookup, activity checks, cancellation and
 * release-on-completion is decided entirely by the delegate. The Default variants pass their flags
 * and marker arguments straight through, and their meaning is defined by ActionScopes, not here.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class CoroutineExtensionsKt {
    public static final CoroutineContext getJobOf(ProvideDrawable provideDrawable) {
        return ActionScopes.getJobOf(provideDrawable);
    }

    public static final boolean isActiveScope(ProvideDrawable provideDrawable) {
        return ActionScopes.isActiveScope(provideDrawable);
    }

    public static final void cancelChildren(ProvideDrawable provideDrawable) {
        ActionScopes.cancelChildren(provideDrawable);
    }

    public static final ErrorFilter newJob(final CoroutineContext handle) {
        return ActionScopes.newJob(handle);
    }

    public static ErrorFilter newJobDefault(CoroutineContext handle, int flags, Object marker) {
        return ActionScopes.newJobDefault(handle, flags, marker);
    }

    public static final void cancelScope(ProvideDrawable provideDrawable, CancellationException cause) {
        ActionScopes.cancelScope(provideDrawable, cause);
    }

    public static final void cancelAction(CoroutineContext action, String message, Throwable cause) {
        ActionScopes.cancelAction(action, message, cause);
    }

    public static void cancelScopeDefault(ProvideDrawable provideDrawable, CancellationException cause, int flags, Object marker) {
        ActionScopes.cancelScopeDefault(provideDrawable, cause, flags, marker);
    }

    public static void cancelActionDefault(CoroutineContext action, String message, Throwable cause, int flags, Object marker) {
        ActionScopes.cancelActionDefault(action, message, cause, flags, marker);
    }

    /**
     * Takes a Continuation and returns Object, the Kotlin suspend calling shape. The result from
     * ActionScopes is handed back untouched, so callers must treat it as a coroutine result rather
     * than a plain value.
     */
    public static final Object cancelAndWait(CoroutineContext action, Continuation<? super EmptyResult> continuation) {
        return ActionScopes.cancelAndWait(action, continuation);
    }

    /**
     * Delegates to FutureActions rather than ActionScopes. It ties the given future to the call's
     * cancellation.
     */
    public static final void cancelFutureOnCancel(SuspendedCall<?> call, Future<?> future) {
        FutureActions.cancelFutureOnCancel(call, future);
    }

    public static final ReleaseHandle releaseOnCompletion(CoroutineContext action, ReleaseHandle releaseHandle) {
        return ActionScopes.releaseOnCompletion(action, releaseHandle);
    }

    public static final void checkActive(CoroutineContext action) {
        ActionScopes.checkActive(action);
    }
}
