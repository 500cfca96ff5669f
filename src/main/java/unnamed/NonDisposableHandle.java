/*
 * A single shared handle that does nothing: dispose is empty, getParent returns null, and
 * tryHandle returns false for every cause.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
public final class NonDisposableHandle implements DisposableHandle, ChildErrorHandler {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public void dispose() {
   }

   @Override
   public ErrorParent getParent() {
      return null;
   }

   @Override
   public boolean tryHandle(Throwable cause) {
      return false;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }

   private NonDisposableHandle() {
   }
}
