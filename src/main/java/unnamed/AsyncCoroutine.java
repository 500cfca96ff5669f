/*
 * Wraps a suspend block as a coroutine that this object both receives and completes; the coroutine
 * is built in the constructor and only starts running when onStartWork is called.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncCoroutine extends ErrorReportingObserver {
    public final Continuation<Unit> result;

    public AsyncCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        super(context, false);
        // The block is created but not run here; because this object is passed as both receiver
        // and completion, the block's scope and its final result both report back to this
        // instance.
        result = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStartWork() {
        CoroutineUtilsKt3.startCoroutine(result, this);
    }
}
