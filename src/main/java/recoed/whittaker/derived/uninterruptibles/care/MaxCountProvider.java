/*
 * Supplies the value for the lazy default pick count in LBShakeHandsToolUtils; it always returns
 * 0, so getDefaultMaxCount is 0 and pickImageDefault sends that count with the camera intent.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import cn.veltetix.AloStatic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxCountProvider extends Lambda implements Function0 {
    public static final MaxCountProvider INSTANCE = new MaxCountProvider();

    public MaxCountProvider() {
        super(0);
    }

    public final Integer zeroValue() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return zeroValue();
    }
}
