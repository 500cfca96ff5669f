/*
 * Stateless singleton, the bottom row's second entry in ConstraintDsl.verticalBinders, that binds
 * a reference's bottom to the other target's bottom through i.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BottomToBottomBinder extends Lambda<fc0> implements Function2<fc0, Object, fc0> {
   public static final BottomToBottomBinder INSTANCE = new BottomToBottomBinder();

   public BottomToBottomBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      Intrinsics.checkNotNullParameter(reference, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Clearing j (set by BottomToTopBinder) and g (set by BaselineBinder) first leaves i as the
      // only bottom constraint.
      reference.j(null);
      reference.g(null);
      fc0 result = reference.i(other);
      Intrinsics.checkNotNullExpressionValue(result, "bottomToBottom(other)");
      return result;
   }
}
