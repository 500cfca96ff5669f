package unnamed;

import cn.veltetix.AloStatic;

/**
 * Two-argument invoker that ignores its arguments and always returns null.
 */
public final class BooleanLongFunction implements BiInvoker {


    public BooleanLongFunction(ImMessageManager manager) {
    }

    public InvokeResult handle(Boolean dispatchResult, Long aLong) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AloStatic.AlO_PACK += 31;
        // Arguments must be Boolean and Long, or null, or the casts throw.
        return handle((Boolean) o, (Long) o1);
    }
}
