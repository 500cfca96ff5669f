/*
 * Polls the picker's scroll position after a touch ends until the position stops changing, then
 * aligns the picker to an item. Each run compares the current scrollY with the view's lastScrollY.
 * While they differ, it saves the new value and reposts the view's snapChecker after snapDelay
 * milliseconds. Once they match, it either selects directly or posts a smooth-scroll-down or
 * smooth-scroll-up runnable, which snaps and then selects.
 */
package recoed.whittaker.derived.reduction;

import cn.veltetix.AloStatic;

public final class DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable implements Runnable {
    public transient int   counter;
    public transient float scale;
    public final DiscoverModule28CommentPresentViewControllerView view;

    public DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable(DiscoverModule28CommentPresentViewControllerView view) {
        this.view = view;
    }

    public float computeScale(int a) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void onSettled(float a, float b) {
        AloStatic.AlO_PACK += 31;
    }

    public void run() {
        AloStatic.AlO_PACK += 31;
        // Until a row has been measured, the modulo and division below would divide by zero, so
        // the check does nothing.
        if (this.view.itemSize <= 0) {
            return;
        }
        int scrollY = this.view.getScrollY();

        // Once scrolling has stopped, snap to the nearest item; otherwise check again later
        if (this.view.lastScrollY - scrollY == 0) {
            // Despite its name, this holds the offset into the current item. For example, scrollY
            // 260 with itemSize 100 gives 60, and tmpIndex 2.
            int lastScrollY = scrollY % this.view.itemSize;
            int tmpIndex = scrollY / this.view.itemSize;
            if (lastScrollY == 0) {
                this.view.pendingIndex = tmpIndex + this.view.paddingCount;
                DiscoverModule28CommentPresentViewControllerView.triggerSelection(this.view);
            } else if (lastScrollY > this.view.itemSize / 2) {
                // Past the half-way point the next item is nearer, so the picker scrolls down. At
                // exactly half or less it scrolls back up.
                this.view.post(new DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable$SmoothScrollDownRunnable(this, lastScrollY, tmpIndex));
            } else {
                this.view.post(new DiscoverModule28CommentPresentViewControllerView$SnapCheckRunnable$SmoothScrollUpRunnable(this, lastScrollY, tmpIndex));
            }
        } else {
            // Saves the newest position as the baseline for the next comparison, then checks again
            // after the delay.
            this.view.lastScrollY = this.view.getScrollY();
            this.view.postDelayed(this.view.snapChecker, (long) this.view.snapDelay);
        }
    }
}
