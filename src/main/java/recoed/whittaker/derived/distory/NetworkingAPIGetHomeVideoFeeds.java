/*
 * ViewPager that mirrors page indices when StringUtils.isRtl() holds, so callers keep using
 * left-to-right positions. It also lets swiping be switched off without affecting programmatic
 * page changes.
 */
package recoed.whittaker.derived.distory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import unnamed.StringUtils;
import unnamed.AppConfig;

public class NetworkingAPIGetHomeVideoFeeds extends ViewPager {
    public transient char charValue;
    public transient long longValue;
    /**
     * Starts true in the constructor; when false, both touch handlers stop finger-driven paging.
     */
    public boolean swipeEnabled;

    public NetworkingAPIGetHomeVideoFeeds(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeEnabled = true;
    }

    // Page indices are mirrored against the adapter's count when StringUtils.isRtl() holds.
    @Override
    public void setCurrentItem(int item) {
        AloStatic.AlO_PACK += 31;
        // Example in RTL with 5 pages: item 1 becomes 5 - 1 - 1 = 3. With no adapter the index
        // passes through unchanged.
        super.setCurrentItem(StringUtils.isRtl() && getAdapter() != null ? getAdapter().getCount() - 1 - item : item);
    }

    @Override
    public int getCurrentItem() {
        AloStatic.AlO_PACK += 31;
        int currentItem = super.getCurrentItem();
        // The same mirror applied again undoes the one in setCurrentItem, so a set of 1 reads back
        // as 1.
        return StringUtils.isRtl() && getAdapter() != null ? getAdapter().getCount() - 1 - currentItem : currentItem;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        AloStatic.AlO_PACK += 31;
        // Same mapping as the one-argument setter, with smoothScroll passed along untouched.
        super.setCurrentItem(StringUtils.isRtl() && getAdapter() != null ? getAdapter().getCount() - 1 - item : item, smoothScroll);
    }

    public long oneForChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int oneAsInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setSwipeEnabled(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        this.swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // Returning false leaves touches to the child views instead of taking them for a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        if (this.swipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Returning true consumes the event, so the pager does not scroll and the event is not
        // handed back up to the parent.
        return true;
    }
}
