/*
 * Implements the media player binder by forwarding each call to the current AudioEngine. While no
 * engine exists, calls do nothing and getters return false or 0. setArtistAndTitle tears down any
 * old engine, builds a new one, binds the service's uid and attaches the shared EngineListener.
 * attachCallback stores the remote listener and its IBinder, which EngineListener reads on every
 * event. Errors from the remote come back through handleError, which can launch a task on the
 * service scope to destroy the remote and stop.
 */
package recoed.whittaker.derived.moat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.os.DeadObjectException;
import android.os.IBinder;

import cn.veltetix.AloStatic;

import unnamed.AudioEngine;
import unnamed.AudioMixChannel;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaPlayerBinder;
import unnamed.AppConfig3;
import unnamed.RemoteCallException;
import unnamed.RemoteServiceBinder;
import unnamed.SlotActionListener;
import unnamed.VoiceChannelManager;

public final class ServiceBinder implements MediaPlayerBinder {
   /**
    * Set by attachCallback. While it is null, EngineListener drops every event.
    */
   public SlotActionListener remote;
   /**
    * Used only for the liveness check in isRemoteAlive, where null counts as not alive.
    */
   public IBinder remoteBinder;
   /**
    * Null before setArtistAndTitle and after release; forwarding calls are no-ops while it is
    * null.
    */
   public AudioEngine engine;
   /**
    * One listener serves the binder's whole lifetime and is reattached to each new engine.
    */
   public final EngineListener listener;
   public final LiveRoomPKEggTaskViewService this$0;

   public final SlotActionListener getRemote() {
      AloStatic.AlO_PACK += 31;
      return this.remote;
   }

   public final void setRemote(SlotActionListener remote) {
      AloStatic.AlO_PACK += 31;
      this.remote = remote;
   }

   public final void setRemoteBinder(IBinder remoteBinder) {
      AloStatic.AlO_PACK += 31;
      this.remoteBinder = remoteBinder;
   }

   public final void setEngine(AudioEngine engine) {
      AloStatic.AlO_PACK += 31;
      this.engine = engine;
   }

   /**
    * Each forwarding method reads engine into a local once, so a release that nulls the field
    * between the check and the call cannot cause a null dereference.
    */
   @Override
   public void seekTo(final int pos) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.setRole(pos);
      }

   }

   @Override
   public void setTitle(final String value) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.startKtv(value);
      }

   }

   @Override
   public void setSource(final String value) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.renewToken(value);
      }

   }

   @Override
   public void start() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.pauseKtv();
      }

   }

   @Override
   public void attachCallback(IBinder listener) {
      AloStatic.AlO_PACK += 31;
      // A null listener leaves the existing remote and binder untouched rather than clearing them.
      if (listener != null) {
         // Both fields are set together, so isRemoteAlive checks the same IBinder the remote proxy
         // was built from.
         this.remote = (SlotActionListener)RemoteServiceBinder.FACTORY.asInterface(SlotActionListener.class, listener);
         this.remoteBinder = listener;
      }
   }

   @Override
   public void setVolume(final int volume) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.setReverbType(volume);
      }

   }

   @Override
   public boolean mute(final boolean isMute) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      // With no engine this reports false without forwarding.
      return it == null?false:it.mute(isMute);
   }

   @Override
   public void setStreamType(final int streamType) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.setKtvHumanVolume(streamType);
      }

   }

   @Override
   public void prepare() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.resumeKtv();
      }

   }

   @Override
   public void setMetadata(String title, String artist, final boolean synchronous) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.joinChannel(title, artist, synchronous);
      }

   }

   @Override
   public void setSpeed(final int speed) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.setKtvPitch(speed);
      }

   }

   @Override
   public void setLooping(final boolean looping) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.muteSelf(looping);
      }

   }

   @Override
   public void setMuteForStream(int uid, boolean value) {
      AloStatic.AlO_PACK += 31;
      LiveRoomPKEggTaskViewService service = this.this$0;
      // Only a changed uid is passed on and reported.
      if(uid != service.getUid()) {
         service.setUid(uid);
         AudioEngine it = this.engine;
         if(it != null) {
            // The engine gets the new uid together with value. If the stored uid is 5 and uid 5
            // arrives again, nothing runs, even when value differs from the last call.
            it.bindUid(uid, value);
         }

         // The task receives value and the service and runs on the service scope, so this method
         // returns before it finishes.
         BuildersKt.launch(service.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UidCrashInitTask(value, service, null));
      }
   }

   @Override
   public void pause() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.stopKtv();
      }

   }

   @Override
   public void setRepeatMode(final int repeatMode) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.setKtvMusicVolume(repeatMode);
      }

   }

   @Override
   public void skipNext() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.releaseBuffer();
      }

   }

   @Override
   public void release() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.destroyRadio();
      }

      // Cleared after destroyRadio, so later calls are no-ops until setArtistAndTitle creates
      // another engine.
      this.engine = null;
   }

   @Override
   public void setArtistAndTitle(String type, String appID) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(appID, "appID");
      // Any previous engine is shut down before a new one is created.
      if(this.engine != null) {
         // skipNext, detach, stop and release run releaseBuffer, releaseReverb, leaveChannel and
         // destroyRadio on the old engine in that order, and release leaves the field null.
         this.skipNext();
         this.detach();
         this.stop();
         this.release();
         this.engine = null;
      }

      AudioEngine newEngine;
      // A type equal to AppConfig3.typeKey gets an AudioMixChannel, and every other type gets a
      // VoiceChannelManager.
      if(Intrinsics.areEqual(AppConfig3.typeKey, type)) {
         newEngine = new AudioMixChannel();
      } else {
         newEngine = new VoiceChannelManager();
      }

      this.engine = newEngine;
      // The new engine starts with the stored uid, which is 0 if setMuteForStream has not changed it.
      newEngine.bindUid(this.this$0.getUid(), false);
      AudioEngine current = this.engine;
      if(current != null) {
         // The uid binding and the callback are both in place before initRadio is called on the
         // new engine.
         current.setCallback(this.listener);
      }

      AudioEngine engine = this.engine;
      if(engine != null) {
         engine.initRadio(type, appID);
      }

   }

   @Override
   public void stop() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.leaveChannel();
      }

   }

   @Override
   public void detach() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.releaseReverb();
      }

   }

   @Override
   public void setEqualizerBand(int band, int frequency, int level) {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      if(it != null) {
         it.initReverb(band, frequency, level);
      }

   }

   @Override
   public int getDuration() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      // getDuration reports the engine's getMode value, and getPosition below reports getVolume.
      // Both return 0 when there is no engine.
      return it != null?it.getMode():0;
   }

   @Override
   public int getPosition() {
      AloStatic.AlO_PACK += 31;
      AudioEngine it = this.engine;
      return it != null?it.getVolume():0;
   }

   public final boolean isRemoteAlive() {
      AloStatic.AlO_PACK += 31;
      IBinder binder = this.remoteBinder;
      // Short-circuits, so a remote that was never attached counts as dead.
      return binder != null && binder.isBinderAlive();
   }

   public final void handleError(Throwable e) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(e, "e");
      // Teardown happens if any one condition holds: the binder is missing or dead, or the error
      // is a DeadObjectException or a RemoteCallException. For example, a RuntimeException from a
      // live binder is ignored, but the same exception after the binder dies triggers teardown.
      if(!this.isRemoteAlive() || e instanceof DeadObjectException || e instanceof RemoteCallException) {
         this.destroyRemoteAndStop();
      }

   }

   public final void destroyRemoteAndStop() {
      AloStatic.AlO_PACK += 31;
      LiveRoomPKEggTaskViewService service = this.this$0;
      // Teardown runs asynchronously in a DestroyRemoteTask on the service scope, and each call
      // launches a separate task.
      BuildersKt.launch(service.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DestroyRemoteTask(this, service, null));
   }

   public ServiceBinder(LiveRoomPKEggTaskViewService service) {
      this.this$0 = service;
      // The listener receives this binder during construction and only stores it.
      this.listener = new EngineListener(this);
   }
}
