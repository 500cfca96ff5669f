/*
 * Stateless singleton, ConstraintDsl.horizontalBinders[1][1], that binds a reference's right side
 * to the other target's right through G, after clearing conflicting anchors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
public final class RightToRightBinder extends Lambda<fc0> implements Function3<fc0, Object, b02, fc0> {
   public static final RightToRightBinder INSTANCE = new RightToRightBinder();

   public RightToRightBinder() {
      super(3);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other, b02 layoutDirection) {
      Intrinsics.checkNotNullParameter(reference, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      // The reset nulls G, F and the direction-dependent pair (r and q in Ltr, Q and P in Rtl), so
      // it has to precede G(other).
      ConstraintDsl.resetRightSideConstraints(ConstraintDsl.INSTANCE, reference, layoutDirection);
      fc0 result = reference.G(other);
      Intrinsics.checkNotNullExpressionValue(result, "rightToRight(other)");
      return result;
   }
}
