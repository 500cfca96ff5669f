/*
 * Hands each task to a v46 runnable on the given executor, but only when a listener is set. The
 * lock object b guards that check.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class z66 implements di6 {
   public final Object b = new Object();
   public final Executor a;
   @Nullable
   public final dy2 c;

   public z66(Executor executor, dy2 listener) {
      this.a = executor;
      this.c = listener;
   }

   /**
    * These static accessors give outside code access to the listener and to the lock.
    */
   public static dy2 b(z66 target) {
      return target.c;
   }

   public static Object c(z66 target) {
      return target.b;
   }

   @Override
   public final void a(dj4 task) {
      synchronized (this.b) {
         if (this.c == null) {
            return;
         }
      }

      // The lock has already been released here, so the runnable is queued outside the
      // synchronized block.
      this.a.execute(new v46(this, task));
   }
}
