package unnamed;

public final class BaselineBinder extends nz1<fc0> implements sa1<fc0, Object, fc0> {
   public static final BaselineBinder INSTANCE = new BaselineBinder();

   public BaselineBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      us1.h(reference, "$this$null");
      us1.h(other, "other");
      reference.T(null);
      reference.S(null);
      reference.j(null);
      reference.i(null);
      fc0 result = reference.g(other);
      us1.g(result, "baselineToBaseline(other)");
      return result;
   }
}
