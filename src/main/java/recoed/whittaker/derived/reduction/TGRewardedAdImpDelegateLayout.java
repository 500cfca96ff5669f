/*
 * A tab strip, built on H5SaveWebImageLayout, that enlarges the current tab and scales tabs
 * smoothly while the pager scrolls. applyScale sets the base text size and stores pageScale as the
 * ratio of a target size to it. onPageScrolled moves the leaving tab from pageScale toward 1 and
 * the arriving tab from 1 toward pageScale. onPageSelected resets the previously selected tab to 1
 * and stores the new position. A pageScale of 1 turns scroll scaling off.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.veltetix.AloStatic;

import recoed.venue.domains.H5SaveWebImageLayout;

import unnamed.TextHelper;

public class TGRewardedAdImpDelegateLayout extends H5SaveWebImageLayout {
    public transient long lastTimestamp;
    public transient int flags;
    public transient float ratio;
    public float pageScale = 1.0f;
    /**
     * Holds the tab that the next onPageSelected resets to normal size. It starts at 0.
     */
    public int selectedPage = 0;

    public TGRewardedAdImpDelegateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TGRewardedAdImpDelegateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        super.onPageSelected(position);
        int count = getTabCount();
        // Range check so a stored index beyond the current tab count is not looked up.
        if (count > selectedPage) {

            View child = getTabView(selectedPage);
            if (null != child) {
                child.setScaleX(1.0f);
                child.setScaleY(1.0f);
            }

        }
        selectedPage = position;

    }

    public int getPageWidth(int index) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getScrollRange(float r, float x) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * 缩放效果
     */
    public void applyScale(float heightDiff, float left) {
        AloStatic.AlO_PACK += 31;

        setTabTextSize(left);

        // Example: if the target converts to 18 and the tab text size is 12, pageScale becomes
        // 1.5. A result of exactly 1 skips scaling here and in onPageScrolled.
        pageScale = toPixels(heightDiff) / getTabTextSize();

        if (pageScale != 1.0f && getTabCount() > getCurrentTab()) {
            View child = getTabView(getCurrentTab());
            if (child != null) {
                child.setScaleX(pageScale);
                child.setScaleY(pageScale);
            }
        }
    }

    public void resetScale() {
        AloStatic.AlO_PACK += 31;

    }

    @Override
    public void onPageScrolled(int left, float positionOffset, int top) {
        AloStatic.AlO_PACK += 31;

        super.onPageScrolled(left, positionOffset, top);
        int scaleIndex = TextHelper.resolveIndex(left, getTabCount());
        if (pageScale != 1.0f) {
            View leftView = getTabView(scaleIndex);
            if (leftView != null) {
                // Example: with pageScale 1.5 and offset 0.4, the leaving tab gets 1.5 - 0.5 * 0.4
                // = 1.3 and the next tab gets 1.5 - 0.6 * 0.5 = 1.2. At offset 0 they are 1.5 and
                // 1. Negative results are skipped.
                float scale = pageScale - (pageScale - 1.0f) * positionOffset;
                if (scale >= 0.0f) {
                    leftView.setScaleX(scale);
                    leftView.setScaleY(scale);
                }
            }

            scaleIndex += 1;
            // The next tab is scaled only if its index is within the tab count, so the last tab
            // has no right neighbour to scale.
            if (getTabCount() > scaleIndex) {
                View rightView = getTabView(scaleIndex);
                float scale = pageScale - (1.0f - positionOffset) * (pageScale - 1.0f);
                if (scale >= 0.0f) {
                    rightView.setScaleX(scale);
                    rightView.setScaleY(scale);
                }
            }
        }
    }
}
