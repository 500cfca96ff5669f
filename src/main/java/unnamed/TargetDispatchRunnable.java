/*
 * Runnable that forwards to one of two static z75 handlers, chosen by the type fixed at
 * construction.
 */
package unnamed;

public final class TargetDispatchRunnable implements Runnable {
   public final int type;
   public final z75 target;

   public TargetDispatchRunnable(z75 target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      z75 target = this.target;
      // Type 0 calls z75.b; any other value calls z75$a.a.
      switch (type) {
         case 0:
            z75.b(target);
            return;
         default:
            z75$a.a(target);
            return;
      }
   }
}
