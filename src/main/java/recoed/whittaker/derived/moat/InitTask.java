/*
 * Coroutine body, launched from the service's onCreate, that runs one-off initialization: it calls
 * AloProtoMsg.Companion.scheduleDelayed with a null argument and zero delay, then initializes
 * AloAudioJ. It captures no state, so create just builds a new instance with the given completion,
 * and invoke runs it at once without suspending.
 */
package recoed.whittaker.derived.moat;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloProtoMsg;
import cn.veltetix.AloStatic;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   f = "LiveRoomPKEggTaskViewService.kt",
   l = {},
   m = "invokeSuspend",
   c = "recoed.whittaker.derived.moat.LiveRoomPKEggTaskViewService$onCreate$1"
)
public final class InitTask extends SuspendLambda implements Function2<Object, Object, Object> {

   @Override
   public final Object invokeSuspend(Object $result) {
      AloStatic.AlO_PACK += 31;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure($result);
      // Runs before AloAudioJ.initialize, and both run on the service scope's dispatcher, not on
      // the caller of onCreate.
      AloProtoMsg.Companion.scheduleDelayed(null, 0L);
      AloAudioJ.initialize();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      AloStatic.AlO_PACK += 31;
      Continuation<Unit> continuation = (Continuation<Unit>)(Continuation)(new InitTask(completion));
      return continuation;
   }

   public final Object invoke(CoroutineScope p1, Continuation p2) {
      AloStatic.AlO_PACK += 31;
      return ((InitTask)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      AloStatic.AlO_PACK += 31;
      return this.invoke((CoroutineScope)p1, (Continuation)p2);
   }

   public InitTask(Continuation completion) {
      super(2, completion);
   }
}
