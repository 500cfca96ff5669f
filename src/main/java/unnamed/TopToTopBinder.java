package unnamed;

public final class TopToTopBinder extends nz1<fc0> implements sa1<fc0, Object, fc0> {
   public static final TopToTopBinder INSTANCE = new TopToTopBinder();

   public TopToTopBinder() {
      super(2);
   }

   /**
    * Clears top-to-bottom and baseline first, so only one anchor for the top edge remains.
    */
   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      us1.h(reference, "$this$arrayOf");
      us1.h(other, "other");
      reference.S(null);
      reference.g(null);
      fc0 result = reference.T(other);
      us1.g(result, "topToTop(other)");
      return result;
   }
}
