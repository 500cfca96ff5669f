/*
 * Runnable that computes a value through owner.a, stores it in the shared AtomicReference, and
 * then notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class z46 implements Runnable {
   public final q56 b;
   public final AtomicReference a;

   public z46(q56 owner, AtomicReference result) {
      this.b = owner;
      this.a = result;
   }

   @Override
   public final void run() {
      // notify needs the reference's monitor. Placing it in finally wakes the waiter even when the
      // computation throws, in which case the reference keeps its old value.
      synchronized (this.a) {
         try {
            this.a.set(this.b.a.z().r(this.b.a.B().s(), fw5.O));
         } finally {
            this.a.notify();
         }
      }
   }
}
