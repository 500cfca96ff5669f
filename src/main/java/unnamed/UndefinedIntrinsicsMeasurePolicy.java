/*
 * Singleton measure policy that sizes a layout from its children. With no children it takes the
 * constraints' minimum width and height. With one child it takes that child's size. With several
 * children it measures each with the same constraints and takes the largest width and the largest
 * height. Widths and heights are clamped into the constraints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class UndefinedIntrinsicsMeasurePolicy extends MeasureTree.NoIntrinsicsPolicy {
    public static final UndefinedIntrinsicsMeasurePolicy INSTANCE = new UndefinedIntrinsicsMeasurePolicy();

    private UndefinedIntrinsicsMeasurePolicy() {
        super("Undefined intrinsics block and it is required");
    }

    @Override
    public SizedContent measure(MeasurementScope scope, List<? extends BaseView> list, long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$measure");
        Intrinsics.checkNotNullParameter(list, "measurables");
        if (!list.isEmpty()) {
            // A single child skips the list allocation and uses PlaceSingleBlock.
            if (list.size() == 1) {
                MeasuredItem measured = list.get(0).measure(constraints);
                return LayoutResults.layout(scope, ConstraintPacker.constrainWidth(constraints, measured.getWidth()), ConstraintPacker.constrainHeight(constraints, measured.getHeight()), null, new PlaceSingleBlock(measured), 4, null);
            }
            List<MeasuredItem> list2 = new ArrayList<>(list.size());
            int size = list.size();
            int i = 0;
            while (i < size) {
                list2.add(list.get(i).measure(constraints));
                i++;
            }
            // The width and height maxima may come from different children; for example, children
            // of 100x20 and 40x80 give 100x80 before clamping.
            int maxWidth = 0;
            int maxHeight = 0;
            for (MeasuredItem item : list2) {
                maxWidth = Math.max(item.getWidth(), maxWidth);
                maxHeight = Math.max(item.getHeight(), maxHeight);
            }
            return LayoutResults.layout(scope, ConstraintPacker.constrainWidth(constraints, maxWidth), ConstraintPacker.constrainHeight(constraints, maxHeight), null, new PlaceAllBlock(list2), 4, null);
        }
        // With no children, the layout takes the smallest size the constraints allow and uses
        // EmptyLayoutBlock as its placement block.
        return LayoutResults.layout(scope, ConstraintMath.getMinWidth(constraints), ConstraintMath.getMinHeight(constraints), null, EmptyLayoutBlock.INSTANCE, 4, null);
    }
}
