/*
 * Placement callback that places every measured child at offset 0,0 of the parent, in list order,
 * so all children share the top-left corner.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiChildLayoutBlock extends Lambda implements Function1 {
    public final List<Placeable> $placeables;

    @SuppressWarnings("unchecked")
    public MultiChildLayoutBlock(List<? extends Placeable> $placeables) {
        super(1);
        this.$placeables = (List<Placeable>) $placeables;
    }

    public final void invoke(Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        List<Placeable> $this$forEach$iv = this.$placeables;
        int i$iv = 0;
        // For an empty list the last index is -1 and the loop is skipped. Otherwise the index runs
        // from 0 up to and including the last index, for example 0, 1, 2 for three children.
        int m$iv$iv = CollectionUtils.lastIndex($this$forEach$iv);
        if (m$iv$iv >= 0) {
            while (true) {
                Placeable placeable$iv = $this$forEach$iv.get(i$iv);

                Placeable.PlacementScope.place$default($this$layout, placeable$iv, 0, 0, 0.0f, 4, null);
                if (i$iv == m$iv$iv) {
                    break;
                }
                i$iv++;
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Placeable.PlacementScope) p1);
        return Unit.INSTANCE;
    }
}
