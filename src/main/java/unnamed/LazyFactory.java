package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
public class LazyFactory {

   public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return LazyKt.lazy(initializer);
   }

   /** A value made by the producer on first read, as a ValueProvider2. */
   public static <T> LazyValue<T> create(Function0<? extends T> valueProducer) {
      return new LazyValue<>(valueProducer);
   }

   /** SYNCHRONIZED locks, PUBLICATION may run the initializer more than once, NONE is unguarded. */
   public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return LazyKt.lazy(mode, initializer);
   }
}
