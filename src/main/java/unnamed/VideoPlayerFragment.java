/*
 * Shows a two-column list backed by WatchHistoryViewControllerViewModel and ViewerListAdapter, and
 * autoplays the video in the first visible item that qualifies. onViewCreated sets up the layout
 * manager, item spacing, a scroll listener and a list-data observer. autoPlayFirst picks an item
 * and starts its player when scrolling goes idle, when the fragment becomes visible, or on resume
 * while it is visible. The chosen player is kept in videoPlayer and released on pause, on hiding
 * and before each reload. When the view model's list data changes, the adapter re-reads the view
 * model's page and cursor.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.TAccountClientManager;

public class VideoPlayerFragment extends BaseListFragment2 {
    public transient int pageIndex;
    public transient float scrollProgress;
    public boolean visible;
    public LynxKryptonManager layoutManager;
    public TAccountClientManager videoPlayer;

    /**
     * Lets the scroll listener run the same item selection that visibility changes and resume use.
     */
    public static void onScrollIdle(VideoPlayerFragment videoPlayerFragment) {
        AloStatic.AlO_PACK += 31;
        videoPlayerFragment.autoPlayFirst();
    }

    public static BaseViewModel viewModelOf(VideoPlayerFragment videoPlayerFragment) {
        AloStatic.AlO_PACK += 31;
        return (BaseViewModel) videoPlayerFragment.viewModel;
    }

    /**
     * Returns the same viewModel as viewModelOf.
     */
    public static BaseViewModel cursorViewModelOf(VideoPlayerFragment videoPlayerFragment) {
        AloStatic.AlO_PACK += 31;
        return (BaseViewModel) videoPlayerFragment.viewModel;
    }

    /**
     * Gives the list-data observer the adapter held by the base class.
     */
    public static BaseRecyclerAdapter pagerOf(VideoPlayerFragment videoPlayerFragment) {
        AloStatic.AlO_PACK += 31;
        return videoPlayerFragment.pager;
    }

    // Starts the first visible video item that has a title and is marked playable
    private void autoPlayFirst() {
        AloStatic.AlO_PACK += 31;
        // layoutManager is only assigned in onViewCreated, so this must run after the view has
        // been created. If the manager reports a negative first position, the position >= 0 check
        // ends the loop before any data is read.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // The loop checks every visible position up to and including lastPosition. The cast fails
        // for any item that is not ChatSettings.
        for (int position = firstPosition; position >= 0 && position <= lastPosition; position++) {
            ChatSettings item = (ChatSettings) pager.getData().get(position);
            // Example: with positions 2 to 5 visible and only item 4 having a non-empty title and
            // offset 1, items 2 and 3 are skipped and item 4's player is started. An item with a
            // null or empty title, or an offset other than 1, is never chosen.
            if (!TextUtils.isEmpty(item.getTitle()) && item.getOffset() == 1) {
                // The player view inside the chosen item replaces videoPlayer, so releasePlayer
                // acts on the most recently chosen item.
                videoPlayer = layoutManager.findViewByPosition(position).findViewById(R.id.bl3);
                // A player that is already playing is left alone, so repeated idle-scroll events
                // do not call startPlayLogic on it again.
                if (!videoPlayer.isInPlayingState()) {
                    videoPlayer.startPlayLogic();
                }
                // Only the first qualifying item is handled. If none qualifies, videoPlayer keeps
                // its earlier value.
                return;
            }
        }
    }

    /**
     * Releases the last chosen player, if any. videoPlayer is not cleared here, so a later call
     * releases that same player again unless autoplay has chosen a new one.
     */
    private void releasePlayer() {
        AloStatic.AlO_PACK += 31;
        TAccountClientManager player = videoPlayer;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        super.onVisibilityChanged(visible);
        // The flag is stored so that onResume only autoplays when the fragment was last reported
        // visible.
        this.visible = visible;
        if (visible) {
            autoPlayFirst();
        } else {
            releasePlayer();
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        return ViewModelHelper.getViewModel(this, WatchHistoryViewControllerViewModel.class);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        AloStatic.AlO_PACK += 31;
        return new ViewerListAdapter();
    }

    @Override
    public void loadData() {
        AloStatic.AlO_PACK += 31;
        // The current player is released and the cursor is reset to 0 before the base class loads,
        // so the reload requests data from cursor 0.
        releasePlayer();
        ((WatchHistoryViewControllerViewModel) viewModel).setCursor(0);
        super.loadData();
    }

    public float getAspectRatio(int i, int i2) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getSpanSize() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.hm, container, false);
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        // Playback stops whenever the fragment pauses. onResume starts autoplay again only if
        // visible is set.
        releasePlayer();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        if (visible) {
            autoPlayFirst();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // statusView can be null here, so the empty-state text is set only when it exists.
        if (statusView != null) {
            statusView.setTextRes(R.string.aax);
        }
        // The cast requires the recycler view's parent to use FrameLayout params. The 9dp side
        // margins and 7dp top margin inset the whole grid.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.leftMargin = DensityUtils2.dp(9.0f);
        layoutParams.rightMargin = DensityUtils2.dp(9.0f);
        layoutParams.topMargin = DensityUtils2.dp(7.0f);
        // The grid uses two spans. This field is also what autoPlayFirst reads visible positions
        // from.
        layoutManager = new LynxKryptonManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public transient long lastTime;
            public transient int lastPosition;
            public transient float lastProgress;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long convert(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int computeGap(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void getItemOffsets(Rect rect, int position, RecyclerView parent) {
                AloStatic.AlO_PACK += 31;
                // Each item gets 4dp on every side. Neighbouring items are therefore 8dp apart,
                // and an outer edge sits 4dp plus the 9dp margin, 13dp, from the parent.
                rect.left =  DensityUtils2.dp(4.0f);
                rect.top =  DensityUtils2.dp(4.0f);
                rect.right =  DensityUtils2.dp(4.0f);
                rect.bottom =  DensityUtils2.dp(4.0f);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public transient long lastTime;
            public transient char lastChar;

            public void onRange(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            public void onChar(char c) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onScrollStateChanged(RecyclerView parent, int state) {
                AloStatic.AlO_PACK += 31;
                // Autoplay runs only once scrolling settles.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    VideoPlayerFragment.onScrollIdle(VideoPlayerFragment.this);
                }
            }
        });
        ((WatchHistoryViewControllerViewModel) viewModel).listData.observe(getViewLifecycleOwner(), new Observer2() {
            public transient float lastScale;
            public transient long lastTime;
            public transient char lastKey;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long convert(char key) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int count(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void update(List<ChatSettings> list) {
                AloStatic.AlO_PACK += 31;
                VideoPlayerFragment fragment = VideoPlayerFragment.this;
                // All three lookups go through the static accessors. listViewModel and
                // cursorViewModel refer to the same view model instance.
                ViewerListAdapter adapter = (ViewerListAdapter) VideoPlayerFragment.pagerOf(fragment);
                WatchHistoryViewControllerViewModel listViewModel = (WatchHistoryViewControllerViewModel) VideoPlayerFragment.viewModelOf(fragment);
                WatchHistoryViewControllerViewModel cursorViewModel = (WatchHistoryViewControllerViewModel) VideoPlayerFragment.cursorViewModelOf(fragment);
                // The changed list is not used. The adapter gets the view model's page and its
                // current cursor.
                adapter.setPaging(listViewModel.page, cursorViewModel.getCursor());
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                // Casts the untyped callback value to List and passes it to update.
                update((List) value);
            }
        });
    }
}
