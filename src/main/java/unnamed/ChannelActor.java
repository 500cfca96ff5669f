package unnamed;

public final class ChannelActor<E> extends f6<E> {
   public final md0<? super zw4> continuation;

   @Override
   public void F0() {
      zw.b(this.continuation, this);
   }

   @Override
   public Object i(E element, md0<? super zw4> cont) {
      start();
      Object result = super.i(element, cont);
      // A result equal to ws1.c() is passed through unchanged. Any other result becomes zw4.a.
      return result == ws1.c() ? result : zw4.a;
   }

   @Override
   public boolean k(Throwable cause) {
      boolean closed = super.k(cause);
      // start() runs even after close, so closing still starts the actor.
      start();
      return closed;
   }

   @Override
   public Object n(E element) {
      start();
      return super.n(element);
   }

   public ChannelActor(oe0 context, oy<E> channel, sa1<? super h6<E>, ? super md0<? super zw4>, ? extends Object> block) {
      super(context, channel, false);
      this.continuation = vs1.a(block, this, this);
   }
}
