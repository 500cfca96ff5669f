/*
 * Zero-argument function object shared through INSTANCE; calling it only raises AloStatic.AlO_PACK
 * and returns Unit. HorizontalConfirmDialog substitutes it for onCancel when defaults bit 0x10 is
 * set.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class HorizontalConfirmNoOpActionA extends Lambda implements Function0 {
    public static final HorizontalConfirmNoOpActionA INSTANCE = new HorizontalConfirmNoOpActionA();

    public HorizontalConfirmNoOpActionA() {
        super(0);
    }

    public final void performAction() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public Object invoke() {
        // invoke adds 31 here and performAction adds 31 more, so each call raises AlO_PACK by 62.
        AloStatic.AlO_PACK += 31;
        performAction();
        return Unit.INSTANCE;
    }
}
