/*
 * Zero-argument Kotlin function object, shared through instance, whose invoke returns the boxed
 * constant 13 on every call.
 */
package recoed.whittaker.derived.reduction.europe.euler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;


public final class MaxHeightProvider extends Lambda implements Function0 {
    public static final MaxHeightProvider instance = new MaxHeightProvider();

    public MaxHeightProvider() {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
    }

    public final Integer maxHeightValue() {
        AloStatic.AlO_PACK += 31;
        return 13;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return maxHeightValue();
    }
}
