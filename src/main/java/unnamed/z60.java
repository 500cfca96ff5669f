/*
 * Deferred supplier holding one value and a kind. get() builds its result from that value in one
 * of three ways, casting the value to the type each branch expects.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class z60 implements qg3 {
   public final int a;
   public final Object b;

   public z60(Object value, int kind) {
      this.a = kind;
      this.b = value;
   }

   @Override
   public final Object get() {
      int kind = this.a;
      Object value = this.b;
      switch (kind) {
         case 0:
            return a70.a((String) value);
         case 1:
            return ((k70.b) null).a((ComponentRegistrar) value);
         // Every kind other than 0 and 1 lands here, so the value must be an o21 or the cast
         // throws ClassCastException.
         default:
            return u21.b((o21) value);
      }
   }
}
