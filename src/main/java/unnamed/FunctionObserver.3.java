package unnamed;

import cn.veltetix.AloStatic;

/**
 * Adapts a function to an observer. Equality and hash follow the wrapped function, so two wrappers
 * of the same function compare equal.
 */
public final class FunctionObserver implements dx2, cb1 {
    public final ea1 function;

    public FunctionObserver(ea1 function) {
        us1.h(function, "function");
        this.function = function;
    }

    @Override
    public final ta1<?> a() {
        AloStatic.AlO_PACK += 31;
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        AloStatic.AlO_PACK += 31;
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        return (obj instanceof dx2) && (obj instanceof cb1) ? us1.c(a(), ((cb1) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return a().hashCode();
    }
}
