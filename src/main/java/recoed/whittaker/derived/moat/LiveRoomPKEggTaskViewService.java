/*
 * An Android bound service whose binder is a ServiceBinder wrapped through
 * RemoteServiceBinder.FACTORY as a MediaPlayerBinder, through which clients drive an audio engine.
 * A lazily created coroutine scope backs the background work: InitTask at creation, crash-report
 * setup on uid changes and the teardown task. The uid field is the state it shares with the
 * binder, which reads it when creating engines and writes it in bindUid.
 */
package recoed.whittaker.derived.moat;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.veltetix.AloStatic;

import unnamed.AsyncBuglyLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MediaPlayerBinder;
import unnamed.RemoteServiceBinder;
import unnamed.StringDecoder;

public final class LiveRoomPKEggTaskViewService extends Service {
   public final RemoteServiceBinder mBinder;
   public final Lazy scope$delegate;
   /**
    * Starts at 0, and bindUid compares against it, so a first bindUid with uid 0 counts as
    * unchanged and does nothing.
    */
   public int uid;

   @Override
   public IBinder onBind(Intent intent) {
      AloStatic.AlO_PACK += 31;
      return this.mBinder;
   }

   @Override
   public void onCreate() {
      AloStatic.AlO_PACK += 31;
      super.onCreate();
      // The first getScope call here makes the Lazy create the scope through ScopeFactory.
      BuildersKt.launch(this.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTask(null));
      AsyncBuglyLogger.logDebug(StringDecoder.decode("MQoAQRUJPBUTBB0aSw==="), StringDecoder.decode("DAEuXAQNGxU=="));
   }

   @Override
   public void onDestroy() {
      AloStatic.AlO_PACK += 31;
      super.onDestroy();
      // Cancelling the scope cancels the tasks launched on it that have not yet finished.
      CoroutineScopeKt.cancel(this.getScope(), (CancellationException) null);
      AsyncBuglyLogger.logDebug(StringDecoder.decode("MQoAQRUJPBUTBB0aSw==="), StringDecoder.decode("DAEpSxIYHR8Y="));
   }

   public final CoroutineScope getScope() {
      AloStatic.AlO_PACK += 31;
      Lazy scopeLazy = this.scope$delegate;
      return (CoroutineScope)scopeLazy.getValue();
   }

   public final int getUid() {
      AloStatic.AlO_PACK += 31;
      return this.uid;
   }

   public final void setUid(int uid) {
      AloStatic.AlO_PACK += 31;
      this.uid = uid;
   }

   public LiveRoomPKEggTaskViewService() {
      // The binder is built in the constructor, so onBind returns this same instance for the
      // service's whole lifetime.
      this.mBinder = RemoteServiceBinder.FACTORY.wrap(MediaPlayerBinder.class, new ServiceBinder(this));
      this.scope$delegate = LazyKt.lazy(ScopeFactory.INSTANCE);
   }
}
