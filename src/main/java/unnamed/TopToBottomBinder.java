/*
 * Stateless singleton, the top row's second entry in ConstraintDsl.verticalBinders, that binds a
 * reference's top to the other target's bottom through S.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class TopToBottomBinder extends Lambda<fc0> implements Function2<fc0, Object, fc0> {
   public static final TopToBottomBinder INSTANCE = new TopToBottomBinder();

   public TopToBottomBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      Intrinsics.checkNotNullParameter(reference, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Clearing T (set by TopToTopBinder) and g (set by BaselineBinder) first leaves S as the
      // only top constraint.
      reference.T(null);
      reference.g(null);
      fc0 result = reference.S(other);
      Intrinsics.checkNotNullExpressionValue(result, "topToBottom(other)");
      return result;
   }
}
