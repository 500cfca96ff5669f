package unnamed;

public final class LeftToLeftBinder extends nz1<fc0> implements ua1<fc0, Object, b02, fc0> {
   public static final LeftToLeftBinder INSTANCE = new LeftToLeftBinder();

   public LeftToLeftBinder() {
      super(3);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other, b02 layoutDirection) {
      us1.h(reference, "$this$arrayOf");
      us1.h(other, "other");
      us1.h(layoutDirection, "layoutDirection");
      ConstraintDsl.resetLeftSideConstraints(ConstraintDsl.INSTANCE, reference, layoutDirection);
      fc0 result = reference.y(other);
      us1.g(result, "leftToLeft(other)");
      return result;
   }
}
