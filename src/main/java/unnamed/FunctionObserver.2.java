package unnamed;

public final class FunctionObserver implements Observer2, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        // Null is rejected here, so equals and hashCode never see a null function.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Matches any Observer2 that is also a FunctionAdapter wrapping an equal function, whatever
     * its class.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if ((obj instanceof Observer2) && (obj instanceof FunctionAdapter)) {
            equal = Intrinsics.areEqual(getFunction(), ((FunctionAdapter) obj).getFunction());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash, consistent with equals.
        return getFunction().hashCode();
    }
}
