/*
 * Reacts to a task by running a j06 built from this object on the given executor. This happens
 * only when task.m() is true and listener is not null.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorListener implements di6 {
   public final Object lock = new Object();
   public final Executor executor;
   @Nullable
   public final cy2 listener;

   public ExecutorListener(Executor executor, cy2 listener) {
      this.executor = executor;
      this.listener = listener;
   }

   public static Object access$getLock(ExecutorListener owner) {
      return owner.lock;
   }

   public static cy2 access$getListener(ExecutorListener owner) {
      return owner.listener;
   }

   @Override
   public final void a(dj4 task) {
      if (task.m()) {
         // The null check is made while holding lock, and execute is called only after the lock is
         // released.
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         this.executor.execute(new j06(this));
      }
   }
}
