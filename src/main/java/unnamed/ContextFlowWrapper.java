/*
 * Pairs a SuspendFlow with an ErrorParent context. Collection is passed straight to the wrapped
 * flow. Fusion with another coroutine context, buffer capacity and overflow policy is handed to
 * FlowFusion.fuse, with this wrapper as the source.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class ContextFlowWrapper<T> implements SuspendFlow<T>, Flow, FusibleFlow<T> {
   public final ErrorParent context;
   public final SuspendFlow<T> delegate;

   public ContextFlowWrapper(SuspendFlow<? extends T> delegate, ErrorParent context) {
      this.context = context;
      this.delegate = (SuspendFlow<T>) delegate;
   }

   @Override
   public Object collect(SuspendCollector suspendCollector, Continuation continuation) {
      return delegate.collect(suspendCollector, continuation);
   }

   @Override
   public Flow<T> fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow) {
      return FlowFusion.fuse(this, coroutineContext, capacity, onBufferOverflow);
   }
}
