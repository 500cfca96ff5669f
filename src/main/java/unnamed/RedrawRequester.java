/*
 * Singleton Function1 with the same body as RedrawInvalidator: for a node whose D() is true it
 * calls v02.g1 with false. invoke casts its argument to v02 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class RedrawRequester extends Lambda implements Function1 {
    public static final RedrawRequester INSTANCE = new RedrawRequester();

    public RedrawRequester() {
        super(1);
    }

    public final void apply(v02 layoutBlock) {
        Intrinsics.checkNotNullParameter(layoutBlock, "layoutNode");
        if (layoutBlock.D()) {
            v02.g1(layoutBlock, false, 1, null);
        }
    }

    @Override
    public Object invoke(Object node) {
        apply((v02) node);
        return Unit.INSTANCE;
    }
}
