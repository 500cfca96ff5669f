/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by passing each onChanged value
 * to that function. Equality and hash code come from the wrapped function, so two wrappers around
 * the same function instance count as the same observer.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import androidx.lifecycle.Observer;
import cn.veltetix.AloStatic;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        AloStatic.AlO_PACK += 31;
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        AloStatic.AlO_PACK += 31;
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        AloStatic.AlO_PACK += 31;
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and only
        // when its delegate function equals this one; anything else returns false.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return getFunctionDelegate().hashCode();
    }
}
