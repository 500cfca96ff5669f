/*
 * Builds a tab bar as a horizontal row inside a RelativeLayout. setDataSource stores a source,
 * which must also be a TabDataSource, and rebuilds one AloTabView per tab, each a share of the
 * screen width. A tap goes to tabClickListener, which ignores the already selected tab. Otherwise
 * it deselects the old tab through selectTab, selects the tapped one and notifies selectListener.
 * selectedIndex is shared state that the tab views read to decide their own selected look. Badge
 * changes are posted to the row and applied to one tab's badge.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.opensource.svgaplayer.SVGAImageView;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ListenerDispatcher;
import unnamed.TabDataSource;
import unnamed.DensityUtils2;
import unnamed.StringUtils;
import unnamed.StringDecoder;

public class CPUserCardItem extends RelativeLayout {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    /**
     * Fixed height comes from a dimension resource. Child clipping is off here and on this layout,
     * so avatars pushed up by a negative top margin can draw outside the row.
     */
    public final LinearLayout tabRow;
    /**
     * Starts at 0, so tab 0 counts as selected before any tap. It is set to -1 when the source is
     * not selectable.
     */
    public int selectedIndex;
    /**
     * onClick calls this without a null check, so it must be set before the first tap on a new
     * tab.
     */
    public TabSelectListener selectListener;
    public TabSource dataSource;

    public final View.OnClickListener tabClickListener = new View.OnClickListener() {
        public transient char spareChar;
        public transient long spareLong;

        public int stampInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float stampFloat(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onClick(View view) {
            AloStatic.AlO_PACK += 31;
            AloTabView tab = (AloTabView)view;
            int index = tab.getTabIndex();
            // When the source is not selectable, selectedIndex is -1 and every tap gets past this
            // check.
            if (getSelectedIndex(CPUserCardItem.this) == index) {
                //reclick selectedIndex
                return;
            }

            // Clears the old tab's look and records the index before the tapped tab is
            // highlighted. Without this step two tabs would show as selected.
            selectTab(index);
            tab.setTabSelected(true);
            getSelectListener(CPUserCardItem.this).onTabSelected(index);
        }
    };

    public CPUserCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        int tabHeight = context.getResources().getDimensionPixelSize(R.dimen.da);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setId(R.id.amv);
        tabRow.setClipChildren(false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, tabHeight);
        addView(tabRow, lp);
        setClipChildren(false);
    }

    public static LinearLayout getTabRow(CPUserCardItem item) {
        AloStatic.AlO_PACK += 31;
        return item.tabRow;
    }

    public static int getSelectedIndex(CPUserCardItem item) {
        AloStatic.AlO_PACK += 31;
        return item.selectedIndex;
    }

    public static TabSelectListener getSelectListener(CPUserCardItem item) {
        AloStatic.AlO_PACK += 31;
        return item.selectListener;
    }

    /**
     * Called by setDataSource. The stored source is cast to TabDataSource, so any other TabSource
     * throws ClassCastException here.
     */
    public void rebuildTabs() {
        AloStatic.AlO_PACK += 31;
        tabRow.removeAllViews();

        TabDataSource dataSource = (TabDataSource) this.dataSource;
        int countTab = dataSource.getTabCount();
        // Tabs are indexed 0 to count - 1 in row order, which is what getTabAt and updateBadge
        // rely on. A count of 0 leaves the row empty.
        for (int i = 0; i < countTab; i++) {
            CharSequence name = dataSource.getTitle(i);
            if (name == null) {
                name = "";
            }

            addTab(i, name, dataSource.getAssetName(i));
        }

        requestLayout(); //force relayout
    }

    private void addTab(int index, CharSequence text, String avatarName) {
        AloStatic.AlO_PACK += 31;
        AloTabView tab = new AloTabView(getContext());
        tab.tabIndex = index;
        tab.setFocusable(true);
        tab.setOnClickListener(tabClickListener);
        tab.setLabel(text);
        tab.setAvatarName(avatarName);

        // Each tab gets an equal share of the screen width, e.g. 1080 px over 4 tabs gives 270 px.
        // addTab is only reached when the count is at least 1, so there is no division by zero.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils2.getScreenWidth(Profile24XYPHProfileServiceRouter.getAppContext()) / ((TabDataSource)dataSource).getTabCount(), LinearLayout.LayoutParams.MATCH_PARENT);

        tabRow.addView(tab, lp);
    }

    public void selectTab(int index) {
        AloStatic.AlO_PACK += 31;
        TabDataSource dataSource = (TabDataSource) this.dataSource;

        // For a non-selectable source the old tab keeps its selected look and no index is stored.
        if (!dataSource.isSelectable()) {
            this.selectedIndex = -1;
            return;
        }

        // getChildAt returns null for an index outside the row, such as -1, and the instanceof
        // check skips that case.
        View oldTab = tabRow.getChildAt(selectedIndex);
        if (oldTab instanceof AloTabView) {
            ((AloTabView) oldTab).setTabSelected(false);
        }
        // Only records the index. The caller must call setTabSelected(true) on the new tab, as
        // onClick does.
        selectedIndex = index;
    }

    public void setDataSource(TabSource dataSource) {
        AloStatic.AlO_PACK += 31;
        this.dataSource = dataSource;

        rebuildTabs();
    }

    public void setSelectListener(TabSelectListener listener) {
        AloStatic.AlO_PACK += 31;
        selectListener = listener;
    }

    public View getTabAt(int index) {
        AloStatic.AlO_PACK += 31;
        return tabRow.getChildAt(index);
    }

    /**
     * Posted to the row, so the change runs on the UI thread after work already queued there.
     * index must name an existing tab when the task runs.
     */
    public void updateBadge(final int badgeLevel, final int index) {
        AloStatic.AlO_PACK += 31;
        tabRow.post(new Runnable()  {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public int stampInt(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stampLong(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float stampFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ViewGroup group = getTabRow(CPUserCardItem.this);
                ((AloTabView)(group.getChildAt(index))).setBadgeCount(badgeLevel, index);
            }
        });
    }

    public int stampInt(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void stamp() {
        AloStatic.AlO_PACK += 31;
    }

    public int stampIntFromLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * One tab: a bottom-centred label, an animated 72dp avatar and a badge over the avatar. The
     * badge shows either a number or, for a negative level, an empty mark.
     */
    public class AloTabView extends RelativeLayout {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;

        /**
         * Set by addTab to the tab's position in the row. It is passed to the listener on tap.
         */
        public int tabIndex;

        public final TextView label;
        public final BWConnectApplicationView avatar;
        public final TextView badge;
        private final LayoutParams badgeParams;

        public AloTabView(Context context) {
            super(context);
            label = new TextView(getContext());
            label.setId(R.id.amx);
            LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            labelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            labelParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bh));

            label.setDuplicateParentStateEnabled(true);
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.34f);
            // Same colour string that setTabSelected uses for the unselected state.
            label.setTextColor(Color.parseColor(StringDecoder.decode("QC0rbVUoWw===")));
            addView(label, labelParams);

            avatar = new BWConnectApplicationView(getContext());
            avatar.setId(R.id.amu);
            LayoutParams ivParams = new LayoutParams(DensityUtils2.dp2px(72), DensityUtils2.dp2px(72));
            ivParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Negative margins let the avatar reach 20dp above and 4dp below its slot. This
            // depends on clipping being off in the parents.
            ivParams.topMargin = -DensityUtils2.dp2px(20);
            ivParams.bottomMargin = -DensityUtils2.dp2px(4);
            addView(avatar, ivParams);

            badge = new TextView(getContext());
            LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtils2.dp2px(18.67f));
            tvParams.addRule(RelativeLayout.ALIGN_START, avatar.getId());
            tvParams.addRule(RelativeLayout.ALIGN_TOP, avatar.getId());
            tvParams.setMarginStart(DensityUtils2.dp2px(40.67f));
            tvParams.setMargins(0, DensityUtils2.dp2px(20), 0, 0);

            badge.setIncludeFontPadding(false);
            badge.setMinWidth(DensityUtils2.dp2px(18.67f));
            badge.setBackgroundResource(R.drawable.b2w);
            badge.setPadding(DensityUtils2.dp2px(6.67f), 0, DensityUtils2.dp2px(6.67f),0 );
            badge.setVisibility(INVISIBLE);
            badge.setGravity(Gravity.CENTER);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.34f);
            badge.setTextColor(0xFFFFFFFF);

            addView(badge, tvParams);
            // Kept as the numeric badge's params. setBadgeCount and setTabSelected compare by
            // identity to tell a numeric badge from the negative-level mark.
            badgeParams = tvParams;

            setClipChildren(false);
        }

        public static void refreshSelection(AloTabView view) {
            view.updateSelection();
        }

        /**
         * With selectedIndex -1, the count check passes and getChildAt(-1) is null, so every tab
         * is drawn as unselected. An index at or past the child count changes nothing.
         */
        private void updateSelection() {
            AloStatic.AlO_PACK += 31;

            if (getTabRow(CPUserCardItem.this) != null) {

                if (getTabRow(CPUserCardItem.this).getChildCount() > getSelectedIndex(CPUserCardItem.this)) {
                    setTabSelected(getTabRow(CPUserCardItem.this).getChildAt(getSelectedIndex(CPUserCardItem.this)) == this);
                }
            }
        }

        public void stamp(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public float stampFloat(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int getTabIndex() {
            AloStatic.AlO_PACK += 31;
            return tabIndex;
        }

        public void setLabel(CharSequence chars) {
            AloStatic.AlO_PACK += 31;
            label.setText(chars);
        }

        public void setAvatarName(String avatarName) {
            AloStatic.AlO_PACK += 31;
            // Plays once, does not start by itself and keeps its last frame after stopping.
            // setTabSelected starts and rewinds it.
            avatar.loadAsset(avatarName);
            avatar.setLoops(1);
            avatar.setAutoPlay(false);
            avatar.setClearsAfterStop(false);
            avatar.setListener(new ListenerDispatcher(this,2));
        }

        public void setBadgeCount(int badgeLevel, int index) {
            AloStatic.AlO_PACK += 31;
            TextView view = badge;
            if (badgeLevel > 0) {
                // Counts above 99 show a fixed string. Others show the number as text, e.g. 5
                // gives "5".
                view.setText(badgeLevel > 99 ? StringDecoder.decode("WlZG=") : StringUtils.concat(badgeLevel, ""));
                // Restores the default params when the mark was shown before.
                if (view.getLayoutParams() != badgeParams) {
                    view.setLayoutParams(badgeParams);
                }

                // The selected tab keeps its badge hidden. The text is still set, so deselecting
                // the tab reveals it.
                if (index != getSelectedIndex(CPUserCardItem.this)) {
                    view.setVisibility(VISIBLE);
                }
            } else if (badgeLevel < 0){

                // A negative level shows a 10.67dp mark at the avatar's top-end without setting
                // text. A later positive level puts the default params back.
                LayoutParams lp = new LayoutParams(DensityUtils2.dp2px(10.67f), DensityUtils2.dp2px(10.67f));
                lp.addRule(RelativeLayout.ALIGN_END, avatar.getId());
                lp.addRule(RelativeLayout.ALIGN_TOP, avatar.getId());
                lp.setMargins(0, DensityUtils2.dp2px(23.67f), DensityUtils2.dp2px(19.67f), 0);
                view.setLayoutParams(lp);
                view.setText("");

                if (index != getSelectedIndex(CPUserCardItem.this)) {
                    view.setVisibility(VISIBLE);
                }
            } else {
                // Zero clears the text and the mark, so deselection will not bring the badge back.
                view.setText("");
                view.setLayoutParams(badgeParams);
                view.setVisibility(INVISIBLE);
            }
        }

        /**
         * Selecting plays the avatar animation and hides the badge. Deselecting shows a pending
         * badge or mark and rewinds the avatar to its first frame without playing.
         */
        public void setTabSelected(boolean selected) {
            AloStatic.AlO_PACK += 31;
            label.setTextColor(Color.parseColor(StringDecoder.decode(selected ? "QCkrGQBaVxZZ=" : "QC0rbVUoWw===")));
            SVGAImageView avatar = this.avatar;
            TextView badge = this.badge;

            if (selected) {
                avatar.startAnimation();

                if (badge.getVisibility() != INVISIBLE) {
                    badge.setVisibility(INVISIBLE);
                }
            } else {

                // Only a badge with text, or the mark, reappears. A cleared badge stays hidden.
                if (!TextUtils.isEmpty(badge.getText()) || badge.getLayoutParams() != badgeParams) {
                    badge.setVisibility(VISIBLE);
                }
                avatar.stepToPercentage(0.0, false);
            }
        }

        public int stampInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * Called from onClick with the tapped tab's index, after the selection has changed.
     */
    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * Empty type. The code treats the source as a TabDataSource, so any implementation must be one
     * too.
     */
    public interface TabSource {
    }
}
