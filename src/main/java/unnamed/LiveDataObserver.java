/*
 * Wraps a Kotlin one-argument function as a LiveData Observer: each onChanged value goes straight
 * to the function. Equality and hash code come from that function, so two wrappers around the same
 * function count as one observer when LiveData looks up or removes observers.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import androidx.lifecycle.Observer;

import cn.veltetix.AloStatic;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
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
    public final boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate, not
        // only this class; Intrinsics.areEqual also tolerates a null delegate.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return getFunctionDelegate().hashCode();
    }
}
