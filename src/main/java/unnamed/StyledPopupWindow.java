/*
 * PopupWindow that reads the styled PopupWindow attributes after the platform constructor runs,
 * then applies the overlap-anchor and background settings. The show and update overrides only
 * forward to the superclass.
 */
package unnamed;

import androidx.core.widget.PopupWindowCompat;
import androidx.appcompat.widget.TintTypedArray;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class StyledPopupWindow extends PopupWindow {
   public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      loadAttributes(context, attrs, defStyleAttr, defStyleRes);
   }

   private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // Reads from the lm3.PopupWindow styleable, with the caller's default style attribute and
      // resource as fallbacks.
      TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, lm3.PopupWindow, defStyleAttr, defStyleRes);
      int overlapAnchorIndex = lm3.PopupWindow_overlapAnchor;
      // Overlap-anchor is set only when the attribute is present; otherwise the platform default
      // stays.
      if (attributes.hasValue(overlapAnchorIndex)) {
         this.applyOverlapAnchor(attributes.getBoolean(overlapAnchorIndex, false));
      }

      // The background is applied even when the attribute is absent. recycle comes after the last
      // read because a recycled array must not be read again.
      this.setBackgroundDrawable(attributes.getDrawable(lm3.PopupWindow_android_popupBackground));
      attributes.recycle();
   }

   private void applyOverlapAnchor(boolean overlapAnchor) {
      PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
   }

   @Override
   public void showAsDropDown(View anchor, int xoff, int yoff) {
      super.showAsDropDown(anchor, xoff, yoff);
   }

   @Override
   public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
      super.showAsDropDown(anchor, xoff, yoff, gravity);
   }

   @Override
   public void update(View anchor, int xoff, int yoff, int width, int height) {
      super.update(anchor, xoff, yoff, width, height);
   }
}
