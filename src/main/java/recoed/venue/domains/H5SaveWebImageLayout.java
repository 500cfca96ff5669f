package recoed.venue.domains;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import unnamed.PageChangeListener;

/**
 * Tab strip bound to a ViewPager: one text tab per page title, an indicator line under the current
 * tab that follows the pager's scrolling, and a tap on a tab moves the pager to it. The tab
 * listener hears each tap: a new tab as selected, the current one as reselected.
 */
public class H5SaveWebImageLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public final LinearLayout tabRow;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public PageChangeListener tabListener;
    public int currentTab;
    public float scrollOffset;
    public int selectedColor = 0xFF222222;
    public int normalColor = 0xFF888888;
    public int[] indicatorColors = {0xFF222222};
    public boolean boldEnabled;
    public float tabTextSize;
    public float indicatorHeight;
    /** Whether the tabs show their page titles; set before setViewPager. */
    public boolean showTitles = true;

    public H5SaveWebImageLayout(Context context) {
        this(context, null, 0);
    }

    public H5SaveWebImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5SaveWebImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabTextSize = toPixels(14f);
        indicatorHeight = toPixels(3f);
    }

    /** Converts a size in sp to pixels. */
    public float toPixels(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager, String[] titles) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = pager;
        tabRow.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(showTitles ? titles[i] : "");
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            int padding = (int) toPixels(12f);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                boolean reselected = index == currentTab;
                if (viewPager != null) {
                    viewPager.setCurrentItem(index, indicatorAnimated);
                }
                if (tabListener != null) {
                    if (reselected) {
                        tabListener.onTabReselected(index);
                    } else {
                        tabListener.onTabSelected(index);
                    }
                }
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(this);
        currentTab = Math.min(pager.getCurrentItem(), Math.max(titles.length - 1, 0));
        scrollOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    public void setShowTitles(boolean showTitles) {
        this.showTitles = showTitles;
    }

    public void setOnTabSelectListener(PageChangeListener listener) {
        tabListener = listener;
    }

    public void setupWithViewPager(ViewPager pager, String[] titles) {
        setViewPager(pager, titles);
    }

    public int getTabCount() {
        return tabRow.getChildCount();
    }

    public View getTabView(int index) {
        return tabRow.getChildAt(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Selects the tab and moves the pager to its page. */
    public void setCurrentTab(int index) {
        currentTab = index;
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
        updateTabStyles();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentTab;
    }

    public float getTabTextSize() {
        return tabTextSize;
    }

    /** Sets the tab text size in sp. */
    public void setTabTextSize(float sp) {
        tabTextSize = toPixels(sp);
        for (int i = 0; i < getTabCount(); i++) {
            ((TextView) getTabView(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        updateTabStyles();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        updateTabStyles();
    }

    public void setBoldEnabled(boolean enabled) {
        boldEnabled = enabled;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        setIndicatorColors(new int[]{color});
    }

    public void setIndicatorColors(int[] colors) {
        indicatorColors = colors;
        invalidate();
    }

    public void updateTabStyles() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = (TextView) getTabView(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? selectedColor : normalColor);
            tab.setTypeface(null, selected && boldEnabled ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        scrollOffset = positionOffset;
        View tab = getTabView(position);
        if (tab != null) {
            smoothScrollTo(Math.max(tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2, 0), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getTabView(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = getTabView(currentTab + 1);
        if (next != null && scrollOffset > 0f) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        float bottom = getHeight();
        if (indicatorColors.length > 1) {
            indicatorPaint.setShader(new LinearGradient(left, 0, right, 0, indicatorColors, null, Shader.TileMode.CLAMP));
        } else {
            indicatorPaint.setShader(null);
            indicatorPaint.setColor(indicatorColors.length == 1 ? indicatorColors[0] : selectedColor);
        }
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    /** Whether a tap on a tab slides the pager (and the indicator with it) to the page or jumps there. */
    public boolean indicatorAnimated = true;
    /** Badges by tab index: a count of 0 or less draws a dot, a positive count draws the number. */
    public final android.util.SparseIntArray badges = new android.util.SparseIntArray();
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setIndicatorAnimated(boolean animated) {
        indicatorAnimated = animated;
    }

    /** Shows a badge on the tab until its page is selected. */
    public void showBadge(int position, int count) {
        badges.put(position, count);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        badges.delete(currentTab);
        for (int i = 0; i < badges.size(); i++) {
            View tab = getTabView(badges.keyAt(i));
            if (tab == null) {
                continue;
            }
            int count = badges.valueAt(i);
            float radius = toPixels(count > 0 ? 7f : 3f);
            float cx = tab.getRight() - radius;
            float cy = tab.getTop() + radius;
            badgePaint.setColor(0xFFFF3B30);
            canvas.drawCircle(cx, cy, radius, badgePaint);
            if (count > 0) {
                badgePaint.setColor(0xFFFFFFFF);
                badgePaint.setTextSize(toPixels(9f));
                badgePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(count > 99 ? "99+" : String.valueOf(count), cx,
                        cy - (badgePaint.descent() + badgePaint.ascent()) / 2, badgePaint);
            }
        }
    }

    /** Binds the pager, with the tab titles taken from its adapter's page titles. */
    public void setViewPager(ViewPager pager) {
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(pager, titles);
    }

    /** Removes the tab's badge. */
    public void hideBadge(int position) {
        badges.delete(position);
        invalidate();
    }

    /** Styles the tab at index as the current one, without moving the pager. */
    public void highlightTab(int index) {
        currentTab = index;
        updateTabStyles();
        invalidate();
    }
}
