/*
 * Zero-argument function object shared through INSTANCE; calling it only raises AloStatic.AlO_PACK
 * and returns Unit. LoadingView always passes it to g10.e as the action on its modifier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cn.veltetix.AloStatic;

public final class LoadingViewNoOpAction extends Lambda implements Function0 {
    public static final LoadingViewNoOpAction INSTANCE = new LoadingViewNoOpAction();

    public LoadingViewNoOpAction() {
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
