/*
 * Singleton Function1 that observeReplace uses. For a node whose D() is true it calls v02.k1 with
 * false, the same call RelayoutInvalidator makes; invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class RemeasureInvalidator extends Lambda implements Function1 {
    public static final RemeasureInvalidator INSTANCE = new RemeasureInvalidator();

    public RemeasureInvalidator() {
        super(1);
    }

    public final void apply(v02 layoutBlock) {
        Intrinsics.checkNotNullParameter(layoutBlock, "layoutNode");
        if (layoutBlock.D()) {
            v02.k1(layoutBlock, false, 1, null);
        }
    }

    @Override
    public Object invoke(Object node) {
        apply((v02) node);
        return Unit.INSTANCE;
    }
}
