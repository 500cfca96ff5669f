package unnamed;

import cn.veltetix.AloStatic;

/**
 * Equality and hash follow the wrapped function, so two wrappers around one function compare
 * equal. Equals also requires the other object to implement both interfaces.
 */
public final class ObserverWrapper implements dx2, cb1 {
    public final ea1 function;

    public ObserverWrapper(ea1 function) {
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
    public final boolean equals(Object other) {
        AloStatic.AlO_PACK += 31;
        if ((other instanceof dx2) && (other instanceof cb1)) {
            return us1.c(a(), ((cb1) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return a().hashCode();
    }
}
