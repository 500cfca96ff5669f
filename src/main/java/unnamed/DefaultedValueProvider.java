package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/*
 * 具有默认值的内部值
 */
public abstract class DefaultedValueProvider<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
   /**
    * The factory must be non-null. It is passed on to ProvidableCompositionLocal.
    */
   public DefaultedValueProvider(Function0<? extends T> defaultFactory) {
      super(defaultFactory);
      Intrinsics.checkNotNullParameter(defaultFactory, "defaultFactory");
   }

   /**
    * 以指定的值创建 {@link BoundValue}，标志为 true。
    *
    * @param value 要绑定的值
    */
   public final androidx.compose.runtime.ProvidedValue<T> withValue(T value) {
      return new androidx.compose.runtime.ProvidedValue<>(this, value, true);
   }

   /**
    * 以指定的值创建 {@link BoundValue}，标志为 false。
    *
    * @param value 要绑定的值
    * @return {@link BoundValue}实例
    */
   public final androidx.compose.runtime.ProvidedValue<T> withValueUnlocked(T value) {
      return new androidx.compose.runtime.ProvidedValue<>(this, value, false);
   }
}
