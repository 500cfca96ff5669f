/*
 * Supplies Executors: a shared enum singleton that runs each task at once on the calling thread,
 * and a wrapper that puts a given executor inside an e34.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutors {

   public static Executor directExecutor() {
      return DirectExecutors.DirectExecutor.INSTANCE;
   }

   public static Executor wrapExecutor(Executor executor) {
      return new e34(executor);
   }

   public enum DirectExecutor implements Executor {

      INSTANCE;

      @Override
      public void execute(Runnable runnable) {
         runnable.run();
      }
   }
}
