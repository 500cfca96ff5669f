/*
 * Combines two single-argument observers into one function: invoking it passes the same non-null
 * value to first and then to second, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chains two read observers so that they can be treated as one.
 */
public final class ChainedObserver extends LambdaBase<Unit> implements Function1<Object, Unit> {
    public final Function1<Object, Unit> first;
    public final Function1<Object, Unit> second;

    public ChainedObserver(
            Function1<Object, Unit> first,
            Function1<Object, Unit> second
    ) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Runs first before second; if first throws, second is not called for that value.
     */
    public final void dispatch(Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        first.invoke(state);
        second.invoke(state);
    }

    @Override
    public Unit invoke(Object state) {
        dispatch(state);
        return Unit.INSTANCE;
    }
}
