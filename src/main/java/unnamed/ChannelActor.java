/*
 * Couples a channel with a coroutine body: the constructor turns block into a continuation bound
 * to this object, and F0 passes that continuation and this object to zw.b. The overrides of i, n
 * and k each call start() around the matching superclass operation. i also reduces the superclass
 * result to either the ws1.c() value or Unit.INSTANCE.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChannelActor<E> extends f6<E> {
   public final Continuation<? super Unit> continuation;

   @Override
   public void F0() {
      zw.b(this.continuation, this);
   }

   @Override
   public Object i(E element, Continuation<? super Unit> cont) {
      start();
      Object result = super.i(element, cont);
      // A result equal to ws1.c() is passed through unchanged. Any other result becomes Unit.INSTANCE.
      return result == ws1.c() ? result : Unit.INSTANCE;
   }

   @Override
   public boolean k(Throwable cause) {
      boolean closed = super.k(cause);
      // In k, start() runs after super.k, so the close result is taken before start, while i and n
      // call start() before delegating.
      start();
      return closed;
   }

   @Override
   public Object n(E element) {
      start();
      return super.n(element);
   }

   public ChannelActor(oe0 context, oy<E> channel, Function2<? super h6<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(context, channel, false);
      // The continuation is built once here from block, with this object passed as both of the
      // other arguments, and F0 reuses it on every call.
      this.continuation = vs1.a(block, this, this);
   }
}
