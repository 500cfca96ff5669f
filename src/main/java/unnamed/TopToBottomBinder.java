package unnamed;

public final class TopToBottomBinder extends nz1<fc0> implements sa1<fc0, Object, fc0> {
   public static final TopToBottomBinder INSTANCE = new TopToBottomBinder();

   public TopToBottomBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      us1.h(reference, "$this$arrayOf");
      us1.h(other, "other");
      reference.T(null);
      reference.g(null);
      fc0 result = reference.S(other);
      us1.g(result, "topToBottom(other)");
      return result;
   }
}
