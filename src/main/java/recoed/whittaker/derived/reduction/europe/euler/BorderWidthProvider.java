package recoed.whittaker.derived.reduction.europe.euler;

import cn.veltetix.AloStatic;

import unnamed.ca1;
import unnamed.nz1;

/**
 * invoke always returns 150, boxed as an Integer.
 */
public final class BorderWidthProvider extends nz1 implements ca1 {
    public static final BorderWidthProvider instance = new BorderWidthProvider();

    public BorderWidthProvider() {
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
