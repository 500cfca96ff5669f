/*
 * Declares a closable channel with suspending and non-suspending sends and a close handler.
 * ChannelDefaults.close supplies the default argument of close.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface Channel<E> {

   void invokeOnClose(Function1<? super Throwable, Unit> handler);

   Object sendSuspend(E element, Continuation<? super Unit> continuation);

   boolean close(Throwable cause);

   Object offerElement(E element);

   boolean isClosed();

   final class ChannelDefaults {

      public static boolean close(Channel<?> channel, Throwable cause, int mask, Object callback) {
         if (callback != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
         } else {
            // Bit 1 of mask means the caller left out cause, so null is passed on. A non-null
            // callback throws instead.
            if ((mask & 1) != 0) {
               cause = null;
            }

            return channel.close(cause);
         }
      }
   }
}
