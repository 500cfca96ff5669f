/*
 * Stateless singleton, the bottom row's first entry in ConstraintDsl.verticalBinders, that binds a
 * reference's bottom to the other target's top through j.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BottomToTopBinder extends Lambda<fc0> implements Function2<fc0, Object, fc0> {
   public static final BottomToTopBinder INSTANCE = new BottomToTopBinder();

   public BottomToTopBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      Intrinsics.checkNotNullParameter(reference, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Clearing i (set by BottomToBottomBinder) and g (set by BaselineBinder) first leaves j as
      // the only bottom constraint.
      reference.i(null);
      reference.g(null);
      fc0 result = reference.j(other);
      Intrinsics.checkNotNullExpressionValue(result, "bottomToTop(other)");
      return result;
   }
}
