/*
 * Kotlin placement lambda for a single measured item. The typed invoke places the stored item with
 * zero offsets, and the untyped invoke casts its argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class PlaceSingleBlock extends Lambda implements Function1 {
    public final MeasuredItem $placeable;

    public PlaceSingleBlock(MeasuredItem item) {
        super(1);
        this.$placeable = item;
    }

    public final void invoke(MeasuredItem.Placer placer) {
        // A null placer makes Kotlin's checkNotNullParameter throw before anything is placed.
        Intrinsics.checkNotNullParameter(placer, "$this$layout");
        MeasuredItem.Placer.place(placer, this.$placeable, 0, 0, 0.0f, null, 12, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MeasuredItem.Placer) obj);
        return Unit.INSTANCE;
    }
}
