/*
 * Zero-argument Kotlin function object, shared through instance, whose invoke returns the boxed
 * constant 150 on every call.
 */
package recoed.whittaker.derived.reduction.europe.euler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;


public final class BorderWidthProvider extends Lambda implements Function0 {
    public static final BorderWidthProvider instance = new BorderWidthProvider();

    public BorderWidthProvider() {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
    }

    public final Integer widthValue() {
        AloStatic.AlO_PACK += 31;
        return 150;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return widthValue();
    }
}
