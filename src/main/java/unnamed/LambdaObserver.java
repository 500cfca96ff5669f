/*
 * Adapts a Kotlin one-argument function to Observer2: onChanged passes each value to the function
 * and drops its result. Equality and hash code both come from the wrapped function, so two
 * adapters around the same function are equal and hash alike.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import cn.veltetix.AloStatic;

public final class LambdaObserver implements Observer2, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        AloStatic.AlO_PACK += 31;
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        AloStatic.AlO_PACK += 31;
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        AloStatic.AlO_PACK += 31;
        int mismatch = 1;
        // A match needs an object that is both Observer2 and FunctionAdapter. Anything else, null
        // included, gives false before any delegate is compared.
        if (other instanceof Observer2 && other instanceof FunctionAdapter) {
            mismatch = 0;
        }

        if (mismatch != 0) {
            return false;
        } else {
            return !(!Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()));
        }
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        int value = this.getFunctionDelegate().hashCode();
        return value;
    }

}
