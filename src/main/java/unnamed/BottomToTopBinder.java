package unnamed;

public final class BottomToTopBinder extends nz1<fc0> implements sa1<fc0, Object, fc0> {
   public static final BottomToTopBinder INSTANCE = new BottomToTopBinder();

   public BottomToTopBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      us1.h(reference, "$this$arrayOf");
      us1.h(other, "other");
      reference.i(null);
      reference.g(null);
      fc0 result = reference.j(other);
      us1.g(result, "bottomToTop(other)");
      return result;
   }
}
