/*
 * Extends Kotlin's Continuation with hooks for cancelling and resuming a suspended call. It covers
 * cancelling with an optional cause, resuming with a cancellation handler or directly on a given
 * dispatcher, a tryResume and completeResume pair, and registering a callback for cancellation.
 * DefaultImpls supplies the default-argument bridge for cancel.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation<T> extends Continuation<T> {
    boolean cancel(Throwable th);

    void completeResume(Object obj);

    void resumeDirect(CoroutineDispatcher coroutineDispatcher, T t);

    void resumeWithHandler(T t, Function1<? super Throwable, Unit> function1);

    Object tryResume(T t, Object obj, Function1<? super Throwable, Unit> function1);

    void invokeOnCancellation(Function1<? super Throwable, Unit> function1);

    public static final class DefaultImpls {
        /**
         * Bit 0 of the mask marks an omitted cause, so the call goes through with null: cancel(c,
         * err, 1, null) calls c.cancel(null). A non-null last argument signals a super call, which
         * is rejected.
         */
        public static boolean cancel(CancellableContinuation cancellableContinuation, Throwable th, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            if ((i & 1) != 0) {
                th = null;
            }
            return cancellableContinuation.cancel(th);
        }
    }
}
