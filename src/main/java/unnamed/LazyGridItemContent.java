package unnamed;

public final class LazyGridItemContent implements u22 {
   public final ea1<Integer, Object> keyFactory;
   public final ea1<Integer, Object> typeFactory;
   public final va1<x12, Integer, m80, Integer, zw4> itemContent;
   public final sa1<z12, Integer, zf1> spanFactory;

   /**
    * key is the only argument not run through us1.h, so getKey() can return null while the other
    * three are checked.
    */
   public LazyGridItemContent(ea1<? super Integer, ? extends Object> key, sa1<? super z12, ? super Integer, zf1> span, ea1<? super Integer, ? extends Object> type, va1<? super x12, ? super Integer, ? super m80, ? super Integer, zw4> item) {
      us1.h(span, "span");
      us1.h(type, "type");
      us1.h(item, "item");
      // Unchecked casts drop the wildcard bounds so the getters can return plain types.
      this.keyFactory = (ea1<Integer, Object>) key;
      this.spanFactory = (sa1<z12, Integer, zf1>) span;
      this.typeFactory = (ea1<Integer, Object>) type;
      this.itemContent = (va1<x12, Integer, m80, Integer, zw4>) item;
   }

   public final va1<x12, Integer, m80, Integer, zw4> getItemContent() {
      return this.itemContent;
   }

   public final sa1<z12, Integer, zf1> getSpanFactory() {
      return this.spanFactory;
   }

   @Override
   public ea1<Integer, Object> getKey() {
      return this.keyFactory;
   }

   @Override
   public ea1<Integer, Object> getType() {
      return this.typeFactory;
   }
}
