/*
 * Runnable bound to a q56 owner and a long value. It calls owner.z(value, true) and only after
 * that passes a fresh AtomicReference to owner.a.L().S.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class z36 implements Runnable {
   public final q56 b;
   public final long a;

   public z36(q56 owner, long value) {
      this.b = owner;
      this.a = value;
   }

   @Override
   public final void run() {
      this.b.z(this.a, true);
      this.b.a.L().S(new AtomicReference<>());
   }
}
