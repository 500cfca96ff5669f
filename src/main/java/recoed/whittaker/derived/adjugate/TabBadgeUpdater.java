/*
 * Applies four record counts, computed by TabCountTask on a background thread, to the tab strip's
 * badges on the main thread. For each badge position from 0 to 3 that is not the pager's current
 * item, a zero count hides the badge and any other count is shown on it. The badge at the current
 * position is left untouched.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

public final class TabBadgeUpdater implements Runnable {
    public transient long stamp;
    public transient int count;
    public transient float ratio;

    public final TabCountTask task;
    /**
     * count1 to count4 hold the counts for record types 1, 2, 5 and 4, in that order, and drive
     * badge positions 0 to 3.
     */
    public final int count1;
    public final int count2;
    public final int count3;
    public final int count4;

    public TabBadgeUpdater(TabCountTask t, int c1, int c2, int c3, int c4) {
        task = t;
        count1 = c1;
        count2 = c2;
        count3 = c3;
        count4 = c4;
    }

    public int defaultCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void consume(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public float ratioOf(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The fields are copied into locals. The current item is then read again before each
        // position is checked.
        TabCountTask t = task;
        int c1 = count1;
        int c2 = count2;
        int c3 = count3;
        int c4 = count4;

        // The selected tab shows no badge; the others show their count or hide it at zero
        if (RecordTabsActivity.getViewPager(t.activity).getCurrentItem() != 0) {
            // Example: with the current item 1, c1 = 3 and c2 = 7, badge 0 shows 3 and badge 1
            // keeps whatever state it already had.
            if (c1 == 0) {
                RecordTabsActivity.getTabStrip(t.activity).hideBadge(0);
            } else {
                RecordTabsActivity.getTabStrip(t.activity).showBadge(0, c1);
            }
        }
        if (RecordTabsActivity.getViewPager(t.activity).getCurrentItem() != 1) {
            if (c2 == 0) {
                RecordTabsActivity.getTabStrip(t.activity).hideBadge(1);
            } else {
                RecordTabsActivity.getTabStrip(t.activity).showBadge(1, c2);
            }
        }
        if (RecordTabsActivity.getViewPager(t.activity).getCurrentItem() != 2) {
            if (c3 == 0) {
                RecordTabsActivity.getTabStrip(t.activity).hideBadge(2);
            } else {
                RecordTabsActivity.getTabStrip(t.activity).showBadge(2, c3);
            }
        }
        if (RecordTabsActivity.getViewPager(t.activity).getCurrentItem() != 3) {
            if (c4 == 0) {
                RecordTabsActivity.getTabStrip(t.activity).hideBadge(3);
            } else {
                RecordTabsActivity.getTabStrip(t.activity).showBadge(3, c4);
            }
        }
    }
}
