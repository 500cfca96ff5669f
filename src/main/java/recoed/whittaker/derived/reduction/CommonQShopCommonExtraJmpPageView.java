/*
 * Draws a horizontal row of page-indicator dots, one ImageView per page. The dot at selectedIndex
 * shows the selected drawable and every other dot shows the unselected one. setPageCount rebuilds
 * all children and resets the selection to 0. setSelectedIndex swaps only the old and new dots,
 * and setDrawables reloads both images and then rebuilds the row.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;

public class CommonQShopCommonExtraJmpPageView extends LinearLayout {

    /**
     * A single instance of each drawable is set on every dot that uses it.
     */
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    public int pageCount;
    public int selectedIndex = 0;

    public CommonQShopCommonExtraJmpPageView(Context context) {
        this(context, null);
    }

    public CommonQShopCommonExtraJmpPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonQShopCommonExtraJmpPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        selectedDrawable = Profile24XYPHProfileServiceRouter.getContext().getDrawable(R.drawable.b0m);
        unselectedDrawable = Profile24XYPHProfileServiceRouter.getContext().getDrawable(R.drawable.b0q);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setSelectedIndex(int selectedIndex) {
        // ViewGroup.getChildAt returns null for an index outside the children, so an out-of-range
        // old or new index just skips that dot.
        final ImageView oldImageView = (ImageView) getChildAt(this.selectedIndex);
        if (oldImageView != null) {
            oldImageView.setImageDrawable(unselectedDrawable);
        }
        // The index is stored even when no child exists at that position.
        this.selectedIndex = selectedIndex;
        final ImageView newImageView = (ImageView) getChildAt(this.selectedIndex);
        if (newImageView != null) {
            newImageView.setImageDrawable(selectedDrawable);
        }
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        removeAllViews();
        // The reset happens before the loop so that the first dot is drawn selected; a count of 3
        // gives selected, unselected, unselected.
        this.selectedIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            final ImageView imageView = new ImageView(getContext());
            final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins of 2dp on each side leave 4dp between neighboring dots.
            params.setMarginStart(DensityUtils2.dp2px(2.0F));
            params.setMarginEnd(DensityUtils2.dp2px(2.0F));
            imageView.setImageDrawable(selectedIndex == i ? selectedDrawable : unselectedDrawable);
            addView(imageView, params);
        }
    }

    /**
     * The unselected id comes first. A lookup that throws leaves that drawable null, and dots
     * using it then show no image.
     */
    public void setDrawables(int unselectedDrawable, int selectedDrawable) {
        try {
            this.selectedDrawable = Profile24XYPHProfileServiceRouter.getContext().getDrawable(selectedDrawable);
        } catch (Exception e) {
            this.selectedDrawable = null;
        }
        try {
            this.unselectedDrawable = Profile24XYPHProfileServiceRouter.getContext().getDrawable(unselectedDrawable);
        } catch (Exception e) {
            this.unselectedDrawable = null;
        }
        // Rebuilds the row so that existing dots take the new drawables, which also resets the
        // selection to 0.
        setPageCount(pageCount);
    }

}
