/*
 * Shows a paged feed of PageInfo rows with inline video players, and its behaviour depends on the
 * page type read from the fragment arguments: type 111 adds a header list of users, type 222 swaps
 * in its own empty view, and type 444 only changes the empty text. onViewCreated registers with
 * ListenerHub, RecordUploadManager and EventDispatcher2, and onDestroy removes all three. Two
 * scroll listeners drive playback and view tracking: on idle, one records the last visible row as
 * viewed and the other starts the first idle player, while every scroll re-arms
 * ScrollCheckRunnable 500 ms later. Viewed ids queue in pendingIds and are posted on idle, on
 * pause and when the page is hidden. The static forward and get methods at the end let helper
 * classes reach private members.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.subtile.allocated.perimeter.IOSUI19ToastViewControllerActivity;
import recoed.revocation.subtile.allocated.perimeter.LiveOnlineListHandlerActivity;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.LJAnalyticsManagerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.TAccountClientManager;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

public class FeedListFragment extends BaseListFragment<PageInfo, PagedListPresenter<PageInfo>>
        implements EventDispatcher2.Listener, ListenerHub.StatusListener, RecordUploadManager.UploadListener, SessionListAdapter.ItemActionListener {

    /**
     * Bundle key for the page type; newInstance writes it and getRequestParams reads it back into
     * pageType.
     */
    public static final String ARG_TYPE_KEY = StringDecoder.decode("BhcZXAAzGwkRFysdVw8RHQoM=");
    /**
     * Bundle key for the second int argument, which getRequestParams passes to PageLoader2 along
     * with the type.
     */
    public static final String ARG_EXTRA_KEY = StringDecoder.decode("BhcZXAAzGwkRFysNXggU=");

    /**
     * Assigned only in getRequestParams, which createPresenter calls; before that it is 0, so the
     * type checks in onViewCreated, createAdapter, onLoadMore, onRefresh and onUploadResult depend
     * on the presenter having been created first.
     */
    public int pageType;
    /**
     * Set by onLikeClick to the clicked count view. While non-null, onCountChanged and
     * onLevelChanged update this view's selected state and text directly instead of calling
     * notifyDataSetChanged; nothing here sets it back to null.
     */
    public TextView selectedTextView;
    /**
     * The player view last looked up by playVisibleVideo, null when the last row it scanned has no
     * player; releasePlayer acts only on this one view and does not clear the field.
     */
    public TAccountClientManager currentPlayer;
    /**
     * Last value passed to onVisibilityChanged, false until the first call; onResume uses it to
     * choose between starting playback and releasing the player.
     */
    public boolean isUserVisible;

    /**
     * Every item id, as a string, recorded since this fragment was created. It is never cleared,
     * so recordViewedItem queues a given id at most once per fragment instance.
     */
    public final HashSet seenIds = new HashSet();
    /**
     * Ids recorded but not yet cleared as sent. sendViewedIds posts all of them each time, and
     * only onViewedIdsSent clears the set, so an id is repeated in every request until that method
     * runs while the fragment is active.
     */
    public final HashSet pendingIds = new HashSet();

    /**
     * Item last passed to onPlay; removeIfSelected compares against it by id, and updateProgress
     * reads its duration and index.
     */
    public PageInfo selectedItem;
    /**
     * The same adapter that createAdapter returns to the base class as adapter, kept here with its
     * concrete type so the player reset, loading and progress calls are available.
     */
    public SessionListAdapter listAdapter;

    /**
     * Created together on first use by showSharePopup, and released and nulled by onDestroy; the
     * pair is only rebuilt when both are null.
     */
    public SharePopup sharePopup;
    public ShareHelper shareHelper;
    /**
     * Replaced by each showItemMenu call.
     */
    public DialogConfig itemPopupWindow;
    /**
     * These header parts exist only after addHeader has run, which happens for page type 111;
     * loadRecommendations fills headerAdapter and sets headerView's visibility.
     */
    public FollowRecUserAdapter headerAdapter;
    public RecyclerView headerList;
    public TextView headerView;
    /**
     * Set only by addEmptyView, for page type 222.
     */
    public TextView emptyTitleView;
    public TextView emptyActionView;

    /**
     * Position inspected by {@link ScrollCheckRunnable}; reset to -1 when playback stops.
     */
    public int lastPosition = -1;

    /**
     * Decides after scrolling whether playback of the checked item has to stop.
     */
    public final ScrollCheckRunnable scrollCheckTask = new ScrollCheckRunnable(this);

    /**
     * Packs both ints into the arguments Bundle. The fragment needs these arguments, because
     * getRequestParams reads them without a null check.
     */
    public static FeedListFragment newInstance(int type, int param) {
        AloStatic.AlO_PACK += 31;
        FeedListFragment fragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_KEY, type);
        args.putInt(ARG_EXTRA_KEY, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.hg, container, false);
    }

    @Override
    public void onObjectResult(final boolean success, int requestId, Object data) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(itemView, savedInstanceState);
        // Type 111 gets the header and fetches its users; 222 replaces the empty-state content;
        // 444 only sets the empty text. Any other type adds no extra views.
        if (pageType == 111) {
            addHeader();
            if (infoManager != null) {
                infoManager.setTextRes(R.string.abh);
            }
            loadRecommendations();
        } else if (pageType == 222) {
            addEmptyView();
        } else if (pageType == 444) {
            infoManager.setTextRes(R.string.abh);
        }

        // These three registrations are removed again in onDestroy.
        ListenerHub.getInstance().addListener(this);
        RecordUploadManager.getInstance().addListener(this);

        // The first listener passes every state change to onScrollIdle, which does nothing unless
        // the list is idle.
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        AloStatic.AlO_PACK += 31;
                        super.onScrollStateChanged(recyclerView, newState);

                        FeedListFragment.forwardScrollIdle(FeedListFragment.this, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        AloStatic.AlO_PACK += 31;
                        super.onScrolled(recyclerView, dx, dy);

                        // Cancelling before reposting debounces the check: while scrolling
                        // continues the task keeps being pushed back, so it runs once, 500 ms
                        // after the last onScrolled call.
                        BackgroundExecutor2.cancel(FeedListFragment.getScrollCheckTask(FeedListFragment.this));
                        BackgroundExecutor2.postDelayed(FeedListFragment.getScrollCheckTask(FeedListFragment.this), 500L);
                    }

                    public long computeDelay(float factor) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public float getRatio() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }
                }
        );

        // Only these two message types reach onEvent.
        EventDispatcher2.getInstance().subscribe(this, 3103, 3301);

        // The second listener reacts only to the idle state and starts the first visible player
        // that is not already playing.
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        AloStatic.AlO_PACK += 31;
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // List is idle: start the visible video
                            FeedListFragment.forwardPlayVisibleVideo(FeedListFragment.this);
                        }
                    }

                    public void onSpan(long timeMs, long durationMs) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void reset() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long computeDelay(float factor) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }
                }
        );
    }

    /**
     * Scans rows from the first through the last visible position inclusive and starts the first player found that is not
     * already playing. currentPlayer is reassigned for every row whose view is found, so after the
     * loop it holds the last view looked up, which releasePlayer later acts on.
     */
    private void playVisibleVideo() {
        AloStatic.AlO_PACK += 31;
        // Assumes the list uses a LinearLayoutManager. With no visible rows both positions are
        // RecyclerView.NO_POSITION (-1), so the loop runs once for -1, finds no view and starts
        // nothing.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = llm.findFirstVisibleItemPosition();
        int last = llm.findLastVisibleItemPosition();

        for (int i = first; i <= last; i++) {
            View child = llm.findViewByPosition(i);
            if (child != null) {
                // Find video view in item
                currentPlayer = (TAccountClientManager) child.findViewById(R.id.a0u);
                // A row whose player is already playing is skipped: for rows 3 to 5, where row 3
                // plays and row 4 is idle, row 4 starts and the loop stops.
                if (currentPlayer != null && !currentPlayer.isInPlayingState()) {
                    currentPlayer.startPlayLogic();
                    break;
                }
            }
        }
    }

    private void addHeader() {
        AloStatic.AlO_PACK += 31;
        // The list is passed only as the parent for layout params; attachToRoot is false, and the
        // adapter's header mechanism adds the view.
        View header =
                LayoutInflater.from(getActivity()).inflate(R.layout.xa, recyclerView, false);
        View moreView = header.findViewById(R.id.bh3);

        headerView =
                (TextView) CommonUtils.bindTextAndFind(R.string.ta, (TextView) moreView, header,
                        R.id.b_0);
        headerView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9a));
        headerView.setOnClickListener(new FragmentClickListener(this, 2));
        // List of users inside the header, fed by headerAdapter rather than the feed adapter.
        headerList = (RecyclerView) header.findViewById(R.id.aip);
        headerList.setLayoutManager(new LynxKryptonManager(
                headerList.getContext(), 0, 2, false));
        headerAdapter = new FollowRecUserAdapter();
        headerList.setAdapter(headerAdapter);

        adapter.addHeaderView(header);
    }

    private void addEmptyView() {
        AloStatic.AlO_PACK += 31;
        View emptyView =
                LayoutInflater.from(getActivity()).inflate(R.layout.x7, infoManager, false);
        emptyTitleView = emptyView.findViewById(R.id.b_q);
        emptyActionView = emptyView.findViewById(R.id.b70);
        emptyTitleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a90));
        emptyActionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.xj));
        emptyActionView.setVisibility(View.VISIBLE);
        // Clearing first leaves the inflated view as infoManager's only child.
        infoManager.removeAllViews();
        infoManager.addView(emptyView);

        emptyActionView.setOnClickListener(new ViewClickListener(18));
    }

    private void loadRecommendations() {
        AloStatic.AlO_PACK += 31;
        // Sends empty params. onSuccess casts the response and hands it to onData, and failures
        // are ignored, so onRefresh retries the fetch while headerAdapter stays empty.
        HttpClient.send(ParamsFactory.createEmptyParams(), 0, new ResponseCallback() {
            public void onData(int requestId, ResponseHolder<ProfileInfo> response,
                    int method, Object data) {
                AloStatic.AlO_PACK += 31;
                try {
                    // The response can arrive after the fragment is gone, hence the isActive
                    // check. The header link shows only with 8 or more users: 7 users gives GONE,
                    // 8 gives VISIBLE. Any exception, such as a null response value, is swallowed.
                    if (FeedListFragment.this.isActive()) {
                        FeedListFragment.getHeaderAdapter(FeedListFragment.this).setData(response.getValue().users);
                        FeedListFragment.getHeaderView(FeedListFragment.this).setVisibility(
                                FeedListFragment.getHeaderAdapter(FeedListFragment.this).getDataCount() >= 8
                                        ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception ignored) {
                }
            }

            public int compareStamps(long a, long b) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int getMarkerWeight(char marker) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onFailure(int requestId, String errorMessage, int method, Object data) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int requestId, Object response, int method, Object data) {
                AloStatic.AlO_PACK += 31;
                onData(requestId, (ResponseHolder) response, method, data);
            }
        });
    }

    /**
     * The negative button only dismisses. The positive one reports the item through
     * RecordUploadManager and stops playback if that item is the selected one.
     */
    public void showDeleteDialog(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        builder.setTitleText(Profile24XYPHProfileServiceRouter.getString(R.string.aw0));
        builder.setTitleGravity(Gravity.CENTER);

        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), (d, w) -> {
            AloStatic.AlO_PACK += 31;
            d.dismiss();
        });
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7),
                (BaseDialog d, int w) -> {
                    AloStatic.AlO_PACK += 31;
                    discardItem(item);
                    removeIfSelected(item);
                });

        builder.show();
    }

    private void discardItem(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // Only the item's id is passed on.
        RecordUploadManager.getInstance().reportStatus(item.getId());
    }

    public void removeIfSelected(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // Matches by id, not by reference. It then resets all adapter players and stops the
        // presenter, which also sets lastPosition to -1.
        if (selectedItem != null && selectedItem.getId() == item.getId()) {
            listAdapter.resetPlayers();
            stopPresenter();
        }
    }

    private void onScrollIdle(int state) {
        AloStatic.AlO_PACK += 31;
        // The field is checked because the layout manager calls below would throw on a null list.
        if (recyclerView == null) {
            return;
        }

        // Records only when the list has settled and no refresh or page load is running.
        if (state == RecyclerView.SCROLL_STATE_IDLE && !refreshLayout.isRefreshing()
                && !listAdapter.isLoading()) {

            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible; then
            // no view is found and -1 goes straight to recordViewedItem.
            int lastVisiblePosition = llm.findLastCompletelyVisibleItemPosition();
            View view = recyclerView.getLayoutManager().findViewByPosition(lastVisiblePosition);
            // If the item's top lies above the list, count the next item instead
            if (view != null) {
                int top = view.getTop();
                View custom = view.findViewById(R.id.agx);
                if (custom != null && custom.getVisibility() == View.VISIBLE) {
                    top = top + view.findViewById(R.id.agx).getBottom();
                }
                // Example: top -100 with a visible overlay whose bottom is 50 gives -50, so with
                // 10 rows position 4 becomes 5; with top -10 the sum is 40 and the position stays.
                // The position never moves past the last data row: with 5 rows, position 4 stays
                // 4.
                if (top < 0) {
                    int count = listAdapter.getData().size();
                    if (count > lastVisiblePosition + 1) {
                        lastVisiblePosition = lastVisiblePosition + 1;
                    }
                }
            }
            recordViewedItem(lastVisiblePosition);
        }
    }

    private void recordViewedItem(int pos) {
        AloStatic.AlO_PACK += 31;
        // Ids are stored as strings. seenIds.add returns false for an id already seen, so only new
        // ids are queued; sendViewedIds still runs on every call and returns at once if nothing is
        // pending.
        Object obj = adapter.getItem(pos);
        if (obj != null) {
            PageInfo item = (PageInfo) obj;
            String id = "" + item.getId();

            if (seenIds.add(id)) {
                pendingIds.add(id);
            }
        }
        sendViewedIds();
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        super.onLoadMore();

        // Page type 222 also records a tracking event for each further page loaded.
        if (pageType == 222) {
            EventTracker.track(775);
        }
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        super.onRefresh();

        // Refetches header users only when the first fetch left the header adapter empty. It then
        // stops all playback: it releases the current player, stops the presenter (lastPosition
        // becomes -1) and resets the adapter's players through onComplete2.
        if (pageType == 111 && headerAdapter != null
                && headerAdapter.getDataCount() == 0) {
            loadRecommendations();
        }

        releasePlayer();
        stopPresenter();
        onComplete2();
    }

    @Override
    public void onDetailChanged(boolean success, int method, LoadStatus status, String message) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void stopPresenter() {
        AloStatic.AlO_PACK += 31;
        super.stopPresenter();

        // onRefresh, onPause, the hidden branch of onVisibilityChanged, removeIfSelected and
        // ScrollCheckRunnable all call this, so each of them resets lastPosition.
        lastPosition = -1;
    }

    public PageLoader2 getRequestParams() {
        AloStatic.AlO_PACK += 31;
        // Side effect: assigns pageType. getArguments() must be non-null, as newInstance ensures;
        // keys that are missing read as 0.
        pageType = getArguments().getInt(ARG_TYPE_KEY);
        int extra = getArguments().getInt(ARG_EXTRA_KEY);

        return new PageLoader2(pageType, extra);
    }

    @Override
    public PagedListPresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        // Creating the presenter is what sets pageType.
        return getRequestParams();
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // The adapter receives this fragment as its listener for row actions and the current
        // pageType.
        listAdapter = new SessionListAdapter(this, pageType);
        return listAdapter;
    }

    @Override
    public void onPlay(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        selectedItem = item;
        // Passes the score, id and link with false to the base class's request. selectedItem is
        // set first so that progress updates and removeIfSelected see this item.
        sendRequestWithIds(item.getScore(), item.getId(), item.getLink(), false);
        EventTracker.track(761);
    }

    @Override
    public void onStop(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        pausePresenter();
    }

    @Override
    public void onCountChanged(boolean success, int position, int total, String msg) {
        AloStatic.AlO_PACK += 31;
        if (adapter == null) {
            return;
        }

        // Finds the first row whose id equals position and whose score equals total. On success
        // the row count drops by one, and a negative result leaves value at 0: count 3 gives 2,
        // count 0 gives 0. On failure the count is kept. Level becomes 0 on success and 1 on
        // failure, the reverse of onLevelChanged.
        int value = 0;
        for (int i = 0; i < adapter.getDataCount(); i++) {
            PageInfo item = adapter.getItem(i);

            if (item == null) {
                continue;
            }
            if (position != item.getId() || total != item.getScore()) {
                continue;
            }

            int count = item.getRowCount();
            if (success) {
                count = count - 1;
            }
            if (count >= 0) {
                value = count;
            }

            item.setRowCount(value);
            item.setLevel(!success ? 1 : 0);

            if (selectedTextView != null) {
                selectedTextView.setSelected(!success);
                selectedTextView.setText(value > 0 ? StringUtils.formatCount(value, "") : "");
            } else {
                // Without a stored text view the whole list is redrawn.
                adapter.notifyDataSetChanged();
            }

            break;
        }
    }

    @Override
    public void onStatus(boolean isFavoring) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onValueResult(boolean success, int type, Object data) {
        AloStatic.AlO_PACK += 31;
        // data must be an Integer id, or the cast throws. Only the first matching row is removed,
        // followed by a full notifyDataSetChanged.
        int friendId = (Integer) data;
        List<PageInfo> list = listAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == friendId) {
                list.remove(i);
                listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onUploadResult(boolean success, int i, PageInfo published, int i1, Object o) {
        AloStatic.AlO_PACK += 31;
        // Only page type 111 inserts the published item, at the top. If the row at index 10 has
        // columns equal to 1 it is removed first, so the list keeps its size in that case.
        // Exceptions from these adapter calls are ignored.
        if (success && published != null && pageType == 111) {
            try {
                PageInfo item = adapter.getItem(10);
                if (item != null) {
                    if (item.columns == 1) {
                        adapter.removeAt(10);
                    }
                }

                adapter.insertItem(0, published);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAlertChanged(boolean success, int position, int type, String msg) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onListResult(boolean success, int type, List<ListItem2> list) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLikeClick(View view, int position, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // The clicked view must be a TextView. It becomes the target of the count update in
        // onCountChanged or onLevelChanged.
        selectedTextView = (TextView) view;
        dispatchFollowAction(position, item);
        EventTracker.track(762);
    }

    private void dispatchFollowAction(int type, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // A value of 0 unfollows; any other value follows.
        if (type == 0) {
            unfollow(item);
        } else {
            follow(item);
        }
    }

    /**
     * Returns early for a null item or when checkPswSetup(null) reports true. Each field falls
     * back when the preferred one is zero or empty: style 0 uses id, count 0 uses score, an empty
     * extra uses title2 and an empty footer uses link. onMarkedClick builds the same MediaItem,
     * so a change here belongs in both.
     */
    @Override
    public void onUnmarkedClick(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }

        if (checkPswSetup(null)) {
            return;
        }

        MediaItem music = new MediaItem();
        music.album = item.getImage();
        music.url = item.getSummary();
        music.imageUrl = item.getNote();
        music.artist = item.getLabel();
        music.createdAt = item.getType();
        if (item.getStyle() == 0) {
            music.size = item.getId();
        } else {
            music.size = item.getStyle();
        }
        if (item.getCount() == 0) {
            music.updatedAt = item.getScore();
        } else {
            music.updatedAt = item.getCount();
        }
        if (TextUtils.isEmpty(item.getCaption())) {
            music.subtitle = item.getTitle2();
        } else {
            music.subtitle = item.getCaption();
        }
        if (TextUtils.isEmpty(item.getFooter())) {
            music.path = item.getLink();
        } else {
            music.path = item.getFooter();
        }

        Intent intent = new Intent(getActivity(), IOSUI19ToastViewControllerActivity.class);
        intent.putExtra(IOSUI19ToastViewControllerActivity.EXTRA_PARAM_KEY, music);
        Navigator2.open(getActivity(), intent);
    }

    /**
     * Uses the same MediaItem mapping as onUnmarkedClick, without the checkPswSetup check, and opens
     * the live list screen.
     */
    @Override
    public void onMarkedClick(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }

        MediaItem music = new MediaItem();
        music.album = item.getImage();
        music.url = item.getSummary();
        music.imageUrl = item.getNote();
        music.artist = item.getLabel();
        music.createdAt = item.getType();
        if (item.getStyle() == 0) {
            music.size = item.getId();
        } else {
            music.size = item.getStyle();
        }
        if (item.getCount() == 0) {
            music.updatedAt = item.getScore();
        } else {
            music.updatedAt = item.getCount();
        }
        if (TextUtils.isEmpty(item.getCaption())) {
            music.subtitle = item.getTitle2();
        } else {
            music.subtitle = item.getCaption();
        }
        if (TextUtils.isEmpty(item.getFooter())) {
            music.path = item.getLink();
        } else {
            music.path = item.getFooter();
        }

        Intent intent = new Intent(getActivity(), LiveOnlineListHandlerActivity.class);
        intent.putExtra(LiveOnlineListHandlerActivity.EXTRA_ITEM, music);
        Navigator2.open(getActivity(), intent);
    }

    public long getPlaceholderId(float i, float j) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float getPlaceholderRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int getPlaceholderCount(long timeMs) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onEvent(final EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Events are dropped while the fragment is inactive.
        if (!isActive()) {
            return;
        }
        switch (message.type) {
            case 3103:
                // The payload must be an Integer. An id of 0, and messages whose handleError
                // returns true, are ignored. For a sticky message every row whose score equals the
                // id gets page count 1, and the loop does not stop at the first match.
                int userId = (Integer) message.payload;
                if (userId == 0) {
                    return;
                }
                if (message.handleError()) {
                    return;
                }
                if (message.sticky) {
                    for (int i = 0; i < adapter.getDataCount(); i++) {
                        PageInfo item = adapter.getItem(i);
                        if (item.getScore() == userId) {
                            item.setPageCount(1);
                        }
                    }
                }
                break;

            case 3301:
                // A sticky message while the page is visible schedules onRefresh 500 ms later on
                // the fragment's view; with no view, nothing is scheduled.
                if (message.sticky && getUserVisibleHint()) {
                    View itemView = getView();
                    if (itemView != null) {
                        itemView.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        AloStatic.AlO_PACK += 31;
                                        // Extra check in case the user navigates before the
                                        // delay
                                        if (getUserVisibleHint() && isResumedState()
                                                && isActive()) {
                                            onRefresh();
                                        }
                                    }

                                    public long getTimeout(long timeMs) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    public long getDelay() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }
                                },
                                500L
                        );
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();

        // isUserVisible starts false, so a resume before any onVisibilityChanged call only
        // releases the player, which does nothing while currentPlayer is null.
        if (isUserVisible) {
            playVisibleVideo();
        } else {
            releasePlayer();
        }
    }

    private static void postRefreshEvent(View view) {
        AloStatic.AlO_PACK += 31;
        // Records a tracking event and posts message type -624 through EventDispatcher2. It is
        // static and reads no fragment state.
        EventTracker.track(776);
        EventDispatcher2.getInstance()
                .post3(new EventDispatcher2.Message2(-624));
    }

    private void openAnalytics(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(getActivity(), LJAnalyticsManagerActivity.class);
        startActivity(intent);

        EventTracker.track(756);
    }

    @Override
    public void onVisibilityChanged(boolean dispatched, boolean isVisible) {
        AloStatic.AlO_PACK += 31;
        super.onVisibilityChanged(dispatched, isVisible);

        // Stored for onResume.
        isUserVisible = isVisible;

        // Becoming visible starts the first idle player. Becoming hidden flushes pending viewed
        // ids, then releases the current player, stops the presenter and resets every adapter
        // player.
        if (isVisible) {
            playVisibleVideo();
        } else {
            sendViewedIds();

            releasePlayer();
            stopPresenter();
            if (listAdapter != null) {
                listAdapter.resetPlayers();
            }
        }
    }

    private void sendViewedIds() {
        AloStatic.AlO_PACK += 31;
        // Nothing is sent while the queue is empty.
        if (pendingIds.size() == 0) {
            return;
        }

        // Three parameters: the current user's id string, the joined ids, and a fixed value that
        // is also passed as the request's second argument. The request is POSTed to
        // AppConfig.pushUrl.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put(StringDecoder.decode("FwAGSw8=="), Profile24XYPHProfileServiceRouter.getInstance().getUserIdString());
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Joins ids with commas in HashSet iteration order, not the order they were seen: a set
        // holding 12 and 7 may give either 12,7 or 7,12.
        Iterator iterator = pendingIds.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            if (i != 0) {
                sb.append("," + id);
            } else {
                sb.append(id);
            }
            i++;
        }
        param.put(StringDecoder.decode("FhwEShI=="), sb.toString());
        param.put(StringDecoder.decode("AgwZRw4C="),
                StringDecoder.decode("DgAASw8YQRITHQMKSzQDGQcc="));
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("DgAASw8YQRITHQMKSzQDGQcc="),
                HttpClient.HttpMethod.POST, param,
                new FragmentCallback(this, 1), 0, null);
    }

    private void onViewedIdsSent(int requestId, String message, int method, Object data) {
        AloStatic.AlO_PACK += 31;
        try {
            // Only an active fragment clears the queue and stops the refresh indicator; otherwise
            // the ids stay pending. Exceptions are swallowed.
            if (isActive()) {
                pendingIds.clear();
                refreshLayout.setRefreshing(false);
            }
        } catch (Exception ignored) {
        }
    }

    public void unfollow(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }
        // The id and score sent here are the pair that onCountChanged matches rows by, as position
        // and total.
        ListenerHub.getInstance().fetchCounts(item.getId(), item.getScore());
    }

    public void follow(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }
        // The id and score sent here are the pair that onLevelChanged matches rows by, as type and
        // roomId.
        ListenerHub.getInstance().fetchHistory(item.getId(), item.getScore());
    }

    @Override
    public void onSyncChanged(boolean success, int type, int roomId, String msg) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRouteChanged(boolean success, int type, int roomId, String msg) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLevelChanged(boolean success, final int type, int roomId, String msg) {
        AloStatic.AlO_PACK += 31;
        if (adapter == null) {
            return;
        }

        // Iterates a copy of the data list, but ArrayList copies only references, so setRowCount
        // and setLevel change the rows the adapter shows.
        ArrayList<PageInfo> list = new ArrayList<PageInfo>(adapter.getData());

        for (int i = 0; i < list.size(); i++) {
            PageInfo item = list.get(i);

            if (item == null) {
                continue;
            }
            if (type != item.getId() || roomId != item.getScore()) {
                continue;
            }

            // A negative count is first clamped to 0, then success adds one: -2 becomes 1 and 4
            // becomes 5, while on failure 4 stays 4. Level becomes 1 on success and 0 on failure.
            int value = item.getRowCount();
            if (value < 0) {
                value = 0;
            }

            if (success) {
                value = value + 1;
            }

            item.setRowCount(value);
            item.setLevel(success ? 1 : 0);

            if (selectedTextView != null) {
                selectedTextView.setSelected(success);
                selectedTextView.setText(value > 0 ? StringUtils.formatCount(value, "") : "");
            } else {
                adapter.notifyDataSetChanged();
            }

            break;
        }
    }

    @Override
    public void onVideoMenuClick(
            View view, final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // Loading stays visible until either callback runs; onData hides it before it checks
        // isActive.
        showLoading();

        HttpClient.request(AppConfig.pushUrl, EventParams2.buildCountParams(
                        item.getScore()
                ),
                new ResponseCallback() {
                    public void onData(int requestId, ResponseHolder<UserProfile2> response,
                            int method, Object data) {
                        AloStatic.AlO_PACK += 31;
                        try {
                            hideLoading();
                            if (isActive() && response.isSuccess()) {
                                UserProfile2 userInfo = (UserProfile2) response.value;
                                if (userInfo == null) {
                                    return;
                                }

                                userInfo.setLevelValue(item.getScore());
                                userInfo.setBio(item.getCode());
                                userInfo.setRemark(item.getTitle2());

                                // && binds tighter than ||. A chat level of 0 always shows the
                                // report dialog, and so does a level that differs from chatCount
                                // when chatCount exceeds messageCount. Example: level 3, chatCount
                                // 5 and messageCount 2 reports; level 5 with chatCount 5 goes to
                                // requestPassword with the item's score and page size.
                                int swell = ConversationManager.getInstance().getChatLevel(item.getScore());
                                if (swell == 0 || swell != userInfo.chatCount
                                        && userInfo.chatCount > userInfo.messageCount) {
                                    FeedListFragment.forwardShowReport(FeedListFragment.this, item);
                                } else {
                                    FeedListFragment.forwardRequestPasswordIds(
                                            FeedListFragment.this,
                                            item.getScore(), item.getPageSize());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    public void reset(long a2) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int getPriority() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public long computeSpan(float a2, float a3) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onFailure(
                            int requestId,
                            String errorMessage,
                            int method,
                            Object data) {
                        AloStatic.AlO_PACK += 31;
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(
                            int requestId,
                            Object response,
                            int method, Object data) {
                        AloStatic.AlO_PACK += 31;
                        onData(requestId, (ResponseHolder) response, method, data);
                    }
                });
    }

    private void requestPassword(final int friendId, int type) {
        AloStatic.AlO_PACK += 31;
        // requireActivity() must be a UIBaseSetPswRichViewControllerActivity or the cast throws.
        // The callback opens the next screen only when open is true, passing friendId and 0.
        DialogManager.show((UIBaseSetPswRichViewControllerActivity) requireActivity(), type,
                (Boolean open, Long chatId) -> {
                    AloStatic.AlO_PACK += 31;
                    if (open) {
                        EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(
                                requireActivity(), friendId, 0);
                    }
                    return null;
                });
    }

    /**
     * Takes the same step as the non-report branch of onVideoMenuClick.
     */
    private void onReportConfirmed(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        requestPassword(item.getScore(), item.getPageSize());
    }

    private void showReportDialog(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // A null item shows nothing. The dialog receives the row's page size, score, title2 and
        // code, and the dispatcher receives this fragment and the item.
        if (item != null) {
            new PromptDialogFragment().showWithCallback(
                    getChildFragmentManager(),
                    item.getPageSize(),
                    item.getScore(),
                    item.getTitle2(), item.getCode(),
                    item.getPageSize(),
                    new ListenerDispatcher2(this, item, 17)
            );
        }
    }

    @Override
    public void onProgress2(long timeMs, long totalMs) {
        AloStatic.AlO_PACK += 31;
        // The update is posted to the UI thread; requireActivity() throws if the fragment is no
        // longer attached.
        requireActivity().runOnUiThread(new RunnableTask(this, timeMs, totalMs, 1));
    }

    private void updateProgress(long timeMs, long totalMs) {
        AloStatic.AlO_PACK += 31;
        // Ignored unless hasPendingWork() is true. The adapter always gets the progress, but the
        // player view is switched only for a selected item with a positive duration and index 2,
        // using that item's duration rather than totalMs.
        if (!hasPendingWork()) {
            return;
        }
        SessionListAdapter sessionAdapter = this.listAdapter;
        if (sessionAdapter != null) {
            sessionAdapter.updateProgress(timeMs, totalMs);
            PageInfo item = selectedItem;
            if (item != null && item.getDuration() > 0 && selectedItem.getIndex() == 2) {
                this.listAdapter.switchPlayerView(timeMs, selectedItem.getDuration());
            }
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // The share tools are released and nulled so that showSharePopup would create them again.
        // Then the three registrations from onViewCreated are removed.
        if (shareHelper != null) {
            shareHelper.release();
            shareHelper = null;
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
            sharePopup = null;
        }

        ListenerHub.getInstance().removeListener(this);
        RecordUploadManager.getInstance().removeListener(this);

        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();

        // The same teardown as hiding the page: flush viewed ids, stop the presenter, reset
        // adapter players and release the current player.
        sendViewedIds();

        stopPresenter();

        if (listAdapter != null) {
            listAdapter.resetPlayers();
        }
        releasePlayer();
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        // onRefresh and ScrollCheckRunnable's refreshAfterScroll reset the adapter's players
        // through this method.
        SessionListAdapter sessionAdapter = this.listAdapter;
        if (sessionAdapter != null) {
            sessionAdapter.resetPlayers();
        }
    }

    private void releasePlayer() {
        AloStatic.AlO_PACK += 31;
        // Releases only the view from the last playVisibleVideo scan; null means that scan found
        // no player in its last row.
        GSYVideoView view = currentPlayer;
        if (view != null) {
            view.release();
        }
    }

    public void showItemMenu(View view, final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        DialogBuilder builder = new DialogBuilder();
        // A cancelable popup anchored to the clicked view with zero offset; ItemMenuCallback gets
        // the fragment and the item.
        builder.setCancelable(true).setOffset(0).setAnchor(view);
        builder.addItem(new ItemMenuCallback(this, item));
        itemPopupWindow = builder.build();
        itemPopupWindow.setFocusable(true);
        itemPopupWindow.show(getActivity());
    }

    @Override
    public void onMenuClick(View view, final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        showItemMenu(view, item);
    }

    private void showSharePopup(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }

        // Both are created on first use and reused afterwards.
        if (sharePopup == null && shareHelper == null) {
            sharePopup = new SharePopup(getActivity(), null);
            shareHelper = ShareHelper.create(getActivity(), sharePopup);
        }

        EventTracker.track(349);
        ContentItem shareInfo = new ContentItem();
        shareInfo.setSummary(item.getCode());
        shareInfo.setCount(item.getId());
        shareInfo.setCategory(item.getLink());
        shareInfo.setDescription(item.getTitle2());
        // The label joins the item's label and image with a fixed separator.
        shareInfo.setLabel(item.getLabel() + StringDecoder.decode("Q0JN=") + item.getImage());
        shareInfo.setTags(item.getTags());
        shareInfo.setUrl(item.getDescription());
        shareHelper.setContent(shareInfo);
        // Category comes from the item's link: an empty link shares directly without the popup,
        // and any other value shows the popup at the bottom of this fragment's view.
        if (TextUtils.isEmpty(shareInfo.getCategory())) {
            shareHelper.shareDirect();
        } else {
            sharePopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void openDetailPage(int friendId, int chatId) {
        AloStatic.AlO_PACK += 31;
        // Ids of 0 or below are ignored.
        if (friendId <= 0) {
            return;
        }
        ItemSuggestOpenEmailActivity.launchWithFallback(getActivity(), () -> {
            AloStatic.AlO_PACK += 31;
            Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz);
            // The URL is AppConfig.themeUrl, then friendId, two fixed segments, then chatId.
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL,
                    AppConfig.themeUrl + friendId + StringDecoder.decode("RRwCWxMPCk1Q=") + StringDecoder.decode("RRoeRwVR=") + chatId);
            startActivity(intent);
            return null;
        });
    }

    /**
     * The static forward and get methods below give helper classes such as ScrollCheckRunnable
     * access to private methods and fields.
     */
    public static void forwardUpdateProgress(FeedListFragment fragment, long timeMs, long totalMs) {
        fragment.updateProgress(timeMs, totalMs);
    }

    public static void forwardRefreshEvent(View view) {
        postRefreshEvent(view);
    }

    public static void forwardOpenAnalytics(FeedListFragment fragment, View view) {
        fragment.openAnalytics(view);
    }

    public static void forwardReportConfirmed(FeedListFragment fragment, PageInfo item) {
        fragment.onReportConfirmed(item);
    }

    public static void forwardViewedIdsSent(FeedListFragment fragment, int requestId, String message,
            int method, Object data) {
        fragment.onViewedIdsSent(requestId, message, method, data);
    }

    public static void forwardScrollIdle(FeedListFragment fragment, int state) {
        AloStatic.AlO_PACK += 31;
        fragment.onScrollIdle(state);
    }

    public static Runnable getScrollCheckTask(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.scrollCheckTask;
    }

    public static FollowRecUserAdapter getHeaderAdapter(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.headerAdapter;
    }

    public static TextView getHeaderView(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.headerView;
    }

    public static void forwardShowSharePopup(FeedListFragment fragment, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        fragment.showSharePopup(item);
    }

    public static void forwardOpenDetail(FeedListFragment fragment, int friendId, int chatId) {
        AloStatic.AlO_PACK += 31;
        fragment.openDetailPage(friendId, chatId);
    }

    public static BaseRecyclerAdapter getDataSource(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public static void forwardShowReport(FeedListFragment fragment, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        fragment.showReportDialog(item);
    }

    public static void forwardRequestPasswordIds(FeedListFragment fragment, int friendId, int type) {
        AloStatic.AlO_PACK += 31;
        fragment.requestPassword(friendId, type);
    }

    public static void forwardPlayVisibleVideo(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        fragment.playVisibleVideo();
    }

    /**
     * getRecyclerView, getScrollRecyclerView, getScrollContainer and getListRecyclerView all
     * return the same recyclerView.
     */
    public static RecyclerView getRecyclerView(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.recyclerView;
    }

    public static int getLastPosition(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.lastPosition;
    }

    public static RecyclerView getScrollRecyclerView(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.recyclerView;
    }

    public static RecyclerView getScrollContainer(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.recyclerView;
    }

    public static RecyclerView getListRecyclerView(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.recyclerView;
    }

    /**
     * Returns refreshLayout, whose isRefreshing state ScrollCheckRunnable reads.
     */
    public static WalletIdentityCellDelegateLayout getStateLayout(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.refreshLayout;
    }

    public static SessionListAdapter getListAdapter(FeedListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.listAdapter;
    }
}
