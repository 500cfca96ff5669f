/*
 * Holds the four per-index functions of a lazy grid block: key, span, type and item content.
 * getKey and getType implement u22, and the span and content functions have their own getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class LazyGridItemContent implements u22 {
   public final Function1<Integer, Object> keyFactory;
   public final Function1<Integer, Object> typeFactory;
   public final va1<x12, Integer, m80, Integer, Unit> itemContent;
   public final Function2<z12, Integer, zf1> spanFactory;

   public LazyGridItemContent(Function1<? super Integer, ? extends Object> key, Function2<? super z12, ? super Integer, zf1> span, Function1<? super Integer, ? extends Object> type, va1<? super x12, ? super Integer, ? super m80, ? super Integer, Unit> item) {
      Intrinsics.checkNotNullParameter(span, "span");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(item, "item");
      // key is not null-checked, unlike span, type and item. So keyFactory may be null, and getKey
      // then returns null. Each cast narrows a wildcard type to the field's exact type.
      this.keyFactory = (Function1<Integer, Object>) key;
      this.spanFactory = (Function2<z12, Integer, zf1>) span;
      this.typeFactory = (Function1<Integer, Object>) type;
      this.itemContent = (va1<x12, Integer, m80, Integer, Unit>) item;
   }

   public final va1<x12, Integer, m80, Integer, Unit> getItemContent() {
      return this.itemContent;
   }

   public final Function2<z12, Integer, zf1> getSpanFactory() {
      return this.spanFactory;
   }

   @Override
   public Function1<Integer, Object> getKey() {
      return this.keyFactory;
   }

   @Override
   public Function1<Integer, Object> getType() {
      return this.typeFactory;
   }
}
