package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip bound to a pager, with the tab titles given by the caller.
 */
public class TabStripLayout extends TabLayout {
    public TabStripLayout(Context context) {
        super(context);
    }

    public TabStripLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        setTabMode(scrollable ? MODE_SCROLLABLE : MODE_FIXED);
    }

    /** Tab i shows titles[i]. */
    public void setupWithPager(ViewPager pager, String[] titles) {
        setupWithViewPager(pager);
        for (int i = 0; i < getTabCount() && i < titles.length; i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setText(titles[i]);
            }
        }
    }
}
