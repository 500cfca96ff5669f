/*
 * Stateless singleton, the top row's first entry in ConstraintDsl.verticalBinders, that binds a
 * reference's top to the other target's top through T.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class TopToTopBinder extends Lambda<fc0> implements Function2<fc0, Object, fc0> {
   public static final TopToTopBinder INSTANCE = new TopToTopBinder();

   public TopToTopBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      Intrinsics.checkNotNullParameter(reference, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Clearing S (set by TopToBottomBinder) and g (set by BaselineBinder) first leaves T as the
      // only top constraint.
      reference.S(null);
      reference.g(null);
      fc0 result = reference.T(other);
      Intrinsics.checkNotNullExpressionValue(result, "topToTop(other)");
      return result;
   }
}
