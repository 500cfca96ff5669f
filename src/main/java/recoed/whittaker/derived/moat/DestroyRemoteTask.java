/*
 * Coroutine body, launched by ServiceBinder.destroyRemoteAndStop on the service's scope, that
 * detaches the remote listener, shuts down the current engine and then ends the whole process. It
 * reads and clears the binder's remote field first, so later engine events find no listener to
 * forward to. The create and invoke pair follows the Kotlin suspend-lambda contract: invoke builds
 * a fresh instance bound to the given continuation and runs invokeSuspend on it at once, and the
 * body has no suspension points.
 */
package recoed.whittaker.derived.moat;

import android.os.Process;

import cn.veltetix.AloStatic;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import unnamed.SlotActionListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   f = "LiveRoomPKEggTaskViewService.kt",
   l = {},
   m = "invokeSuspend",
   c = "recoed.whittaker.derived.moat.LiveRoomPKEggTaskViewService$mBinder$1$destroyRemoteAndStop$1"
)
public final class DestroyRemoteTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ServiceBinder this$0;
   public final LiveRoomPKEggTaskViewService $service;

   public DestroyRemoteTask(ServiceBinder binder, LiveRoomPKEggTaskViewService service, Continuation completion) {
      super(2, completion);
      this.this$0 = binder;
      this.$service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      AloStatic.AlO_PACK += 31;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure; on a normal start $result is Unit,
      // so this passes.
      ResultKt.throwOnFailure($result);
      ServiceBinder binder = this.this$0;
      SlotActionListener r = binder.getRemote();
      // Cleared before the engine calls, so events the engine raises during shutdown are not
      // forwarded to the remote being dropped.
      binder.setRemote(null);
      // Engine shutdown runs only when a remote was attached; with no remote the task goes
      // straight on to the process exit below.
      if(r != null) {
         try {
            // Same order as the replacement path in setArtistAndTitle: skipNext, detach, stop,
            // then release, which also nulls the engine field.
            binder.skipNext();
            binder.detach();
            binder.stop();
            binder.release();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Drops all references, stops the service and kills its own process.
      try {
         binder.setRemote(null);
         binder.setEngine(null);
         binder.setRemoteBinder(null);
         this.$service.stopSelf();
         Process.killProcess(Process.myPid());
         System.exit(0);
         throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      } catch (Exception e) {
         e.printStackTrace();
         // Reached only if one of the calls above throws; the coroutine then completes normally
         // with Unit.
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      AloStatic.AlO_PACK += 31;
      // Each call builds a new task carrying the same binder and service, bound to the supplied
      // completion.
      Continuation<Unit> continuation = (Continuation<Unit>)(Continuation)(new DestroyRemoteTask(this.this$0, this.$service, completion));
      return continuation;
   }

   public final Object invoke(CoroutineScope p1, Continuation p2) {
      AloStatic.AlO_PACK += 31;
      return ((DestroyRemoteTask)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      AloStatic.AlO_PACK += 31;
      return this.invoke((CoroutineScope)p1, (Continuation)p2);
   }
}
