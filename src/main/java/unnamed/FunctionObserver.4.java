package unnamed;

import cn.veltetix.AloStatic;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and the hash code use the wrapped function,
 * so two adapters around the same function compare equal.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        AloStatic.AlO_PACK += 31;
        function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        AloStatic.AlO_PACK += 31;
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        if (obj instanceof Observer && obj instanceof FunctionAdapter) return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        else return false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return getFunctionDelegate().hashCode();
    }

}
