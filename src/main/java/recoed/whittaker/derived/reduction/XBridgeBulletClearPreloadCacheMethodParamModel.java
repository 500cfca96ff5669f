/*
 * A horizontally scrolling tab strip: a RelativeLayout hosts a HorizontalScrollView, and the
 * scroll view's LinearLayout row holds one tab view for each entry of a TextProvider. The tab
 * style picks which AloTabView subclass createTabView builds and how rebuildTabs sizes and spaces
 * the row, so a style change shows only after the next rebuild. A click goes through one shared
 * listener, which records the tab's index, restyles every tab through setChecked and passes the
 * index on to the registered OnTabSelectedListener. selectedIndex is shared by clicks,
 * setCurrentItem and the selection that rebuildTabs posts to run after layout.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import unnamed.StringUtils;
import unnamed.AppConfig;
import unnamed.CommonUtils;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.StringDecoder;
import unnamed.TextProvider;

public class XBridgeBulletClearPreloadCacheMethodParamModel extends RelativeLayout {
    /**
     * Wraps tabContainer so a row wider than the strip can scroll; updateSelection and the posted
     * RTL step scroll it to the selected tab or to the row's end.
     */
    public final HorizontalScrollView scrollView;

    /**
     * One listener instance is shared by every tab, and the tab itself tells it which index was
     * clicked.
     */
    public final TabClickListener tabClickListener = new TabClickListener();
    /**
     * Called on every tab click without a null check, so it has to be registered before the user
     * can click a tab.
     */
    public OnTabSelectedListener tabListener;
    /**
     * Position of the checked tab. rebuildTabs clamps it to the new count, so with zero tabs it
     * becomes -1 and no tab is checked.
     */
    public int selectedIndex;
    /**
     * Source of the tab count and titles. rebuildTabs and setCurrentItem read it directly, so it
     * must be set before either runs.
     */
    public TextProvider adapter;
    /**
     * Read by createTabView, rebuildTabs and updateSelection. Values with no case of their own
     * fall back to the plain AloTabView and skip the style-specific layout.
     */
    public int tabStyle = 0;
    /**
     * Children are always AloTabView instances from createTabView; updateSelection and
     * setIndicatorVisibility cast them without checking.
     */
    public final LinearLayout tabContainer;

    public XBridgeBulletClearPreloadCacheMethodParamModel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.b3s);
        // Starting height of the tab row. Most styles later switch the row to wrap its content.
        int tabHeight = context.getResources().getDimensionPixelSize(R.dimen.e6);
        scrollView = new HorizontalScrollView(context);
        scrollView.setId(R.id.amv);
        // Fill-viewport stretches the row to the strip's full width when its tabs are narrower
        // than the strip, so the weighted tabs share that width.
        scrollView.setFillViewport(true);
        scrollView.setHorizontalScrollBarEnabled(false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(scrollView, layoutParams);
        tabContainer = new LinearLayout(context);
        ViewGroup.LayoutParams containerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight);
        int padding = DensityUtils2.dp2px(5.0f);
        tabContainer.setPadding(padding, padding, padding, padding);
        scrollView.addView(tabContainer, containerLayoutParams);
    }

    /**
     * Single click handler for all tabs; it reads the index stored on the clicked AloTabView
     * instead of searching the children.
     */
    private class TabClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            AloTabView v = (AloTabView) view;
            selectedIndex = v.getIndex();
            // Restyles every tab and scrolls to the clicked one before the listener is told, so
            // the listener sees the strip already updated.
            updateSelection(selectedIndex);
            tabListener.onTabSelected(selectedIndex);
        }
    }

    /**
     * titleRes is not a resource id: it is stored as the tab's index through setIndex, and
     * rebuildTabs passes the tab's position in it.
     */
    private void addTab(int titleRes, CharSequence title) {
        AloTabView button = createTabView();
        AloTabView.setIndex(button, titleRes);
        button.setFocusable(true);
        button.setOnClickListener(tabClickListener);
        button.setTitle(title);
        // Each tab gets the same weight of 1, so they share the row evenly; several styles later
        // replace the width and height in rebuildTabs.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        tabContainer.addView(button, buttonLayoutParams);
    }

    /**
     * Checks exactly the child whose position equals the argument and unchecks the rest. An index
     * outside 0 to count-1 unchecks every tab and skips the scroll.
     */
    private void updateSelection(int newSelectedIndex) {
        selectedIndex = newSelectedIndex;
        View selectedView = null;
        final int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = tabContainer.getChildAt(i);
            final boolean isSelected = i == newSelectedIndex;
            child.setSelected(isSelected);
            if (isSelected) {
                selectedView = child;
                ((AloTabView) child).setChecked(true);
            } else {
                ((AloTabView) child).setChecked(false);
            }

        }

        // Styles 10 and 11 keep their scroll position when the selection changes
        if (selectedView != null && tabStyle != 11 && tabStyle != 10) {
            // Moves the scroll so the selected tab's left edge, less its start margin, sits at the
            // start of the view. For example, a tab at left 300 with a 24 px margin scrolls to
            // 276.
            scrollView.scrollTo(selectedView.getLeft() - ((LinearLayout.LayoutParams) selectedView.getLayoutParams()).getMarginStart(), 0);
        }
    }


    public void refresh() {
    }

    /**
     * Applies the visibility to the indicator dot of every tab built so far; tabs whose style has
     * no dot are skipped.
     */
    public void setIndicatorVisibility(int visibility) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View indicator = ((AloTabView) tabContainer.getChildAt(i)).indicatorView;
            if (indicator != null) {
                indicator.setVisibility(visibility);
            }
        }
    }


    /**
     * ViewGroup.getChildAt returns null for a position outside the current children.
     */
    public View getTabAt(int i) {
        return tabContainer.getChildAt(i);
    }

    /**
     * Maps tabStyle to a tab class: styles 4 and 9 share the square tab, and 0 or any unlisted
     * value gives the plain tab. Some of these classes are inner classes, so they can only be
     * built from an instance of the strip.
     */
    public AloTabView createTabView() {
        AloTabView tabView;
        switch (tabStyle) {
            case 1:
                tabView = new AloTabViewRound(getContext());
                break;
            case 2:
                tabView = new AloTabViewRect(getContext());
                break;
            case 3:
                tabView = new AloTabViewRoundShort(getContext());
                break;
            case 4:
            case 9:
                tabView = new AloSquareTabView(getContext());
                break;
            case 5:
                tabView = new AloImageTabView(getContext());
                break;
            case 6:
                tabView = new AloAccostTabView(getContext());
                break;
            case 7:
                tabView = new AloStoreTabView(getContext());
                break;
            case 8:
                tabView = new AloLikeMeTabView(getContext());
                break;
            case 10:
                tabView = new AloStoreGoodNumTabView(getContext());
                break;
            case 11:
                tabView = new AloStoreGoodNumPageTabView(getContext());
                break;
            default:
                tabView = new AloTabView(getContext());
                break;
        }
        return tabView;
    }

    /**
     * Drops every tab and builds a fresh one for each adapter entry, then applies the layout for
     * the current style, requests layout and posts the selection. It needs adapter to be non-null.
     */
    public void rebuildTabs() {
        LinearLayout.LayoutParams sLayoutParams;
        tabContainer.removeAllViews();
        TextProvider adapter = this.adapter;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence tabTitle = adapter.getText(i);
            if (tabTitle == null) {
                // A null title becomes an empty string, so every tab receives a non-null title.
                tabTitle = "";
            }
            addTab(i, tabTitle);
        }

        int selectedIndex = this.selectedIndex;
        // Keeps the stored selection within the new tab count. For example, a selection of 4 with
        // 3 tabs becomes 2, and with 0 tabs it becomes -1.
        if (selectedIndex >= count) {
            selectedIndex = count - 1;
            this.selectedIndex = selectedIndex;
        }

        // Apply the container and tab layout for the current style
        switch (this.tabStyle) {
            // Rounded style: the scroll view gets side margins of 11.33 dp and is centred
            // vertically, and the row wraps its content (-2 is WRAP_CONTENT) inside a 2 dp padded
            // background.
            case 1:
                LayoutParams layoutParams = (LayoutParams) scrollView.getLayoutParams();
                layoutParams.setMarginEnd(DensityUtils2.dp2px(11.33f));
                layoutParams.setMarginStart(DensityUtils2.dp2px(11.33f));
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                scrollView.setPaddingRelative(0, DensityUtils2.dp2px(8.0f), 0, DensityUtils2.dp2px(8.0f));
                tabContainer.getLayoutParams().height = -2;
                tabContainer.setPaddingRelative(DensityUtils2.dp2px(2.0f), DensityUtils2.dp2px(2.0f), DensityUtils2.dp2px(2.0f), DensityUtils2.dp2px(2.0f));
                tabContainer.setBackgroundResource(R.drawable.ax9);
                setBackgroundColor(getResources().getColor(R.color.ez));
                break;
            case 2:
                tabContainer.getLayoutParams().height = -2;
                tabContainer.setPaddingRelative(DensityUtils2.dp2px(2.0f), DensityUtils2.dp2px(2.0f), DensityUtils2.dp2px(2.0f), DensityUtils2.dp2px(2.0f));
                tabContainer.setBackgroundResource(R.drawable.b5u);
                break;
            case 3:
                scrollView.getLayoutParams().width = -2;
                // Starts at 1, so only the gaps between tabs get the 14 dp start margin and the
                // first tab stays flush.
                for (int j = 1; j < tabContainer.getChildCount(); j++) {
                    ((LinearLayout.LayoutParams) tabContainer.getChildAt(j).getLayoutParams()).setMarginStart(DensityUtils2.dp2px(14.0f));
                }
                setBackgroundColor(Color.TRANSPARENT);
                break;
            case 10:
            case 11:
            // Styles 4, 10 and 11 share this block, which sets 8 dp gaps and a 26 dp height; only
            // style 4 also gets a computed width.
            case 4:
                scrollView.getLayoutParams().width = -2;
                for (int j = 0; j < tabContainer.getChildCount(); j++) {
                    View squareTab = tabContainer.getChildAt(j);
                    sLayoutParams = (LinearLayout.LayoutParams) squareTab.getLayoutParams();
                    if (j > 0) {
                        sLayoutParams.setMarginStart(DensityUtils2.dp2px(8.0f));
                    }
                    if (tabStyle == 4) {
                        int sScreenWidth = DensityUtils2.getScreenWidth();
                        int totalWidth = sScreenWidth - DensityUtils2.dp2px(26f);
                        int tabNum = tabContainer.getChildCount();
                        // Width left after the 26 dp reserve and one 8 dp gap per neighbouring
                        // pair. For example, on a 1080 px screen at 3x density with 4 tabs: 1080 -
                        // 78 = 1002, minus 3 × 24 gives 930, and each tab gets 930 / 4 = 232 px.
                        int tabWidth = totalWidth - DensityUtils2.dp2px(8f) * (tabNum - 1);
                        sLayoutParams.width = tabWidth / 4;
                    }
                    sLayoutParams.height = DensityUtils2.dp2px(26f);
                    // The params were changed in place, and setting them back makes the child
                    // request a new layout.
                    squareTab.setLayoutParams(sLayoutParams);
                }
                setBackgroundColor(Color.TRANSPARENT);
                setGravity(Gravity.CENTER_VERTICAL);
                tabContainer.setPadding(0, 0, 0, 0);
                tabContainer.getLayoutParams().height = -2;
                break;
            case 5:
                scrollView.getLayoutParams().width = -2;
                // As in style 3, only the tabs after the first get a start margin, here 5 dp.
                for (int j = 1; j < tabContainer.getChildCount(); j++) {
                    LinearLayout.LayoutParams iLayoutParams = (LinearLayout.LayoutParams) tabContainer.getChildAt(j).getLayoutParams();
                    int margin = DensityUtils2.dp2px(5f);
                    iLayoutParams.setMarginStart(margin);
                }
                setBackgroundColor(Color.TRANSPARENT);
                tabContainer.setPadding(0, 0, 0, 0);
                tabContainer.setBackgroundResource(0);
                tabContainer.getLayoutParams().height = -2;
                break;
            case 6:
                scrollView.getLayoutParams().width = -2;
                for (int j = 0; j < tabContainer.getChildCount(); j++) {
                    View dTab = tabContainer.getChildAt(j);
                    sLayoutParams = (LinearLayout.LayoutParams) dTab.getLayoutParams();
                    if (j > 0) {
                        sLayoutParams.setMarginStart(DensityUtils2.dp2px(8.67f));
                    }
                    sLayoutParams.height = DensityUtils2.dp2px(26f);
                    dTab.setLayoutParams(sLayoutParams);
                    ((AloAccostTabView)dTab).titleView.setPadding((int) this.getContext().getResources().getDimension(R.dimen.bu), 0, (int) this.getContext().getResources().getDimension(R.dimen.bu), 0);
                }
                setBackgroundColor(Color.TRANSPARENT);
                setGravity(Gravity.CENTER_VERTICAL);
                tabContainer.setPadding(0, 0, 0, 0);
                tabContainer.getLayoutParams().height = -2;
                break;

            case 8:
                scrollView.getLayoutParams().width = -2;
                for (int j = 0; j < tabContainer.getChildCount(); j++) {
                    View dTab = tabContainer.getChildAt(j);
                    sLayoutParams = (LinearLayout.LayoutParams) dTab.getLayoutParams();
                    // The first tab gets a 13.34 dp leading margin, the last gets 6.67 dp before
                    // it and 13.67 dp after, and the ones between get 6.67 dp. With a single tab
                    // only the first branch runs, so it gets no end margin.
                    if (j == 0) {
                        sLayoutParams.setMarginStart(DensityUtils2.dp2px(13.34f));
                    } else if (j == tabContainer.getChildCount() - 1) {
                        sLayoutParams.setMarginStart(DensityUtils2.dp2px(6.67f));
                        sLayoutParams.setMarginEnd(DensityUtils2.dp2px(13.67f));
                    } else {
                        sLayoutParams.setMarginStart(DensityUtils2.dp2px(6.67f));
                    }
                    sLayoutParams.height = DensityUtils2.dp2px(26f);
                    dTab.setLayoutParams(sLayoutParams);
                    ((AloLikeMeTabView)dTab).titleView.setPadding((int) this.getContext().getResources().getDimension(R.dimen.di), 0, (int) this.getContext().getResources().getDimension(R.dimen.di), 0);
                }
                setBackgroundColor(Color.TRANSPARENT);
                setGravity(Gravity.CENTER_VERTICAL);
                tabContainer.setPadding(0, 0, 0, 0);
                tabContainer.getLayoutParams().height = -2;
                break;
            case 9:
                scrollView.getLayoutParams().width = -2;
                for (int j = 0; j < tabContainer.getChildCount(); j++) {
                    View squareTab = tabContainer.getChildAt(j);
                    sLayoutParams = (LinearLayout.LayoutParams) squareTab.getLayoutParams();
                    if (j > 0) {
                        // Gap between tabs is the screen width left after 336 dp, split into
                        // thirds. For example, 1080 px at 3x density gives (1080 - 1008) / 3 = 24
                        // px.
                        sLayoutParams.setMarginStart((DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(336f)) / 3);
                    }
                    // Every tab gets a fixed width from a dimension resource instead of sharing
                    // the row by weight.
                    sLayoutParams.width = (int) this.getContext().getResources().getDimension(R.dimen.c2);
                    sLayoutParams.height = DensityUtils2.dp2px(26f);
                    squareTab.setLayoutParams(sLayoutParams);
                }
                setBackgroundColor(Color.TRANSPARENT);
                setGravity(Gravity.CENTER_VERTICAL);
                tabContainer.setPadding(0, 0, 0, 0);
                tabContainer.getLayoutParams().height = -2;
                break;
            // The store style changes only the scroll view, centring it and making it fill this
            // layout; the tabs keep the sizes set in addTab.
            case 7:
                LayoutParams storeLayoutParams = (LayoutParams) scrollView.getLayoutParams();
                storeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                storeLayoutParams.width = LayoutParams.MATCH_PARENT;
                storeLayoutParams.height = LayoutParams.MATCH_PARENT;
                break;
        }

        // Several cases above change layout params in place without setLayoutParams, so this
        // request is what makes those changes take effect.
        requestLayout();
        // Deferred until after the new tabs are laid out, so updateSelection reads real tab
        // positions when it scrolls.
        post(new Runnable() {
            @Override
            public void run() {
                int currentIndex = XBridgeBulletClearPreloadCacheMethodParamModel.this.selectedIndex;
                // In RTL the index is mirrored here and mirrored back inside setCurrentItem, so
                // updateSelection gets the stored index itself. For example, with 5 tabs, 1
                // becomes 3 and then 1 again.
                setCurrentItem(StringUtils.isRtl() ? XBridgeBulletClearPreloadCacheMethodParamModel.this.adapter.getCount() - 1 - currentIndex : currentIndex);
                if (StringUtils.isRtl()) {
                    // Scrolling to the row's full width brings the far end of the row into view in
                    // right-to-left layouts.
                    scrollView.scrollTo(tabContainer.getWidth(), 0);
                }
            }
        });
    }

    /**
     * Replaces the source and rebuilds at once, using whatever tabStyle is set at this moment.
     */
    public void setAdapter(TextProvider adapter) {
        this.adapter = adapter;
        rebuildTabs();
    }

    public void setCurrentItem(int i) {
        // In right-to-left layouts tabs are counted from the end
        if (StringUtils.isRtl()) {
            // Example: with 4 tabs, position 0 becomes 3 and position 3 becomes 0.
            i = adapter.getCount() - 1 - i;
        }
        updateSelection(i);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    /**
     * Only stores the value; the tab classes and layout change at the next setAdapter or
     * rebuildTabs.
     */
    public void setTabStyle(int aloTabStyle) {
        this.tabStyle = aloTabStyle;
    }


    /**
     * Receives the index of the tab that was clicked. The click path passes it on without any RTL
     * mirroring.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);

    }

    /**
     * Default tab: a centred title plus a hidden 7 dp dot at the top end. Subclasses either
     * replace initViews or adjust the views after the constructor.
     */
    public static class AloTabView extends RelativeLayout {
        public TextView titleView;
        public View indicatorView;
        /**
         * Position given by setIndex when the tab is added; the click listener reads it back
         * through getIndex.
         */
        public int index;

        public AloTabView(Context context) {
            super(context);
            // initViews runs from this constructor, so an override runs before any field
            // initializer or constructor body of the subclass.
            initViews();
        }

        public void initViews() {
            titleView = new TextView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            int width = getResources().getDimensionPixelSize(R.dimen.bi);
            titleView.setCompoundDrawablePadding(width);
            titleView.setGravity(Gravity.CENTER);
            CommonUtils.setTextColorFromString("QFcuFlhVWg===", titleView);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
            addView(titleView, layoutParams);

            // Only this base initViews creates the dot, so tabs whose subclass replaces initViews
            // keep a null indicatorView, and setIndicatorVisibility skips them.
            indicatorView = new View(getContext());
            LayoutParams indicatorLayoutParams = new LayoutParams(DensityUtils2.dp2px(7), DensityUtils2.dp2px(7));
            indicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            indicatorLayoutParams.setMarginEnd(DensityUtils2.dp2px(13));
            indicatorLayoutParams.setMargins(0, DensityUtils2.dp2px(4), 0, 0);
            indicatorView.setBackgroundResource(R.drawable.b2w);
            addView(indicatorView, indicatorLayoutParams);
            indicatorView.setVisibility(View.GONE);
        }

        /**
         * Checked tabs get the highlight colour and a background drawable; unchecked tabs go back
         * to the normal colour, and background resource 0 removes the background.
         */
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")));
                setBackgroundResource(R.drawable.azc);
            } else {
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("QFcuFlhVWg===")));
                setBackgroundResource(0);
            }
        }

        public void setTitle(CharSequence title) {
            titleView.setText(title);
        }

        public int getIndex() {
            return index;
        }

        /**
         * Static helper that writes the index into the given tab and returns the same value.
         */
        public static int setIndex(AloTabView view, int index) {
            view.index = index;
            return index;
        }
    }

    /**
     * Accost style: a single-line title with no dot. When checked or unchecked, only the title's
     * background drawable and colour change; the tab itself is left as it is.
     */
    public class AloAccostTabView extends AloTabView {

        public AloAccostTabView(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            titleView = new TextView(getContext());
            titleView.setSingleLine(true);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(titleView, params);
        }

        @Override
        public void setChecked(boolean isChecked) {
            titleView.setBackgroundResource(isChecked ? R.drawable.b6y : R.drawable.b6x);
            titleView.setTextColor(Color.parseColor(StringDecoder.decode(isChecked ? "QFgsGFkqVw===" : "QFcOFlhVWg===")));
        }

    }

    /**
     * Rounded style: the title is 26 dp tall and copies the tab's pressed and selected state; when
     * checked it gets a rounded background drawable.
     */
    public static class AloTabViewRound extends AloTabView {

        public AloTabViewRound(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            titleView = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(26f));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleView.setDuplicateParentStateEnabled(true);
            titleView.setTextAppearance(getContext(), R.style.a4c);
            titleView.setGravity(Gravity.CENTER);
            titleView.setIncludeFontPadding(false);
            addView(titleView, params);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                titleView.setBackgroundResource(R.drawable.azs);
            } else {
                // Unchecked titles get a transparent colour instead of a drawable, so the row
                // background drawn in rebuildTabs shows through.
                titleView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

    }

    /**
     * Rectangular style, like the rounded one but 22.67 dp tall; unchecked titles get a solid
     * colour from resources instead of a transparent one.
     */
    public static class AloTabViewRect extends AloTabView {

        public AloTabViewRect(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            titleView = new TextView(getContext());
                    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(22.67f));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleView.setDuplicateParentStateEnabled(true);
            titleView.setTextAppearance(getContext(), R.style.a4b);
            titleView.setGravity(Gravity.CENTER);
            titleView.setIncludeFontPadding(false);
            addView(titleView, params);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                titleView.setBackgroundResource(R.drawable.b5s);
            } else {
                titleView.setBackgroundColor(getResources().getColor(R.color.a4));
            }
        }

    }

    /**
     * Short rounded style: a fixed 58.67 by 26 dp title, with a background drawable in both the
     * checked and unchecked state.
     */
    public static class AloTabViewRoundShort extends AloTabView {

        public AloTabViewRoundShort(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            titleView = new TextView(getContext());
                    LayoutParams params = new LayoutParams(DensityUtils2.dp2px(58.67f), DensityUtils2.dp2px(26));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleView.setDuplicateParentStateEnabled(true);
            titleView.setTextAppearance(getContext(), R.style.a4d);
            titleView.setGravity(Gravity.CENTER);
            titleView.setIncludeFontPadding(false);
            addView(titleView, params);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                titleView.setBackgroundResource(R.drawable.aua);
            } else {
                titleView.setBackgroundResource(R.drawable.aub);
            }
        }

    }

    /**
     * Square style, used for styles 4 and 9: the title fills the tab so the widths from
     * rebuildTabs set the button size.
     */
    public class AloSquareTabView extends AloTabView {

        public AloSquareTabView(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            titleView = new TextView(getContext());
            titleView.setSingleLine(true);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public void setChecked(boolean isChecked) {
            titleView.setBackgroundResource(isChecked ? R.drawable.b6y : R.drawable.b6x);
            titleView.setTextColor(Color.parseColor(StringDecoder.decode(isChecked ? "QFgsGFkqVw===" : "QFcOFlhVWg===")));
        }

    }

    /**
     * Image style: the tab shows a 29 dp bordered shape view instead of a title, and the border
     * colour marks the checked state.
     */
    public class AloImageTabView extends AloTabView {
        /**
         * Has no field initializer, so the value that initViews assigns during the base
         * constructor is kept.
         */
        public LiveAnchorMultiLinkParticipationViewController iconView;

        public AloImageTabView(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            iconView = new LiveAnchorMultiLinkParticipationViewController(getContext());
            iconView.setShape(1);
            iconView.setCornerRadius(3f);
            iconView.setBorder(1f, Color.parseColor(StringDecoder.decode("QFoOGwNaWA===")));
            LayoutParams params = new LayoutParams(DensityUtils2.dp2px(29), DensityUtils2.dp2px(29));
            iconView.setLayoutParams(params);
            addView(iconView);
        }

        @Override
        public void setChecked(boolean isChecked) {
            iconView.setBorder(1f, isChecked ? Color.WHITE : Color.parseColor(StringDecoder.decode("QFoOGwNaWA===")));
        }

        @Override
        public void setTitle(CharSequence icoUrl) {
            // The title is cast to String, so an adapter used with this style has to return String
            // values, or the cast throws.
            ImageLoader2.getInstance().cancelImage((String) icoUrl, iconView);
        }

    }

    /**
     * Store style keeps the base views and dot but tightens line spacing; when checked it gets
     * bold text, a different colour and the base background drawable.
     */
    public static class AloStoreTabView extends AloTabView {

        public AloStoreTabView(Context context) {
            super(context);
            titleView.setLineSpacing(1.0f, 0.75f);
            CommonUtils.setTextColorFromString("QFcuFlhVWg===", titleView);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                titleView.getPaint().setFakeBoldText(true);
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("QFxeHVJfXA===")));
                setBackgroundResource(R.drawable.azc);
            } else {
                CommonUtils.setTextColorFromString("QFlbGFdaWQ===", titleView);
                titleView.getPaint().setFakeBoldText(false);
                setBackgroundResource(0);
            }
        }

    }

    /**
     * Good-number style keeps the base views with 25 dp side padding on the title; only text
     * colour and weight change with the check state.
     */
    public static class AloStoreGoodNumTabView extends AloTabView {
        public AloStoreGoodNumTabView(Context context) {
            super(context);
            titleView.setIncludeFontPadding(false);
            titleView.setPadding(DensityUtils2.dp2px(25f), 0, DensityUtils2.dp2px(25f), 0);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                CommonUtils.setTextColorFromString("QFgsGFkqVw===", titleView);
                // Builds a normal-weight copy of the current typeface, then asks for bold, so
                // checking the tab again does not stack the style.
                titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.NORMAL), Typeface.BOLD);
            } else {
                CommonUtils.setTextColorFromString("QFcuFlhVWg===", titleView);
                titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }
        }

    }

    /**
     * Page variant of the good-number style: it has the same padding, but checked tabs get a
     * background drawable on the whole tab instead of bold text.
     */
    public static class AloStoreGoodNumPageTabView extends AloTabView {
        public AloStoreGoodNumPageTabView(Context context) {
            super(context);
            titleView.setIncludeFontPadding(false);
            titleView.setPadding(DensityUtils2.dp2px(25f), 0, DensityUtils2.dp2px(25f), 0);
        }

        @Override
        public void setChecked(boolean isChecked) {
            if (isChecked) {
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")));
                setBackgroundResource(R.drawable.b6y);
            } else {
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("QFcuFlhVWg===")));
                setBackgroundResource(0);
            }
        }

    }

    /**
     * Like-me style: a single-line title that wraps its text; rebuildTabs sets its margins and
     * side padding, and only a checked title gets a background drawable.
     */
    public class AloLikeMeTabView extends AloTabView {
        public AloLikeMeTabView(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            titleView = new TextView(getContext());
            titleView.setSingleLine(true);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.34f);
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public void setChecked(boolean isChecked) {
            titleView.setBackgroundResource(isChecked ? R.drawable.axf : 0);
            titleView.setTextColor(Color.parseColor(StringDecoder.decode(isChecked ? "QFgsGFkqVw===" : "QFcOFlhVWg===")));
        }

    }

}
