package unnamed;

public final class RightToRightBinder extends nz1<fc0> implements ua1<fc0, Object, b02, fc0> {
   public static final RightToRightBinder INSTANCE = new RightToRightBinder();

   public RightToRightBinder() {
      super(3);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other, b02 layoutDirection) {
      us1.h(reference, "$this$arrayOf");
      us1.h(other, "other");
      us1.h(layoutDirection, "layoutDirection");
      ConstraintDsl.resetRightSideConstraints(ConstraintDsl.INSTANCE, reference, layoutDirection);
      fc0 result = reference.G(other);
      us1.g(result, "rightToRight(other)");
      return result;
   }
}
