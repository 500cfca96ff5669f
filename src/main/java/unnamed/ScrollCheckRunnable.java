/*
 * Runs 500 ms after the last scroll of FeedListFragment, which owns one instance and reposts it
 * from onScrolled. It reads the fragment's state only through the fragment's static accessors and
 * posts SwitchRunnable2 to the main thread to do the stop.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Stops playback on the main thread when the item at the checked position has
 * left the list's bounds, or when the list state asks for it.
 */
public final class ScrollCheckRunnable implements Runnable {

    public final FeedListFragment fragment;

    public ScrollCheckRunnable(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    public static void forwardRefresh(ScrollCheckRunnable runnable) {
        runnable.refreshAfterScroll();
    }

    @Override
    public void run() {
        FeedListFragment feedListFragment = this.fragment;
        AloStatic.AlO_PACK += 31;
        try {
            if (FeedListFragment.getRecyclerView(feedListFragment) == null) {
                return;
            }
            View view = FeedListFragment.getScrollRecyclerView(feedListFragment).getLayoutManager()
                    .findViewByPosition(FeedListFragment.getLastPosition(feedListFragment));
            boolean truncated = false;
            if (view != null) {
                // Example: top 100 with a visible overlay whose bottom is 60 gives top 160 and
                // bottom 160 plus 40 dp. A null view counts as not cut off.
                int top = view.getTop();
                int bottom = view.getBottom();
                View overlay = view.findViewById(R.id.agx);
                if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
                    top += overlay.getBottom();
                    bottom = top + DensityUtils2.dp2px(40.0F);
                }
                if (top < 0 || bottom > FeedListFragment.getScrollContainer(feedListFragment).getBottom()) {
                    truncated = true;
                }
            }
            // itemCount holds the scroll state: 1 is SCROLL_STATE_DRAGGING and 2 is
            // SCROLL_STATE_SETTLING.
            int itemCount = FeedListFragment.getListRecyclerView(feedListFragment).getScrollState();
            if (FeedListFragment.getStateLayout(feedListFragment).isRefreshing() || FeedListFragment.getListAdapter(feedListFragment).isLoading()
                    || (truncated && itemCount == 1) || (feedListFragment.hasPendingWork() && itemCount == 2)) {
                MainThreadPoster.postOnMain(new SwitchRunnable2(this, 14));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through forwardRefresh. It performs the same reset as the last steps of onRefresh.
     */
    private void refreshAfterScroll() {
        AloStatic.AlO_PACK += 31;
        FeedListFragment feedListFragment = this.fragment;
        feedListFragment.stopPresenter();
        feedListFragment.onComplete2();
    }

    public float getDecorRatio(char tag) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getScrollRatio(long timeMs, long durationMs) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
