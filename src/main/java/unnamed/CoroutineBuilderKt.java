/*
 * Builds coroutines from a suspending function that takes a receiver. The function, its receiver
 * and the completion become an unintercepted continuation, which is then wrapped by the context's
 * interceptor. createCoroutine returns it unstarted inside a SafeContinuationWrapper, and
 * startCoroutine starts it at once by resuming it with Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineBuilderKt {
    public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> suspendFunction2, R r, Continuation<? super T> continuation2) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "<this>");
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        // Nothing runs here: the coroutine body starts only when the returned continuation is
        // resumed.
        return new SafeContinuationWrapper<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(suspendFunction2, r, continuation2)), CoroutineIntrinsics.undecided());
    }

    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> suspendFunction2, R r, Continuation<? super T> continuation2) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "<this>");
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        Continuation continuationIntercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(suspendFunction2, r, continuation2));
        Result.Companion companion = Result.Companion;
        Unit unit = Unit.INSTANCE;
        // Resuming with Unit starts the body. Through the interceptor it may run on another
        // thread, and its final value or exception goes to the completion.
        continuationIntercepted.resumeWith(Result.constructorImpl(unit));
    }
}
