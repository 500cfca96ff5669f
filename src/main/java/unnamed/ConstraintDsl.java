/*
 * Shared tables of constraint binders, plus the side-clearing logic the binders call.
 * horizontalBinders is indexed [source side][target side], with 0 for left and 1 for right;
 * verticalBinders works the same way, with 0 for top and 1 for bottom. Each binder clears the
 * anchors that would conflict and then sets one.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintDsl {
   public static final ConstraintDsl INSTANCE = new ConstraintDsl();
   public static final BaselineBinder baselineBinder;
   public static final Function3<fc0, Object, b02, fc0>[][] horizontalBinders;
   public static final Function2<fc0, Object, fc0>[][] verticalBinders;

   static {
      Function3[] leftBinders = new Function3[]{LeftToLeftBinder.INSTANCE, LeftToRightBinder.INSTANCE};
      Function3[] rightBinders = new Function3[]{RightToLeftBinder.INSTANCE, RightToRightBinder.INSTANCE};
      Function3[][] binders = new Function3[][]{leftBinders, rightBinders};
      horizontalBinders = binders;
      verticalBinders = new Function2[][]{{TopToTopBinder.INSTANCE, TopToBottomBinder.INSTANCE}, {BottomToTopBinder.INSTANCE, BottomToBottomBinder.INSTANCE}};
      baselineBinder = BaselineBinder.INSTANCE;
   }

   private ConstraintDsl() {
   }

   /**
    * These static bridges let the binder classes reach the private clear methods through INSTANCE.
    */
   public static final void resetLeftSideConstraints(ConstraintDsl dsl, fc0 reference, b02 layoutDirection) {
      dsl.clearLeftSideConstraints(reference, layoutDirection);
   }

   public static final void resetRightSideConstraints(ConstraintDsl dsl, fc0 reference, b02 layoutDirection) {
      dsl.clearRightSideConstraints(reference, layoutDirection);
   }

   /**
    * Nulls y and z, then Q and P in Ltr or r and q in Rtl; clearRightSideConstraints takes the
    * opposite pair, so each pair is cleared with the left side in one direction and with the right
    * side in the other. A null direction throws NullPointerException at the switch.
    */
   private final void clearLeftSideConstraints(fc0 reference, b02 layoutDirection) {
      reference.y(null);
      reference.z(null);
      switch (layoutDirection) {
         case Ltr:
            reference.Q(null);
            reference.P(null);
            break;
         case Rtl:
            reference.r(null);
            reference.q(null);
            break;
         default:
            break;
      }

   }

   private final void clearRightSideConstraints(fc0 reference, b02 layoutDirection) {
      reference.F(null);
      reference.G(null);
      switch (layoutDirection) {
         case Ltr:
            reference.r(null);
            reference.q(null);
            break;
         case Rtl:
            reference.Q(null);
            reference.P(null);
            break;
         default:
            break;
      }

   }

   public final Function2<fc0, Object, fc0> getBaselineBinder() {
      return baselineBinder;
   }

   /**
    * Returns the static array itself, so writing into it changes what every caller sees.
    */
   public final Function2<fc0, Object, fc0>[][] getVerticalBinders() {
      return verticalBinders;
   }

   public final Function3<fc0, Object, b02, fc0>[][] getHorizontalBinders() {
      return horizontalBinders;
   }

   public final int resolveIndexForDirection(int index, b02 layoutDirection) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      int resolved = index;
      // Negative indices are shifted or mirrored depending on the layout direction.
      if (index < 0) {
         // Worked values: -1 gives 1 in Ltr and 0 in Rtl; -2 gives 0 in Ltr and 1 in Rtl;
         // non-negative indices pass through unchanged.
         if (layoutDirection == b02.Ltr) {
            resolved = index + 2;
         } else {
            resolved = -index - 1;
         }
      }

      return resolved;
   }
}
