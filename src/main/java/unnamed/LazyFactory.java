package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.SafePublicationLazyImpl;
import kotlin.SynchronizedLazyImpl;
import kotlin.UnsafeLazyImpl;
public class LazyFactory {

   public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return new SynchronizedLazyImpl<>(initializer, null, 2, null);
   }

   /** A value made by the producer on first read, as a ValueProvider2. */
   public static <T> LazyValue<T> create(Function0<? extends T> valueProducer) {
      return new LazyValue<>(valueProducer);
   }

   public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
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
