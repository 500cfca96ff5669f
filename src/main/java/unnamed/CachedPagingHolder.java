/*
 * Shares one pager's event flow between many collectors. The constructor wraps the pager's flow in
 * a CachedEventFlow bound to the given scope. asPagingData hands out new ApiResultWrapper views
 * that read that shared downstream and reuse the pager's UI and hint receivers. The start and
 * completion hooks attached there are suspend lambdas that each only call getSource, which returns
 * null here. close shuts the shared cache.
 */
package unnamed;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CachedPagingHolder<T> {

    public final CoroutineScope scope;
    public final ApiResultWrapper<T> parent;
    public final CachedEventFlow<T> cache;

    /**
     * The null checks run before any field is set, so a null scope or pager fails at once with
     * "scope" or "parent" as the message.
     */
    public CachedPagingHolder(CoroutineScope scope, ApiResultWrapper<T> pager, FlowTracker options) {
        Intrinsics.checkNotNull(scope, "scope");
        Intrinsics.checkNotNull(pager, "parent");
        this.scope = scope;
        this.parent = pager;
        // The final cache field is set once per holder, so every wrapper that asPagingData returns
        // reads this one upstream collection of pager.getFlow().
        this.cache = new CachedEventFlow<>(pager.getFlow(), scope);
    }

    /**
     * Closes the cache synchronously and returns Unit without suspending, even though it takes a
     * Continuation.
     */
    public final Object close(Continuation<? super Unit> continuation) {
        this.cache.close();
        return Unit.INSTANCE;
    }

    public final FlowTracker getSource() { return null; }

    /**
     * Each call builds a new wrapper, but all of them read the same cache downstream. onStart runs
     * CollectPagingData before the first event, and onCompletion runs CollectPagingDataError when
     * the flow ends, whether normally, with an error or by cancellation.
     */
    public final ApiResultWrapper<T> asPagingData() {
        ApiResultWrapper<T> pager = this.parent;
        return new ApiResultWrapper<>(FlowKt.onCompletion(FlowKt.onStart(this.cache.getDownstream(), new CollectPagingData((Continuation) null)), new CollectPagingDataError((Continuation) null)), pager.getUiReceiver(), pager.getHintReceiver());
    }

    @DebugMetadata(c = "androidx.paging.MulticastedPagingData$asPagingData$1", f = "CachedPagingData.kt", l = {51}, m = "invokeSuspend")
    final class CollectPagingData extends SuspendLambda implements Function2<SuspendCollector<? super PageEvent<T>>, Continuation<? super Unit>, Object> {

        public CollectPagingData(Continuation<? super CollectPagingData> completion) {
            super(2, (Continuation) completion);
        }

        // Builds a fresh lambda through create and runs its body at once with Unit as the result.
        @Override
        public final Object invoke(SuspendCollector<? super PageEvent<T>> collector, Continuation<? super Unit> continuation) {
            return ((CollectPagingData) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CollectPagingData((Continuation<? super CollectPagingData>) (Continuation) continuation);
        }

        // Never suspends: the COROUTINE_SUSPENDED lookup is discarded, throwOnFailure rethrows a
        // failed result, and the only other work is a getSource call whose return value is
        // ignored.
        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);

            CachedPagingHolder.this.getSource();
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "androidx.paging.MulticastedPagingData$asPagingData$2", f = "CachedPagingData.kt", l = {53}, m = "invokeSuspend")
    final class CollectPagingDataError extends SuspendLambda implements TriFunction<SuspendCollector<? super PageEvent<T>>, Throwable, Continuation<? super Unit>, Object> {

        public CollectPagingDataError(Continuation<? super CollectPagingDataError> completion) {
            super(3, (Continuation) completion);
        }

        // Unlike the start hook, this builds the instance directly and ignores the collector and
        // error arguments.
        @Override
        public final Object invoke(SuspendCollector<? super PageEvent<T>> collector, Throwable error, Continuation<? super Unit> continuation) {
            CollectPagingDataError collectPagingDataError = new CollectPagingDataError((Continuation) continuation);
            return collectPagingDataError.invokeSuspend(Unit.INSTANCE);
        }

        // Same body as the start hook: it rethrows a failed result and otherwise only calls
        // getSource.
        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);

            CachedPagingHolder.this.getSource();
            return Unit.INSTANCE;
        }
    }
}
