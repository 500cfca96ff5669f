/*
 * Image-load callback for one gift. Once the bitmap arrives, it calls the base onReady and posts a
 * DispatchRunnable carrying the gift, bitmap and overlay to TaskRunner. The static applyBitmap
 * path checks the gift again, wraps it in a TrackInfo with the bitmap as its thumbnail, and plays
 * it on the overlay's live view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import cn.veltetix.AloStatic;

public final class GiftBitmapCallback extends ImageCallback<Bitmap> {
   public final CallInfo gift;
   public final GiftOverlayController overlay;

   public GiftBitmapCallback(CallInfo gift, GiftOverlayController overlay) {
      this.gift = gift;
      this.overlay = overlay;
   }

   public static void applyBitmap(CallInfo gift, Bitmap bitmap, GiftOverlayController overlay) {
      applyBitmapToGift(gift, bitmap, overlay);
   }

   private static final void applyBitmapToGift(CallInfo gift, Bitmap bitmap, GiftOverlayController overlay) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(gift, "$gift");
      Intrinsics.checkNotNullParameter(bitmap, "$t");
      Intrinsics.checkNotNullParameter(overlay, "this$0");
      // Gifts with an empty animation URL, a ratio of zero or less, or no TrackInfo are dropped
      // without any effect.
      if (!StringUtils.isEmpty(gift.animationUrl) && gift.animationRatio > 0.0F) {
         TrackInfo track = TrackInfo.fromResponse(gift);
         if (track != null) {
            track.thumbnail = bitmap;
            // initContainer resolves the container and queues its overlay task before play is
            // called.
            overlay.initContainer();
            overlay.getLiveView().play(track);
         }
      }
   }

   @Override
   public void onReady(Bitmap result) {
      AloStatic.AlO_PACK += 31;
      this.onBitmapReady(result);
   }

   public void onBitmapReady(Bitmap t) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(t, "t");
      // The base class receives the bitmap before the follow-up work is posted.
      super.onReady(t);
      TaskRunner.post(new DispatchRunnable(this.gift, t, this.overlay, 17));
   }
}
