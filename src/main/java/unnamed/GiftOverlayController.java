/*
 * Shows animated gifts in a full-screen live view laid over the activity's content view. showGift
 * downloads the gift image only when the gift has an animation URL and a positive ratio, and hands
 * the result to a GiftBitmapCallback. That callback plays the gift on liveView after initContainer
 * posts an OverlayViewTask with code 1. When an animation ends, the view callback posts an
 * OverlayViewTask with code 0. The static attachOverlay and detachOverlay add liveView to the
 * shared container field, or stop it and remove it from there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.placehodler.correlation.LiveGotoECLiveDataModelView;

public final class GiftOverlayController {
   public final Activity activity;
   public final ImageOptions layoutConfig;
   public final LiveGotoECLiveDataModelView liveView;
   /**
    * Null when the content view is missing or is not a ViewGroup. initContainer looks it up again,
    * and every use checks for null first.
    */
   public ViewGroup container;

   public GiftOverlayController(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      ImageOptions.Builder builder = new ImageOptions.Builder();
      int size = DensityUtils2.IMAGE_SIZE;
      // The download size is square, with IMAGE_SIZE on both sides.
      this.layoutConfig = builder.setSize(size, size).build();
      this.liveView = new LiveGotoECLiveDataModelView(activity);
      View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      this.container = contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
      this.liveView.setDisplayMode(2);
      // -1 is MATCH_PARENT, so the view fills the container except for a bottom margin converted
      // from dp to pixels.
      ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, -1);
      lp.bottomMargin = DensityUtils2.dpToPx(Profile24XYPHProfileServiceRouter.getBottomOffset());
      this.liveView.setLayoutParams(lp);
      this.liveView.setCallback(new LiveGotoECLiveDataModelView.Callback() {
         @Override
         public void onAnimationStart(LiveGotoECLiveDataModelView view) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onAnimationEnd(LiveGotoECLiveDataModelView view) {
            AloStatic.AlO_PACK += 31;
            // The end of each animation schedules the code 0 overlay task on the container.
            GiftOverlayController.this.postOverlayUpdate();
         }
      });
   }

   public static void attachOverlay(GiftOverlayController controller) {
      addOverlayView(controller);
   }

   public static void detachOverlay(GiftOverlayController controller) {
      removeOverlayView(controller);
   }

   private static final void removeOverlayView(GiftOverlayController controller) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      LiveGotoECLiveDataModelView liveView = controller.liveView;
      if (liveView != null) {
         // The animation is stopped before the view is taken out of the hierarchy.
         liveView.stopAnimation();
      }
      View overlayView = controller.liveView;
      ViewParent parent = overlayView.getParent();
      // Removal happens only when the view has a ViewGroup parent, and the view is removed through
      // container rather than through that parent.
      if ((parent instanceof ViewGroup ? (ViewGroup) parent : null) != null) {
         ViewGroup container = controller.container;
         if (container != null) {
            container.removeView(overlayView);
         }
      }
   }

   private static final void addOverlayView(GiftOverlayController controller) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      // Adding a view that already has a parent throws IllegalStateException, so this guard makes
      // a repeated attach a no-op.
      if (controller.liveView.getParent() == null) {
         ViewGroup container = controller.container;
         if (container != null) {
            container.addView(controller.liveView);
         }
      }
   }

   public final void showGift(CallInfo gift) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(gift, "gift");
      // The same URL and ratio test runs again when the bitmap arrives in GiftBitmapCallback.
      if (!StringUtils.isEmpty(gift.animationUrl) && gift.animationRatio > 0.0F) {
         ImageLoader loader = ImageLoader2.getInstance();
         String imageUrl = gift.getImageUrl();
         GiftBitmapCallback callback = new GiftBitmapCallback(gift, this);
         loader.download2(imageUrl, layoutConfig, callback);
      }
   }

   public final LiveGotoECLiveDataModelView getLiveView() {
      AloStatic.AlO_PACK += 31;
      return this.liveView;
   }

   public final void postOverlayUpdate() {
      AloStatic.AlO_PACK += 31;
      View overlayContainer = this.container;
      if (overlayContainer != null) {
         // Posting defers the task to the container's message queue. With no container, nothing is
         // scheduled.
         overlayContainer.post(new OverlayViewTask(this, 0));
      }
   }

   public final void initContainer() {
      AloStatic.AlO_PACK += 31;
      // The lookup is repeated because the content view may not have been a ViewGroup when the
      // constructor ran.
      if (this.container == null) {
         View contentView = this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
         this.container = contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
      }
      View overlayContainer = this.container;
      if (overlayContainer != null) {
         overlayContainer.post(new OverlayViewTask(this, 1));
      }
   }
}
