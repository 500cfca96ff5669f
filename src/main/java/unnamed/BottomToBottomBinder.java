package unnamed;

public final class BottomToBottomBinder extends nz1<fc0> implements sa1<fc0, Object, fc0> {
   public static final BottomToBottomBinder INSTANCE = new BottomToBottomBinder();

   public BottomToBottomBinder() {
      super(2);
   }

   @Override
   public final fc0 invoke(fc0 reference, Object other) {
      us1.h(reference, "$this$arrayOf");
      us1.h(other, "other");
      reference.j(null);
      reference.g(null);
      fc0 result = reference.i(other);
      us1.g(result, "bottomToBottom(other)");
      return result;
   }
}
