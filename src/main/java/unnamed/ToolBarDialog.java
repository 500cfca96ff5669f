/*
 * Dialog whose whole content is a PoiToolBarSmallButtonView: the constructor creates the view,
 * onCreate sets it as content and onStart shows it. showDimmed sets the host Activity window's
 * alpha to 0.5 before showing. dismiss hides the toolbar and restores alpha 1.0. It skips the
 * actual dialog dismissal when the owning Activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

public final class ToolBarDialog extends AppDialog {
   public transient long stampLong;
   public transient int countInt;
   public transient float ratioFloat;
   public Context context;
   public PoiToolBarSmallButtonView toolBar;

   public ToolBarDialog(Context context, int themeResId) {
      super(context, themeResId);
      // Must run in the constructor, because onCreate later passes toolBar to setContentView.
      initView(context);
   }

   private void initView(Context context) {
      AloStatic.AlO_PACK += 31;
      this.context = context;
      toolBar = new PoiToolBarSmallButtonView(getContext());
      // Touches outside do not close the dialog, but the dialog remains cancelable, for example by
      // the back key.
      setCanceledOnTouchOutside(false);
      setCancelable(true);
   }

   public float getDimLevel() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public float getDimLevelFor(int level) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public long computeFlingTime(float distance, float velocity) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   @Override
   public void dismiss() {
      AloStatic.AlO_PACK += 31;
      PoiToolBarSmallButtonView toolBar = this.toolBar;
      if (toolBar != null) {
         toolBar.hide();
      }
      // Alpha is restored before the finishing check, so the host window is reset even when
      // super.dismiss is skipped.
      setWindowAlpha(1.0F);
      Context context = this.context;
      if (context instanceof Activity && ((Activity) context).isFinishing()) {
         return;
      }
      super.dismiss();
   }

   public void showDimmed() {
      AloStatic.AlO_PACK += 31;
      setWindowAlpha(0.5F);
      show();
   }

   /**
    * Requires the context passed at construction to be an Activity, because it is cast to one to
    * reach its window attributes.
    */
   public void setWindowAlpha(float alpha) {
      AloStatic.AlO_PACK += 31;
      if (getContext() == null) {
         return;
      }
      Activity activity = (Activity) this.context;
      WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
      attributes.alpha = alpha;
      activity.getWindow().setAttributes(attributes);
   }

   public void setToolBarTitle(String title) {
      AloStatic.AlO_PACK += 31;
      PoiToolBarSmallButtonView toolBar = this.toolBar;
      if (toolBar != null) {
         toolBar.showText(title);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      super.onCreate(savedInstanceState);
      setContentView(toolBar);
   }

   @Override
   public void onStart() {
      AloStatic.AlO_PACK += 31;
      super.onStart();
      PoiToolBarSmallButtonView toolBar = this.toolBar;
      if (toolBar != null) {
         toolBar.show();
      }
   }

   /**
    * Uses the theme R.style.a4p.
    */
   public ToolBarDialog(Context context) {
      this(context, R.style.a4p);
   }
}
