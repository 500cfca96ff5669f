package unnamed;

public class LazyFactory {

   public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
      Intrinsics.h(initializer, "initializer");
      return new SynchronizedLazyImpl<>(initializer, null, 2, null);
   }

   public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
      Intrinsics.h(mode, "mode");
      Intrinsics.h(initializer, "initializer");
      Lazy result;
      switch(mode) {
      case SYNCHRONIZED:
         result = new SynchronizedLazyImpl<>(initializer, null, 2, null);
         break;
      case PUBLICATION:
         result = new SafePublicationLazyImpl<>(initializer);
         break;
      case NONE:
         result = new UnsafeLazyImpl<>(initializer);
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }
      return result;
   }
}
