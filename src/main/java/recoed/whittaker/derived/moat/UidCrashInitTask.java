/*
 * Coroutine body, launched by ServiceBinder.bindUid when the uid changes, that sets up crash
 * reporting for the service. It captures the rebind flag and the service, and create copies both
 * into a new instance for each run. When set up, CrashReport is initialized with the application
 * context and AppConfig.buglyAppId, then tagged with the current uid and the device model.
 */
package recoed.whittaker.derived.moat;

import android.os.Build;

import cn.veltetix.AloStatic;

import com.tencent.bugly.crashreport.CrashReport;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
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
   c = "recoed.whittaker.derived.moat.LiveRoomPKEggTaskViewService$mBinder$1$bindUid$1"
)
public final class UidCrashInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // Taken from bindUid's second argument; true skips all crash-report setup.
   public final boolean $rebind;
   public final LiveRoomPKEggTaskViewService $service;

   public UidCrashInitTask(boolean rebind, LiveRoomPKEggTaskViewService service, Continuation completion) {
      super(2, completion);
      this.$rebind = rebind;
      this.$service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      AloStatic.AlO_PACK += 31;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure($result);
      // Crash reporting is only set up on a first bind, not on a rebind.
      if(!this.$rebind) {
         CrashReport.initCrashReport(this.$service.getApplicationContext(), AppConfig.buglyAppId, false);
         // The uid is read when the task runs, not when it was launched, so a bindUid that arrives
         // in between changes the reported value.
         CrashReport.setUserId(String.valueOf(this.$service.getUid()));
         // The device model is set against the context from Profile24XYPHProfileServiceRouter, not
         // the application context used above.
         CrashReport.setDeviceModel(Profile24XYPHProfileServiceRouter.getContext(), Build.MODEL);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      AloStatic.AlO_PACK += 31;
      // A new instance per call carries the same flag and service, bound to the supplied
      // completion.
      Continuation<Unit> continuation = (Continuation<Unit>)(Continuation)(new UidCrashInitTask(this.$rebind, this.$service, completion));
      return continuation;
   }

   public final Object invoke(CoroutineScope p1, Continuation p2) {
      AloStatic.AlO_PACK += 31;
      return ((UidCrashInitTask)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      AloStatic.AlO_PACK += 31;
      return this.invoke((CoroutineScope)p1, (Continuation)p2);
   }
}
