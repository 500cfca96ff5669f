/*
 * Placement callback for a one-child layout: it places the captured placeable at offset 0,0, so
 * the child fills the box that was sized from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleChildLayoutBlock extends Lambda implements Function1 {
    public final Placeable $placeable;
    
    public SingleChildLayoutBlock(Placeable $placeable) {
        super(1);
        this.$placeable = $placeable;
    }
    
    /**
     * The bridge entry casts to PlacementScope, delegates, and then returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Placeable.PlacementScope) p1);
        return Unit.INSTANCE;
    }
    
    public final void invoke(Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");

        Placeable.PlacementScope.place$default($this$layout, this.$placeable, 0, 0, 0.0f, 4, null);
    }
}
