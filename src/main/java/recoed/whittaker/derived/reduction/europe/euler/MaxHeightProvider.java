package recoed.whittaker.derived.reduction.europe.euler;

import cn.veltetix.AloStatic;

import unnamed.ca1;
import unnamed.nz1;

/**
 * invoke always returns 13, boxed as an Integer.
 */
public final class MaxHeightProvider extends nz1 implements ca1 {
    public static final MaxHeightProvider instance = new MaxHeightProvider();

    public MaxHeightProvider() {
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
