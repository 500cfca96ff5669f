/*
 * Builds a row of equal-width tabs, each a vertical stack with an icon above a label, from a list
 * of descriptors. updateTabs picks each icon from the kept descriptor list by whether the tab is
 * selected, and colours each label. Taps, selectTab and setTabs all end in updateTabs. Children
 * must keep the icon-then-label order that updateTabs casts by position.
 */
package recoed.venue.domains;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.PageChangeListener;

/**
 * Row of icon tabs, one per descriptor: its name under an icon, getType's icon when selected and
 * getId's when not. A tap on another tab selects it and tells the listener; a tap on the selected
 * tab reports a reselection.
 */
public class TimePorfileLogItemLayout extends LinearLayout {
    /**
     * The descriptors behind the tabs, read again on every restyle for icon resources. It is null
     * until setTabs runs, which makes updateTabs do nothing.
     */
    public List<ItemDescriptor> tabs;
    public PageChangeListener listener;
    public int currentTab;
    /**
     * Label colours for the selected tab and for the others.
     */
    public int tabColor = 0xFF222222;
    public int normalColor = 0xFF888888;

    public TimePorfileLogItemLayout(Context context) {
        this(context, null);
    }

    public TimePorfileLogItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Colour of the selected tab's text. */
    public void setTabColor(int color) {
        tabColor = color;
        updateTabs();
    }

    public void setOnTabChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public void setTabs(List<ItemDescriptor> descriptors) {
        tabs = descriptors;
        removeAllViews();
        for (int i = 0; i < descriptors.size(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // The icon is added with no image; its resource is set later by updateTabs.
            tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(getContext());
            label.setText(descriptors.get(i).getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            // The label must stay the second child, because updateTabs reads child 1 as the
            // TextView.
            tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> {
                if (index == currentTab) {
                    if (listener != null) {
                        listener.onTabReselected(index);
                    }
                } else {
                    // The tab is restyled before the listener is told, so getCurrentTab already
                    // returns the tapped index during onTabSelected.
                    selectTab(index);
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // A selection past the new list's end goes back to the first tab. For example, index 4
        // with 3 descriptors resets to 0.
        if (currentTab >= descriptors.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void selectTab(int index) {
        currentTab = index;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void updateTabs() {
        if (tabs == null) {
            return;
        }
        // Bounded by both the child count and the list size, so a list changed after setTabs
        // restyles only the pairs both still have.
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? tabs.get(i).getType() : tabs.get(i).getId());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? tabColor : normalColor);
            // Mirrors the selection in the view's selected state, alongside the swapped icon and
            // colour.
            tab.setSelected(selected);
        }
    }
}
