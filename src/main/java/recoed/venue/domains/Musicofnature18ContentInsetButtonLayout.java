/*
 * Lays out text tabs as equal-width cells and paints the selected one with its own text and
 * background colours. setTabs rebuilds the cells, and setCurrentTab and taps both restyle them
 * through updateTabs. currentTab is kept across rebuilds while it still fits.
 */
package recoed.venue.domains;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PageChangeListener;

/**
 * Segmented row of text tabs of equal width. setCurrentTab selects a tab without telling the
 * listener; a tap on another tab selects it and tells the listener, a tap on the selected tab
 * reports a reselection.
 */
public class Musicofnature18ContentInsetButtonLayout extends LinearLayout {
    public PageChangeListener listener;
    public int currentTab;
    /**
     * The colour pairs are applied only when updateTabs runs, so direct field writes take effect
     * on the next setTabs or selection.
     */
    public int selectedColor = 0xFFFFFFFF;
    public int normalColor = 0xFF666666;
    public int selectedBackground = 0xFF4A7BFF;
    public int normalBackground = 0xFFE6E6E6;

    public Musicofnature18ContentInsetButtonLayout(Context context) {
        this(context, null);
    }

    public Musicofnature18ContentInsetButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabs(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (index == currentTab) {
                    if (listener != null) {
                        listener.onTabReselected(index);
                    }
                } else {
                    // The tab is restyled before the listener is told, so getCurrentTab inside
                    // onTabSelected already returns the tapped index.
                    setCurrentTab(index);
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
            // A zero width with weight 1 splits the row's width evenly among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the selection when it still fits the new titles. For example, tab 3 selected and
        // two new titles resets it to 0.
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int index) {
        currentTab = index;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public TextView getTabView(int index) {
        return (TextView) getChildAt(index);
    }

    public void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = getTabView(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? selectedColor : normalColor);
            tab.setBackgroundColor(selected ? selectedBackground : normalBackground);
            // Marks the view's selected state as well, for any state-based drawables set on the
            // tabs.
            tab.setSelected(selected);
        }
    }
}
