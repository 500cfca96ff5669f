/*
 * Snaps the picker forward to the next item when a scroll stops more than half way into an item.
 * It scrolls so that the next item sits in the centre slot, records that item's padded list index,
 * and reports it through the view's selection dispatch. The snap check posts it with the leftover
 * offset and the whole-item index.
 */
package recoed.whittaker.derived.reduction;

import cn.veltetix.AloStatic;

public final class DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable$SmoothScrollDownRunnable implements Runnable {
    public transient float scale;
    public transient char  marker;
    public transient long  stamp;
    public final DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable owner;
    /**
     * The remainder of scrollY modulo itemSize, taken when scrolling stopped.
     */
    public final int offset;
    public final int index;

    public DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable$SmoothScrollDownRunnable(DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable owner, int i, int i2) {
        this.owner = owner;
        offset = i;
        index = i2;
    }

    public int computeRatio(float f, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getBias() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int computeSteps(long a) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void run() {
        AloStatic.AlO_PACK += 31;
        // lastScrollY minus offset is the top of the current item, and adding itemSize moves to
        // the next one. For example, itemSize 100 and scroll 260 give offset 60 and a target of
        // 300.
        this.owner.view.smoothScrollTo(0, (this.owner.view.lastScrollY - this.offset) + this.owner.view.itemSize);
        // index counts whole items above the top slot. Adding paddingCount gives the centred row,
        // and the +1 covers the step forward. From scroll 260 with paddingCount 1, 2 + 1 + 1
        // selects position 4.
        this.owner.view.pendingIndex = (this.index + this.owner.view.paddingCount) + 1;
        DiscoverModule28CommentPresentViewControllerView.triggerSelection(this.owner.view);
    }
}
