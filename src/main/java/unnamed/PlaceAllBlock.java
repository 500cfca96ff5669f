/*
 * Kotlin lambda used as a layout placement block. Given a MeasuredItem.Placer, it places each
 * measured item in the stored list, in list order, with the same zero offsets. The untyped invoke
 * casts its argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class PlaceAllBlock extends Lambda implements Function1 {
    public final List<MeasuredItem> $placeables;

    public PlaceAllBlock(List<? extends MeasuredItem> list) {
        super(1);
        this.$placeables = (List<MeasuredItem>) list;
    }

    public final void invoke(MeasuredItem.Placer placer) {
        // Throws if placer is null, naming the receiver parameter in the message.
        Intrinsics.checkNotNullParameter(placer, "$this$layout");
        List<MeasuredItem> list = this.$placeables;
        int size = list.size();
        // An indexed loop over a size read once, so the list must not change while it is being
        // placed.
        for (int i = 0; i < size; i++) {
            MeasuredItem.Placer.place(placer, list.get(i), 0, 0, 0.0f, null, 12, null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MeasuredItem.Placer) obj);
        return Unit.INSTANCE;
    }
}
