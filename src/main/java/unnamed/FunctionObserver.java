package unnamed;

import androidx.lifecycle.Observer;

import cn.veltetix.AloStatic;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and the hash code follow the wrapped
 * function, so two wrappers around the same function are equal, whatever their class. Values are
 * passed on unchanged.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        // Null is rejected here, so equals and hashCode never see a null function.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        AloStatic.AlO_PACK += 31;
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        AloStatic.AlO_PACK += 31;
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        AloStatic.AlO_PACK += 31;
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return getFunctionDelegate().hashCode();
    }
}
