/*
 * Relays callbacks from the audio engine to the remote SlotActionListener that the owning
 * ServiceBinder holds. Each forwarding method reads the binder's remote at the moment of the event
 * and skips the call when it is null. Any exception from the remote call goes to
 * ServiceBinder.handleError, which may stop the service.
 */
package recoed.whittaker.derived.moat;

import cn.veltetix.AloStatic;

import unnamed.AudioEventListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SlotActionListener;

/**
 * Forwards engine events to the remote listener; a failed call may tear the service down.
 */
public final class EngineListener implements AudioEventListener, SlotActionListener {
   /**
    * This is the owning binder. Remote lookup and error handling both go through it, so this one
    * listener always follows whatever remote the binder holds at the time.
    */
   public final ServiceBinder this$0;

   @Override
   public void onConnected() {
      // Connect and disconnect events are not forwarded.
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onDisconnect() {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onSlotSelected(int pos) {
      ServiceBinder binder = this.this$0;
      AloStatic.AlO_PACK += 31;

      try {
         // The remote is fetched again on every event rather than cached, so a callback attached
         // or replaced later through attachCallback is picked up.
         SlotActionListener remote = binder.getRemote();
         if(remote != null) {
            remote.onSlotSelected(pos);
         }
      } catch (Exception e) {
         // The exception is swallowed here. handleError tears down only when the remote binder is
         // dead or missing, or the error is a DeadObjectException or RemoteCallException;
         // otherwise the event is simply lost.
         binder.handleError(e);
      }

   }

   @Override
   public void onDismiss() {
      ServiceBinder binder = this.this$0;
      AloStatic.AlO_PACK += 31;

      try {
         SlotActionListener remote = binder.getRemote();
         if(remote != null) {
            remote.onDismiss();
         }
      } catch (Exception e) {
         binder.handleError(e);
      }

   }

   @Override
   public void onMessage(String mp3) {
      ServiceBinder binder = this.this$0;
      AloStatic.AlO_PACK += 31;
      // A null message is dropped without looking up the remote.
      if (mp3 != null) {
         try {
            SlotActionListener remote = binder.getRemote();
            if(remote != null) {
               remote.onMessage(mp3);
            }
         } catch (Exception e) {
            binder.handleError(e);
         }
      }

   }

   @Override
   public void onPlayToggled(boolean sound) {
      ServiceBinder binder = this.this$0;
      AloStatic.AlO_PACK += 31;

      try {
         SlotActionListener remote = binder.getRemote();
         if(remote != null) {
            remote.onPlayToggled(sound);
         }
      } catch (Exception e) {
         binder.handleError(e);
      }

   }

   @Override
   public void onRoomEntered(String channel, int musicId, boolean isExclusive, boolean speedLimit) {
      ServiceBinder binder = this.this$0;
      AloStatic.AlO_PACK += 31;
      // A null channel throws here, outside the try block, so that exception propagates to the
      // caller instead of reaching handleError.
      Intrinsics.checkNotNullParameter(channel, "channel");

      try {
         SlotActionListener remote = binder.getRemote();
         if(remote != null) {
            remote.onRoomEntered(channel, musicId, isExclusive, speedLimit);
         }
      } catch (Exception e) {
         binder.handleError(e);
      }

   }

   /**
    * ServiceBinder's constructor creates the one instance and passes itself as the binder.
    */
   public EngineListener(ServiceBinder binder) {
      this.this$0 = binder;
   }
}
