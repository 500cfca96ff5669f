/*
 * Places the tip bubble and its triangle relative to the selected row once the bubble has a
 * measured width. It waits for a layout pass where that width is above 0, then removes itself so
 * it runs once per positionTips call. It centres the bubble on the row and places the triangle on
 * the same point inside the bubble.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import cn.veltetix.AloStatic;

public final class TipsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final PrizeDialog owner;
    public final LinearLayout layout;

    public TipsLayoutListener(LinearLayout layout, PrizeDialog owner, View view) {
        this.layout = layout;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        AloStatic.AlO_PACK += 31;
        // A width of 0 means the bubble has not been measured yet; the next layout pass tries
        // again.
        if (this.layout.getMeasuredWidth() <= 0) {
            return;
        } else {
            PrizeDialog.peekLlTips(this.owner)
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
            ViewGroup.LayoutParams layoutParam = this.layout.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParam = null;
            if (layoutParam instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParam = (ViewGroup.MarginLayoutParams) layoutParam;
            }

            View recyclerView;
            if (marginLayoutParam != null) {
                StringFormatter.isRtl();
                recyclerView = PrizeDialog.peekRecyclerView(this.owner);
                int recyclerPadding = 0;
                int anchorCenterX = recyclerView != null ? recyclerView.getLeft() : 0;
                recyclerView = PrizeDialog.peekRecyclerView(this.owner);
                if (recyclerView != null) {
                    recyclerPadding = recyclerView.getPaddingLeft();
                }

                // The anchor's center x: recycler left + recycler padding + item left + item
                // padding + half the item width. For example, 20 + 16 + 100 + 0 + 30 = 166.
                anchorCenterX += recyclerPadding;
                anchorCenterX += this.view.getLeft();
                anchorCenterX += this.view.getPaddingLeft();
                anchorCenterX += this.view.getMeasuredWidth() / 2;
                // Mirror the anchor's center for right-to-left layouts
                anchorCenterX = StringFormatter.isRtl() ? PrizeDialog.peekCtlLayout(this.owner).getMeasuredWidth() - anchorCenterX : anchorCenterX;
                // Margin start counts from the end side in RTL layouts, which is why the anchor
                // was mirrored. This centres the bubble on the anchor, clamped at 0: with a bubble
                // width of 200, anchor 166 gives 66 and anchor 60 gives 0.
                marginLayoutParam.setMarginStart(anchorCenterX - this.layout.getMeasuredWidth() / 2);
                if (marginLayoutParam.getMarginStart() < 0) {
                    marginLayoutParam.setMarginStart(0);
                }

                this.layout.setLayoutParams(marginLayoutParam);
                View triangle = PrizeDialog.peekIvTriangle(this.owner);
                ViewGroup.LayoutParams triangleParam = triangle.getLayoutParams();
                ViewGroup.MarginLayoutParams triangleMarginParam = null;
                if (triangleParam instanceof ViewGroup.MarginLayoutParams) {
                    triangleMarginParam = (ViewGroup.MarginLayoutParams) triangleParam;
                }

                if (triangleMarginParam != null) {
                    // Offsets the triangle inside the bubble so its centre meets the anchor: 166 -
                    // 66 - triangleWidth/2, or 60 - 0 - triangleWidth/2 after clamping. The
                    // triangle therefore still points at the row when the bubble is shifted.
                    triangleMarginParam.setMarginStart(anchorCenterX
                            - marginLayoutParam.getMarginStart()
                            - DensityUtils2.triangleWidth / 2);
                    View target = PrizeDialog.peekIvTriangle(this.owner);
                    if (target != null) {
                        target.setLayoutParams(triangleMarginParam);
                    }
                }
            }
        }
    }
}
