/*
 * Stateless singleton, ConstraintDsl.horizontalBinders[0][0], that binds a reference's left side
 * to the other target's left through y, after clearing conflicting anchors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
public final class LeftToLeftBinder extends Lambda<fc0> implements Function3<fc0, Object, b02, fc0> {
   public static final LeftToLeftBinder INSTANCE = new LeftToLeftBinder();

   public LeftToLeftBinder() {
      super(3);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other, b02 layoutDirection) {
      Intrinsics.checkNotNullParameter(reference, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      // The reset must come first: it passes null to y and z as well as to a direction-dependent
      // pair, so running it after y(other) would erase the new constraint.
      ConstraintDsl.resetLeftSideConstraints(ConstraintDsl.INSTANCE, reference, layoutDirection);
      fc0 result = reference.y(other);
      Intrinsics.checkNotNullExpressionValue(result, "leftToLeft(other)");
      return result;
   }
}
