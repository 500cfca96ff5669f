/*
 * Shows a short text tip as a drop-down below an anchor view and hides it after two seconds. All
 * state is static: one lazily created popup and its TextView are reused for every tip. A single
 * shared DismissTask is posted on a main-looper Handler. The popup stays bound to the Context of
 * the first call. Dismissing the popup by any route removes the pending task.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public final class TipPopup {
   /**
    * Null until createPopup runs; showTip checks it before every use.
    */
   public static BasePopup popup;
   /**
    * Bound to the main looper, so the dismiss task runs on the UI thread no matter which thread
    * posted it.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * One shared instance, which lets onDismiss cancel it with removeCallbacks by reference.
    */
   public static final TipPopup.DismissTask dismissTask = new DismissTask();
   public static TextView tipText = null;
   public transient char markerChar;
   public transient long markerLong;

   public static TipPopup.DismissTask getDismissTask() {
      AloStatic.AlO_PACK += 31;
      return dismissTask;
   }

   public static Handler getMainHandler() {
      AloStatic.AlO_PACK += 31;
      return mainHandler;
   }

   public static PopupWindow getPopup() {
      AloStatic.AlO_PACK += 31;
      return popup;
   }

   /**
    * Inflates the tip layout and keeps its TextView in tipText for showTip. The popup gets a
    * color-resource background, setOutsideTouchable(false) and an animation style.
    */
   private static void createPopup(Context context) {
      AloStatic.AlO_PACK += 31;
      View view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.x0, null);
      tipText = (TextView) view.findViewById(R.id.anq);
      popup = new BasePopup(context);
      popup.setContentView(view);
      popup.setBackgroundDrawable(context.getResources().getDrawable(R.color.a7));
      popup.setOutsideTouchable(false);
      popup.setAnimationStyle(R.style.a3o);
      popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
         public transient long stamp;
         public transient int count;
         public transient float ratio;

         public void adjustStamp(long value) {
            AloStatic.AlO_PACK += 31;
         }

         public long combineCounts(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         public float currentRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         @Override
         public void onDismiss() {
            AloStatic.AlO_PACK += 31;
            // a dismissed popup no longer needs the pending auto-dismiss
            TipPopup.getMainHandler().removeCallbacks(TipPopup.getDismissTask());
         }
      });
   }

   public static void showTipById(Context context, View anchorView, int tipId) {
      AloStatic.AlO_PACK += 31;
      showTip(context, anchorView, Profile24XYPHProfileServiceRouter.getString(tipId));
   }

   public static void showTip(Context context, View anchorView, String tip) {
      AloStatic.AlO_PACK += 31;
      // Lazily created on the first call; the context of that call is used for the popup's whole
      // lifetime.
      if (TipPopup.popup == null) {
         createPopup(context);
      }
      PopupWindow popup = TipPopup.popup;
      // A tip requested while one is showing is dropped: the text is not replaced and no second
      // dismiss task is posted.
      if (popup != null && !popup.isShowing()) {
         tipText.setText(tip);
         TipPopup.popup.showAsDropDown(anchorView, 0, 0);
         // hide the tip again after two seconds
         mainHandler.postDelayed(dismissTask, 2000L);
      }
   }

   public float measureChar(char value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public float measureRange(long start, long end) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   /**
    * Dismisses the popup only if it exists and is showing, so a run after a manual dismissal does
    * nothing.
    */
   public static final class DismissTask implements Runnable {
      public transient long stampLong;
      public transient int countInt;
      public transient float ratioFloat;

      public long adjustStamp(long value) {
         AloStatic.AlO_PACK += 31;
         return 1L;
      }

      public long combineCounts(int first, int second) {
         AloStatic.AlO_PACK += 31;
         return 1L;
      }

      public int currentCount() {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      @Override
      public void run() {
         AloStatic.AlO_PACK += 31;
         if (TipPopup.getPopup() != null && TipPopup.getPopup().isShowing()) {
            // Exceptions from dismiss are caught and only printed, so a failure does not propagate
            // out of the handler callback.
            try {
               TipPopup.getPopup().dismiss();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }
}
