/*
 * A horizontal, centered row of page-indicator dots. setPageCount builds one ImageView per page,
 * and setSelectedIndex moves the highlight between them. The selectedIndex field records which
 * child shows the selected drawable, so the next call can reset that child. Every non-constructor
 * method adds 31 to AloStatic.AlO_PACK.
 */
package recoed.whittaker.derived.placehodler.basics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.DensityUtils2;

public class SettingPageGridViewCellView extends LinearLayout {
   public transient long longValue;
   public transient int intValue;
   public transient float floatValue;
   public final int selectedImageRes;
   public final int unselectedImageRes;
   public int selectedIndex;

   public SettingPageGridViewCellView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public SettingPageGridViewCellView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.selectedImageRes = R.drawable.b0p;
      this.unselectedImageRes = R.drawable.b0r;
      this.selectedIndex = 0;
      setOrientation(HORIZONTAL);
      setGravity(Gravity.CENTER);
   }

   public void setPageCount(int pageCount) {
      AloStatic.AlO_PACK += 31;
      // Clearing the row first means a repeated call replaces the dots instead of adding to them.
      // A pageCount of zero or less leaves the row empty.
      removeAllViews();
      this.selectedIndex = 0;
      for (int i = 0; i < pageCount; i++) {
         ImageView ivSelector = new ImageView(getContext());
         LayoutParams layoutParams = new LayoutParams(DensityUtils2.dotSize, DensityUtils2.dotSize);
         layoutParams.setMarginStart(DensityUtils2.dotMargin);
         layoutParams.setMarginEnd(DensityUtils2.dotMargin);
         // selectedIndex was just reset, so only the first dot is highlighted. For example,
         // pageCount 3 gives selected, unselected, unselected.
         ivSelector.setImageResource(this.selectedIndex == i ? this.selectedImageRes : this.unselectedImageRes);
         addView(ivSelector, layoutParams);
      }
   }

   public void setSelectedIndex(int selectedIndex) {
      AloStatic.AlO_PACK += 31;
      // getChildAt returns null for an out-of-range index, so an index with no matching dot is
      // still stored without a crash. The old dot is reset before the field is overwritten.
      ImageView imageView = (ImageView) getChildAt(this.selectedIndex);
      if (imageView != null) {
         imageView.setImageResource(this.unselectedImageRes);
      }
      this.selectedIndex = selectedIndex;
      ImageView imageView2 = (ImageView) getChildAt(selectedIndex);
      if (imageView2 != null) {
         imageView2.setImageResource(this.selectedImageRes);
      }
   }

   public void setRange(long gap, long anchorTime) {
      AloStatic.AlO_PACK += 31;
   }

   public long getOffset(float ratio) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public float getRatio() {
      AloStatic.AlO_PACK += 31;
      return 1;
   }
}
