/*
 * Stateless singleton that clears a reference's top and bottom anchors, then binds its baseline to
 * the given target through g; ConstraintDsl exposes it as baselineBinder.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BaselineBinder extends Lambda<fc0> implements Function2<fc0, Object, fc0> {
   public static final BaselineBinder INSTANCE = new BaselineBinder();

   public BaselineBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      Intrinsics.checkNotNullParameter(reference, "$this$null");
      Intrinsics.checkNotNullParameter(other, "other");
      // T, S, j and i are the setters used by the four vertical binders, so none of their
      // constraints survives a baseline bind.
      reference.T(null);
      reference.S(null);
      reference.j(null);
      reference.i(null);
      fc0 result = reference.g(other);
      Intrinsics.checkNotNullExpressionValue(result, "baselineToBaseline(other)");
      return result;
   }
}
