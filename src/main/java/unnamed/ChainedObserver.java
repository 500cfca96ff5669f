package unnamed;

/**
 * Chains two read observers so that they can be treated as one.
 */
public final class ChainedObserver extends LambdaBase implements UnaryFunction<Object, VoidResult> {
    public final UnaryFunction<Object, VoidResult> first;
    public final UnaryFunction<Object, VoidResult> second;

    public ChainedObserver(
            UnaryFunction<Object, VoidResult> first,
            UnaryFunction<Object, VoidResult> second
    ) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Calls first, then second, with the same state. A null state fails before either runs, and an
     * exception from first skips second.
     */
    public final void dispatch(Object state) {
        NullChecks.checkParameter(state, "state");
        first.invoke(state);
        second.invoke(state);
    }

    @Override
    public VoidResult invoke(Object state) {
        dispatch(state);
        return VoidResult.INSTANCE;
    }
}
