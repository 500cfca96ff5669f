/*
 * Measure policy that places no children and takes its size only from the constraints: a fixed
 * dimension keeps its maximum, and any other dimension becomes zero. One shared INSTANCE is used.
 * The intrinsic size queries defer to MeasurePolicyDefaults, and measure returns a layout whose
 * placement block, LayoutBlock, does nothing.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {

    /**
     * The only instance, since the constructor is private.
     */
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, intrinsicScope, list, i);
    }

    @Override
    public SizedContent measure(MeasureScope measureScope, List<? extends BaseView> measurables, long constraints) {
        SizedContent result;
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // The measurables are never measured; for example, a fixed width of 200 with a height
        // range of 0 to 500 yields a 200 by 0 layout, because only fixed dimensions keep their
        // maximum.
        result = MeasureScopeDefaults.layout(measureScope, Constraints.hasFixedWidth(constraints) ? Constraints.getMaxWidth(constraints) : 0, Constraints.hasFixedHeight(constraints) ? Constraints.getMaxHeight(constraints) : 0, null, LayoutBlock.INSTANCE, 4, null);
        return result;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, intrinsicScope, list, i);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, intrinsicScope, list, i);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicWidth(this, intrinsicScope, list, i);
    }

    private EmptyMeasurePolicy() {}

    /** Layout block that places nothing. */
    public static final class LayoutBlock extends Lambda implements Function1 {
        /**
         * Shared by every measure call since it holds no state.
         */
        public static final LayoutBlock INSTANCE = new LayoutBlock();

        public LayoutBlock() {
            super(1);
        }

        public final void invoke(Placeable.PlacementScope scope) {
            // Only checks the scope for null; nothing is placed.
            Intrinsics.checkNotNullParameter(scope, "$this$layout");
        }

        @Override
        public Object invoke(Object o) {
            invoke((Placeable.PlacementScope) o);
            return Unit.INSTANCE;
        }
    }
}
