/*
 * Snaps the picker back to the item boundary just above a stopped scroll position, then selects
 * the item that ends up centred. The snap check posts it when the leftover offset is at most half
 * an item.
 */
package recoed.whittaker.derived.reduction;

import cn.veltetix.AloStatic;

public final class DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable$SmoothScrollUpRunnable implements Runnable {
    public transient char  marker;
    public transient long  stamp;
    public final DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable owner;
    public final int offset;
    public final int index;

    public DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable$SmoothScrollUpRunnable(DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable owner, int i, int i2) {
        this.owner = owner;
        offset = i;
        index = i2;
    }

    public long getDelay() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int computeSteps(long a) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void run() {
        AloStatic.AlO_PACK += 31;
        // Subtracting the leftover offset lands on the item boundary. For example, itemSize 100
        // and scroll 240 give offset 40 and a target of 200.
        this.owner.view.smoothScrollTo(0, this.owner.view.lastScrollY - this.offset);
        // There is no +1 here because the view moves back rather than forward. With paddingCount 1
        // and index 2, this selects position 3.
        this.owner.view.pendingIndex = this.index + this.owner.view.paddingCount;
        DiscoverModule28CommentPresentViewControllerView.triggerSelection(this.owner.view);
    }
}
