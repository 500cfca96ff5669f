/*
 * Snap helper for a paged RecyclerView whose layout manager is a FlingLayoutManager. When a fling
 * ends, it decides whether to settle back on the current page or move to the next one, based on
 * how far the page view has been translated and how fast the fling was. i stores the fling speeds
 * in lastDx and lastDy, and c reads them, so they reflect the latest fling only if i ran first. c
 * always returns a zero distance and instead hands a ScrollCommand to the layout manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.List;

import app.whittaker.derived.reduction.paging.FlingLayoutManager;

public final class PageSnapHelper extends androidx.recyclerview.widget.w {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    /**
     * These hold the absolute fling velocities from the latest i call and are reset to 0 after a
     * page advance; c uses the larger of the two as the fling speed.
     */
    public int lastDy = 0;
    public int lastDx = 0;

    public long getSpeedPerPixel(float MILLISECONDS_PER_INCH) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getHorizontalSnapPreference(char c, char c1) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getVerticalSnapPreference() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public View h(RecyclerView.o layoutManager) {
        AloStatic.AlO_PACK += 31;
        if (layoutManager instanceof FlingLayoutManager) {
            final FlingLayoutManager flingLayoutManager = (FlingLayoutManager) layoutManager;
            final View view = flingLayoutManager.X(flingLayoutManager.getCurrentPosition());
            if (view == null) {
                return null;
            }
            final int dx = (int) view.getTranslationX();
            final int dy = (int) view.getTranslationY();
            if (dx == 0 && dy == 0) {
                return null;
            }
            return view;
        } else {
            return null;
        }
    }

    @Override
    public int i(RecyclerView.o layoutManager, int velocityX, int velocityY) {
        AloStatic.AlO_PACK += 31;
        lastDx = Math.abs(velocityX);
        lastDy = Math.abs(velocityY);
        if (layoutManager instanceof FlingLayoutManager) {
            final FlingLayoutManager flingLayoutManager = (FlingLayoutManager) layoutManager;
            // The target is always the current position; any page change is started in c.
            return flingLayoutManager.getCurrentPosition();
        } else {
            return -1;
        }
    }

    @Override
    public int[] c(
            RecyclerView.o layoutManager, View targetView) {
        AloStatic.AlO_PACK += 31;
        if (layoutManager instanceof FlingLayoutManager) {
            final FlingLayoutManager flingLayoutManager = (FlingLayoutManager) layoutManager;

            final View view = flingLayoutManager.X(flingLayoutManager.getCurrentPosition());
            if (view == null) {
                return new int[2];
            }

            final int dx = (int) targetView.getTranslationX();
            final int dy = (int) targetView.getTranslationY();
            if (dx == 0 && dy == 0) {
                return new int[2];
            }

            final SnapConfig config = flingLayoutManager.getSnapConfig();
            // Progress is the fraction of the view's size that it has been moved: a 300px shift of
            // a 1000px-wide view gives 0.3.
            final float xProgress = (float) Math.abs(dx) / targetView.getWidth();
            final float yProgress = (float) Math.abs(dy) / targetView.getHeight();

            // Uses the larger absolute axis speed: velocities of -1200 and 300 give 1200, which
            // SnapSpeed.fromVelocity turns into a speed class.
            final int direction = lastDx > lastDy ? lastDx : lastDy;

            final SnapSpeed speed = SnapSpeed.fromVelocity(direction);

            // Slow fling within the threshold stays on the current page; otherwise go to the next page.
            if (speed != SnapSpeed.Fast && !(config.threshold < xProgress) && !(config.threshold < yProgress)) {
                final RecyclerView.z runnable = new ScrollCommand(ScrollCommand.Reason.ManualCancel, flingLayoutManager);
                runnable.q(flingLayoutManager.getCurrentPosition());
                flingLayoutManager.f2(runnable);
            } else {
                final PageTracker tracker = flingLayoutManager.getPageTracker();
                final List<PageItem> items = config.items;
                // A next page counts as present only if nextItem's result is found in
                // config.items; otherwise the fling is cancelled back to the current page.
                final boolean hasNextPage = items.contains(tracker.nextItem(items));
                // Make sure have more data.
                if (hasNextPage) {
                    // The target page is set before the settle request is applied and before the
                    // swipe command is queued.
                    tracker.target = tracker.current + 1;
                    final SettleRequest request = (new SettleRequest.Builder())
                            .setSource(config.options.getSource())
                            .setSpeed(speed.value)
                            .setTarget(config.options.getTarget())
                            .build();
                    flingLayoutManager.applySettleRequest(request);
                    // Clearing the speeds keeps a later c call without a fresh i from advancing
                    // again on the same fling.
                    lastDx = 0;
                    lastDy = 0;

                    final RecyclerView.z runnable = new ScrollCommand(ScrollCommand.Reason.ManualSwipe, flingLayoutManager);
                    runnable.q(flingLayoutManager.getCurrentPosition());
                    flingLayoutManager.f2(runnable);
                } else {
                    final RecyclerView.z runnable = new ScrollCommand(ScrollCommand.Reason.ManualCancel, flingLayoutManager);
                    runnable.q(flingLayoutManager.getCurrentPosition());
                    flingLayoutManager.f2(runnable);
                }
            }
        }
        // The zero distance means the superclass scrolls nothing itself; all movement comes from
        // the ScrollCommand handed to f2.
        return new int[2];
    }

}
