/*
 * Box-style measure policy, shared through one singleton. Every child is measured against the same
 * incoming constraints and then placed at the origin by a placement block, so the box is as large
 * as its largest child on each axis. The four intrinsic-size methods do not compute anything here
 * and hand the work to IntrinsicMeasureHelper.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BoxMeasurePolicy implements MeasurePolicy {
    
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();
    

    /**
     * Each intrinsic query passes this policy itself to the helper, along with the scope, the
     * children and the fixed cross-axis size.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver$0, List measurables, int height) {
        return IntrinsicMeasureHelper.minIntrinsicWidth(this, receiver$0, measurables, height);
    }
    

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver$0, List measurables, int width) {
        return IntrinsicMeasureHelper.minIntrinsicHeight(this, receiver$0, measurables, width);
    }
    

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver$0, List measurables, int height) {
        return IntrinsicMeasureHelper.maxIntrinsicWidth(this, receiver$0, measurables, height);
    }
    

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver$0, List measurables, int width) {
        return IntrinsicMeasureHelper.maxIntrinsicHeight(this, receiver$0, measurables, width);
    }
    

    // Places every child at the origin, sized to the largest width and height among them.
    @Override
    public final SizedContent measure(MeasureScope receiver$0, List<? extends BaseView> measurables, long constraints) {
        SizedContent box;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // With no children the result is a 0 by 0 box whose placement block places nothing.
        if (measurables.isEmpty()) {
            box = LayoutScopes.layout(receiver$0, 0, 0, null, EmptyLayoutBlock.INSTANCE, 4, null);
        } else if (measurables.size() == 1) {
            Placeable placeable = measurables.get(0).measure(constraints);
            box = LayoutScopes.layout(receiver$0, placeable.getWidth(), placeable.getHeight(), null, new SingleChildLayoutBlock(placeable), 4, null);
        } else {
            ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
            int count = measurables.size();
            // Children are measured in list order with the unchanged constraints, and nothing is
            // subtracted between them.
            for (int index = 0; index < count; index++) {
                placeables.add(measurables.get(index).measure(constraints));
            }
            int last = CollectionsKt.getLastIndex(placeables);
            int maxWidth;
            int maxHeight;
            // Width and height maxima are taken separately. Children of 40x10 and 20x30 give a
            // 40x30 box, even though no child has that size.
            if (last >= 0) {
                maxWidth = 0;
                maxHeight = 0;
                int i = 0;
                while (true) {
                    Placeable placeable = placeables.get(i);
                    maxWidth = Math.max(maxWidth, placeable.getWidth());
                    maxHeight = Math.max(maxHeight, placeable.getHeight());
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            } else {
                maxWidth = 0;
                maxHeight = 0;
            }
            // The measured placeables are captured here and placed later by MultiChildLayoutBlock.
            box = LayoutScopes.layout(receiver$0, maxWidth, maxHeight, null, new MultiChildLayoutBlock(placeables), 4, null);
        }
        return box;
    }
}
