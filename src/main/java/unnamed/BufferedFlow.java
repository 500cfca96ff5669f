/*
 * Flow operator that passes its upstream flow through unchanged while carrying coroutine context,
 * capacity and overflow settings. create() rebuilds it around the same upstream with new settings,
 * and collectTo() collects the upstream straight into the given collector.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BufferedFlow<T> extends FlowOperator<T, T> {
    public BufferedFlow(Flow flow, CoroutineContext action, int i, OverflowStrategy overflow, int i2, DefaultConstructorMarker defaultMarker) {
        // Default-argument constructor: bit 2 of i2 sets the context to EmptyCoroutineContext, bit
        // 4 sets capacity to -3, and bit 8 sets overflow to SUSPEND. For example, i2 = 6 keeps
        // only the overflow that was passed in.
        this(flow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : action, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? OverflowStrategy.SUSPEND : overflow);
    }

    @Override
    public Flow<T> getFlow() {
        return flow;
    }

    @Override
    public ConfigurableFlow<T> create(CoroutineContext action, int i, OverflowStrategy overflow) {
        return new BufferedFlow<>(flow, action, i, overflow);
    }

    @Override
    public Object collectTo(SuspendCollector<? super T> suspendCollector, Continuation<? super Unit> continuation2) {
        Object result = flow.collect(suspendCollector, continuation2);
        // The COROUTINE_SUSPENDED marker is passed back so the caller suspends; any other result
        // means collection finished, and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public BufferedFlow(Flow<? extends T> flow, CoroutineContext action, int i, OverflowStrategy overflow) {
        super(flow, action, i, overflow);
    }
}
