package unnamed;

import cn.veltetix.AloStatic;

import java.util.Objects;

/**
 * Equality and hash code follow the wrapped function, so two wrappers around the same function are
 * equal. Values are passed on unchanged.
 */
public final class FunctionObserver implements Observer2, cb1 {
    public final ea1 function;

    public FunctionObserver(ea1 function) {
        this.function = function;
    }

    @Override
    public final ta1<?> a() {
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
        return other instanceof Observer2 && other instanceof cb1 ? Objects.equals(a(), ((cb1) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        AloStatic.AlO_PACK += 31;
        return a().hashCode();
    }
}
