/*
 * Adapts a Kotlin two-argument function to a typed handler: invoke casts its arguments to Boolean
 * and Long and forwards them to handle, which always returns null.
 */
package unnamed;

import cn.veltetix.AloStatic;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanLongFunction implements Function2 {


    public BooleanLongFunction(ImMessageManager manager) {
    }

    public Unit handle(Boolean dispatchResult, Long aLong) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AloStatic.AlO_PACK += 31;
        return handle((Boolean) o, (Long) o1);
    }
}
