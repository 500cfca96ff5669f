package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineUtils3 {
    public static ErrorFilter createScopeDefault(
            ErrorParent parent, int mask, Object marker
    ) {
        // Bit 0 of mask marks parent as omitted, so null replaces whatever was passed. marker is
        // ignored.
        if (0 != (mask & 1)) {
            parent = null;
        }
        return CoroutineUtils3.createScope(parent);
    }

    public static final ErrorFilter createScope(
            ErrorParent parent
    ) {
        return new ErrorFilterImpl(parent);
    }

    public static final <R> Object runScoped(
            Function2<? super CoroutineScopeHandle, ? super CoroutineContinuation<? super R>, ? extends Object> block,

            CoroutineContinuation<? super R> completion) {

        ScopedCoroutine coroutine = new ScopedCoroutine<>(completion.getContext(), completion);
        Object result = UndispatchedStart.startOrReturn(coroutine, coroutine, block);
        // A suspended block notifies the probe and returns the marker itself. Otherwise the result
        // is the block's value.
        if (result == SuspendMarkers.suspendedMarker()) {
            CoroutineProbes.onSuspended(completion);
        }
        return result;
    }
}
