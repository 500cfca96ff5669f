/*
 * Shows a paged RecyclerView list of PageInfo items, each with an inline player, and keeps that
 * list in step with app-wide events. A PageLoader2 built from the fragment arguments feeds the
 * list. With pageType 111 an HTTP-loaded horizontal user strip is added as a header, and with
 * pageType 222 a footer with an action link goes into infoManager. When scrolling stops, the first
 * visible item is tracked and its id is queued. Queued ids are posted to the server in one
 * comma-joined POST. Playback stops and players reset when the tracked item leaves the screen, on
 * pause, on hide and on refresh. Listeners registered in onViewCreated are removed in onDestroy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.revocation.subtile.allocated.perimeter.IOSUI19ToastViewControllerActivity;
import recoed.revocation.subtile.allocated.perimeter.LiveOnlineListHandlerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.LJAnalyticsManagerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * Binds the list screen to three event sources. ListenerHub status callbacks change per-item
 * counts, EventDispatcher2 messages 3301 and 3103 trigger refreshes and flag changes, and
 * RecordUploadManager upload results insert new items. SessionListAdapter item actions come back
 * through the ItemActionListener methods below.
 */
public class HistoryListFragment extends BaseListFragment<PageInfo, PagedListPresenter<PageInfo>> implements EventDispatcher2.Listener,
        ListenerHub.StatusListener, RecordUploadManager.UploadListener, SessionListAdapter.ItemActionListener {
    /**
     * Bundle key for the int that buildLoader stores in pageType. It is decoded once when the
     * class loads and is also used by newInstance, so both sides always use the same key.
     */
    public static final String ARG_PAGE_TYPE = StringDecoder.decode("BhcZXAAzGwkRFysdVw8RHQoM=");
    /**
     * Bundle key for the second int argument, which buildLoader passes to PageLoader2 as its
     * subtype.
     */
    public static final String ARG_SUB_TYPE = StringDecoder.decode("BhcZXAAzGwkRFysNXggU=");
    /**
     * Item most recently started by onPlay. refreshSelectedItem compares ids against it, and the
     * progress runnable in onProgress2 reads its duration and index.
     */
    public PageInfo selectedItem;
    public TextView tipText;
    public TextView actionText;
    /**
     * Menu dialog last built by showMoreMenu. Each popup click listener dismisses it before
     * acting, so a stale dialog is not left open.
     */
    public DialogConfig popupDialog;
    public transient int spareInt;
    public transient float spareFloat;
    /**
     * Chooses the screen variant: 111 adds the user header and loads it, 222 adds the footer and
     * tracks load-more. Any other value adds neither.
     */
    public int pageType;
    /**
     * Only assigned by initHeader, so it exists only when pageType is 111, which is also the only
     * case in which loadHeaderInfo runs.
     */
    public TextView viewAllLink;
    public RecyclerView headerRecyclerView;
    /**
     * Null unless initHeader ran, which refreshData checks before it asks the header for its size.
     */
    public FollowRecUserAdapter headerAdapter;
    /**
     * Typed reference to the same adapter that createAdapter hands to the base class as adapter.
     * Code that needs SessionListAdapter methods (resetPlayers, isLoading, updateProgress) goes
     * through this field.
     */
    public SessionListAdapter sessionAdapter;
    /**
     * Created together with shareHelper the first time showSharePopup runs, and dismissed and
     * nulled in onDestroy.
     */
    public SharePopup sharePopup;
    public ShareHelper shareHelper;
    /**
     * The like view the user last tapped, saved by onLikeClick together with countItem. The count
     * callbacks update this one view directly only while countItem is the matched item, and
     * otherwise redraw the whole list.
     */
    public TextView countView;
    private PageInfo countItem;
    /**
     * String ids already queued at least once. It is never cleared here, so a given id enters
     * pendingIds at most once for the life of this fragment.
     */
    public final HashSet seenIds = new HashSet();
    /**
     * Ids waiting to be sent by sendViewedIds. The set is emptied only when the server answers, so
     * ids stay queued across calls until a response arrives.
     */
    public final HashSet pendingIds = new HashSet();
    /**
     * Adapter position of the item used to decide when playback must reset, where -1 means nothing
     * is tracked. checkFirstVisible sets it and stopPresenter puts it back to -1.
     */
    public int firstVisiblePos = -1;

    /**
     * The first parameter is stored under ARG_PAGE_TYPE and the second under ARG_SUB_TYPE, so
     * callers pass the page type first.
     */
    public static HistoryListFragment newInstance(int subtype, int position) {
        // Every method body in this file starts by adding 31 to the static counter
        // AloStatic.AlO_PACK. Nothing in this file reads that counter, and later steps do not
        // depend on it.
        AloStatic.AlO_PACK += 31;
        HistoryListFragment fragment = new HistoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_TYPE, subtype);
        args.putInt(ARG_SUB_TYPE, position);
        fragment.setArguments(args);
        return fragment;
    }

    public void spareStep(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public void spareStep() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.hg, container, false);
    }

    /**
     * 创建适配器
     */
    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // The adapter takes pageType when it is built, so it depends on buildLoader having already
        // read the arguments, as noted below.
        sessionAdapter = new SessionListAdapter(this, pageType);
        return sessionAdapter;
    }

    @Override
    public PagedListPresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        // Returns the PageLoader2 from buildLoader, which is also the step that fills pageType.
        return buildLoader();
    }

    /**
     * 创建请求中心
     */
    public PageLoader2 buildLoader() {
        AloStatic.AlO_PACK += 31;
        // pageType is assigned only here, so anything that reads it before this runs sees 0.
        // BaseFragment5.onCreate runs this before BaseListFragment.onCreate calls createAdapter.
        pageType = getArguments().getInt(ARG_PAGE_TYPE);
        // A missing key reads as 0 from the Bundle. getArguments() returns null if newInstance was
        // not used, and the call then throws.
        int subtype = getArguments().getInt(ARG_SUB_TYPE);
        return new PageLoader2(pageType, subtype);
    }

    @Override
    public void refreshData() {
        AloStatic.AlO_PACK += 31;
        // The base refresh runs first. The header is reloaded only if it has no data yet, so a
        // refresh does not refetch a header that is already filled.
        super.refreshData();
        if (pageType == 111 && headerAdapter != null) {
            if (headerAdapter.getDataSize() == 0)
                loadHeaderInfo();
        }

        // Stopping the presenter and resetting players after a refresh means no item keeps playing
        // in a list that is about to be replaced. RefreshRunnable runs the same two calls.
        stopPresenter();
        onComplete2();
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        if (sessionAdapter != null) {
            sessionAdapter.resetPlayers();
        }
    }

    @Override
    public void stopPresenter() {
        AloStatic.AlO_PACK += 31;
        super.stopPresenter();
        // Clearing the tracked position after the base stop keeps ScrollCheckTask from measuring a
        // row that belonged to the stopped playback.
        firstVisiblePos = -1;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        super.onLoadMore();
        // Only the 222 variant reports load-more, as event 775.
        if (pageType == 222) {
            EventTracker.track(775);
        }
    }

    /**
     * 加载头部信息
     */
    private void loadHeaderInfo() {
        // Fetches the header user list with empty params and request code 0. Success replaces the
        // header data, while failure does nothing, so the header keeps any data it already had.
        AloStatic.AlO_PACK += 31;
        int reqTag = 0;
        Map<String, Object> params = ParamsFactory.createEmptyParams();
        HttpClient.request(params, reqTag, new ResponseCallback() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onFailure(int requestCode, String message, int sessionId, Object userData) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int requestCode, Object result, int sessionId, Object userData) {
                AloStatic.AlO_PACK += 31;
                // The result is cast to ResponseHolder without a type check, so a response of any
                // other type throws ClassCastException here.
                onHeaderLoaded(requestCode, (ResponseHolder) result, sessionId, userData);
            }

            public long spareStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float spareRatio(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long spareStamp(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onHeaderLoaded(int requestCode, ResponseHolder<ProfileInfo> holder, int sessionId, Object userData) {
                AloStatic.AlO_PACK += 31;
                // Replaces, not appends, the header users. For example 9 users make the view-all
                // link visible and 8 hide it.
                headerAdapter.setNewData(holder.getValue().userList);
                // 超过8条时显示查看全部
                viewAllLink.setVisibility(headerAdapter.getDataSize() > 8 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onObjectResult(boolean ok, int requestCode, Object result) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSyncChanged(boolean state, int dataType, int dataId, String tag) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCountChanged(boolean state, int dataId, int dataType, String tag) {
        AloStatic.AlO_PACK += 31;
        // 处理按钮状态
        final BaseRecyclerAdapter<PageInfo, ItemViewHolder2> adapter = this.adapter;
        if (adapter != null) {
            for (int i = 0; i < adapter.getDataSize(); i++) {
                final PageInfo pageInfo = adapter.getItem(i);
                if (pageInfo == null)
                    continue;
                // The count is read before the match test, but it is used only for the first item
                // whose id equals dataId and whose score equals dataType.
                int count = pageInfo.getRowCount();

                if (dataId == pageInfo.getId()
                        && dataType == pageInfo.getScore()) {
                    if (state) {
                        // Worked cases: rowCount 5 with state true becomes 4 with level 0.
                        // rowCount 0 with state true becomes -1 and is clamped to 0. With state
                        // false the count is kept and level becomes 1.
                        count -= 1;
                    }
                    count = count >= 0 ? count : 0;
                    pageInfo.setRowCount(count);
                    pageInfo.setLevel(!state ? 1 : 0);
                    // countView is the anchor from the last item click. When it is set for this
                    // item, only that view is updated. Otherwise the whole list is redrawn. Only
                    // the first item matching both id and score is changed.
                    if (countView != null && countItem == pageInfo) {
                        countView.setSelected(!state);
                        countView.setText(count > 0 ? StringUtils.formatCount(count, "") : "");
                    } else
                        adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onLevelChanged(boolean state, int dataId, int dataType, String tag) {
        AloStatic.AlO_PACK += 31;
        final BaseRecyclerAdapter<PageInfo, ItemViewHolder2> adapter = this.adapter;
        if (adapter != null) {
            // Iterates over a snapshot list, but the PageInfo objects are the adapter's own, so
            // setRowCount and setLevel change the displayed items.
            List<PageInfo> items = new ArrayList<>(adapter.getData());
            for (int i = 0; i < items.size(); i++) {
                final PageInfo pageInfo = items.get(i);
                if (pageInfo == null)
                    continue;
                int count = pageInfo.getRowCount();

                if (dataId == pageInfo.getId()
                        && dataType == pageInfo.getScore()) {
                    // Here the clamp comes before the increment, unlike onCountChanged. For
                    // example rowCount -2 with state true becomes 0 and then 1 with level 1. With
                    // state false the count only gets clamped and level becomes 0.
                    count = count >= 0 ? count : 0;
                    if (state) {
                        count += 1;
                    }
                    pageInfo.setRowCount(count);
                    pageInfo.setLevel(state ? 1 : 0);
                    if (countView != null && countItem == pageInfo) {
                        countView.setSelected(state);
                        countView.setText(count > 0 ? StringUtils.formatCount(count, "") : "");
                    } else
                        adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onAlertChanged(boolean state, int dataId, int dataType, String tag) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onRouteChanged(boolean ok, int dataId, int dataType, String tag) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onValueResult(boolean ok, int requestCode, Object result) {
        AloStatic.AlO_PACK += 31;
        // 删除指定项
        int itemId = (Integer) result;
        List<PageInfo> items = sessionAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            final PageInfo item = items.get(i);
            // The list returned by getData is searched and changed directly. The break after the
            // first match keeps the shifted indexes from being read, so only the first item with
            // that id is removed.
            if (item.getId() == itemId) {
                items.remove(i);
                sessionAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onStatus(boolean good) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onListResult(boolean ok, int requestCode, List<ListItem2> result) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDetailChanged(boolean ok, int requestCode, LoadStatus dataType, String error) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Events that arrive while the fragment is not active are dropped entirely, so neither
        // case runs.
        if (!isActive()) {
            return;
        }
        switch (message.type) {
            case 3301:
                // Type 3301 acts only when it is sticky and the page is visible. The refresh is
                // delayed by 500 ms, and run re-checks visibility, resumed state and activity
                // because they can change during the delay.
                if (message.sticky && getUserVisibleHint()) {
                    View view = getView();
                    if (view != null) {
                        view.postDelayed(new Runnable() {
                            public transient int spareInt;
                            public transient float spareFloat;

                            public int spareCount(int value) {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            public long spareStamp(float first, float second) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            @Override
                            public void run() {
                                AloStatic.AlO_PACK += 31;
                                if (getUserVisibleHint() && isResumedState() && isActive()) {
                                    refreshData();
                                }
                            }
                        }, 500);
                    }
                }
                break;
            case 3103: {
                // The payload must be an Integer. An id of 0 or a message whose handleError
                // returns true stops processing before any item is touched.
                int dataId = (Integer) message.payload;
                if (dataId == 0)
                    break;
                if (message.handleError())
                    break;
                if (message.sticky) {
                    // Every item whose score equals the id gets pageCount 1, not just the first one.
                    for (int i = 0; i < adapter.getDataSize(); i++) {
                        PageInfo pageInfo = adapter.getItem(i);
                        if (pageInfo.getScore() == dataId) {
                            pageInfo.setPageCount(1);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onUploadResult(boolean success, int type, PageInfo result, int sessionId, Object userData) {
        AloStatic.AlO_PACK += 31;
        // 成功时插入到列表顶部
        if (success && result != null) {
            // Successful uploads go to the top of the list only in the 111 variant. Other variants
            // ignore them, and so do failures and null results.
            if (pageType == 111) {
                adapter.insertItem(0, result);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean currentVisible, boolean isChangeVisible) {
        AloStatic.AlO_PACK += 31;
        // When isChangeVisible is false, queued ids are flushed and playback is torn down, the
        // same steps that onPause takes.
        super.onVisibilityChanged(currentVisible, isChangeVisible);
        // 清除记录和状态
        if (!isChangeVisible) {
            sendViewedIds();
            stopPresenter();
            if (sessionAdapter != null) {
                sessionAdapter.resetPlayers();
            }
        }
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        // Pausing sends pending viewed ids before stopping, so ids queued while the page was on
        // screen are posted at least once.
        sendViewedIds();
        stopPresenter();
        if (sessionAdapter != null) {
            sessionAdapter.resetPlayers();
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // The base teardown runs first. Then the share objects are released and the three
        // registrations made in onViewCreated are removed, so none of them calls back into this
        // fragment after destruction.
        super.onDestroy();
        if (null != shareHelper) {
            shareHelper.release();
            shareHelper = null;
        }
        if (null != sharePopup) {
            sharePopup.dismiss();
            sharePopup = null;
        }
        // 移除监听
        ListenerHub.getInstance().removeListener(this);
        RecordUploadManager.getInstance().removeListener(this);
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // The header is built and its data requested only for 111, and the footer only for 222,
        // before listeners are attached.
        if (pageType == 111) {
            initHeader();
            loadHeaderInfo();
        } else if (pageType == 222) {
            initFooter();
        }

        // 添加监听器
        ListenerHub.getInstance().addListener(this);
        RecordUploadManager.getInstance().addListener(this);
        // 监听滚动
        recyclerView.addOnScrollListener(new ScrollListener(this));
        // 事件订阅
        EventDispatcher2.getInstance().subscribe(this, 3103, 3301);
    }

    /**
     * Supplies the content and placement of the per-item "more" menu built in showMoreMenu. Its
     * three click listeners reach the fragment and the item through this object.
     */
    private static final class PopupContent implements DialogItem {

        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        private final HistoryListFragment fragment;
        private final PageInfo item;

        public PopupContent(HistoryListFragment fragment, PageInfo item) {
            // Both references are kept for the click listeners, which read content.fragment and
            // content.item when they are clicked.
            this.fragment = fragment;
            this.item = item;
        }

        public long spareStamp(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long spareStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float spareRatio(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public int getAnchorMode() {
            AloStatic.AlO_PACK += 31;
            // The position value depends on the layout direction: 3 when right to left, 1 when
            // it is not.
            return AppConfig.isNetworkReady() ? 3 : 1;
        }

        @Override
        public int getOffsetX() {
            AloStatic.AlO_PACK += 31;
            return -10;
        }

        @Override
        public int getOffsetY() {
            AloStatic.AlO_PACK += 31;
            return 10;
        }

        @Override
        public View createView(LayoutInflater inflater) {
            AloStatic.AlO_PACK += 31;

            // Inflated with a null parent because the dialog owns the returned view.
            final View view = inflater
                    .inflate(R.layout.tr, null);
            final TextView reportButton = view
                    .findViewById(R.id.aw1);
            // 自己发布的内容显示删除，否则显示举报和移除
            if (item.getScore() == Profile24XYPHProfileServiceRouter.getInstance()
                    .getUserId()) {
                reportButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ny));
                reportButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.n2, 0, 0, 0);
            } else {
                reportButton
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag1, 0, 0, 0);
                TextView removeButton = (TextView) CommonUtils.bindTextAndFind(R.string.amy, reportButton, view, R.id.ax_);

                removeButton.setVisibility(View.VISIBLE);
                removeButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.at1));
                removeButton.setOnClickListener(new RemoveClickListener(this));
            }
            // The first button gets its listener in both branches. Its action is decided at click
            // time, not here.
            reportButton.setOnClickListener(new ReportClickListener(this));

            final TextView shareButton = view
                    .findViewById(R.id.ax9);
            shareButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag2, 0, 0, 0);
            shareButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ask));
            // Share is offered for every item, own or not.
            shareButton.setOnClickListener(new ShareClickListener(this));
            return view;
        }

        @Override
        public int getGravity() {
            AloStatic.AlO_PACK += 31;
            return 16;
        }
    }


    /**
     * Forwards scroll events to the fragment: idle transitions update the tracked position, and
     * every scroll delta checks whether playback must reset.
     */
    private final class ScrollListener extends RecyclerView.OnScrollListener {

        public transient char spareChar;
        public transient long spareLong;
        private final HistoryListFragment fragment;

        public ScrollListener(HistoryListFragment fragment) {
            this.fragment = fragment;
        }

        public int spareCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void spareStep(long value) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            AloStatic.AlO_PACK += 31;
            super.onScrollStateChanged(recyclerView, newState);
            // Runs after the base handler, so checkFirstVisible sees the new state, and it acts
            // only when that state is SCROLL_STATE_IDLE.
            fragment.checkFirstVisible(newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            AloStatic.AlO_PACK += 31;
            super.onScrolled(recyclerView, dx, dy);
            // A check runs on the UI thread for every onScrolled callback. Each one reads
            // fragment fields when it runs.
            new ScrollCheckTask(this, recyclerView).run();
        }

    }

    /**
     * 检查是否需要重置播放状态
     */

    private final class ScrollCheckTask implements Runnable {

        /**
         * Decides on each scroll step whether the tracked row has left the screen or the list is
         * busy, and if so posts a RefreshRunnable to stop playback.
         */
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        private final ScrollListener listener;
        private final RecyclerView recyclerView;

        public ScrollCheckTask(ScrollListener listener, RecyclerView recyclerView) {
            this.listener = listener;
            this.recyclerView = recyclerView;
        }

        public float spareRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int spareCount(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void spareStep(long first, long second) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            boolean needRefresh = false;
            {
                // Without a RecyclerView there is nothing to measure, so no reset is posted.
                if (listener.fragment.recyclerView == null) {
                    return;
                }
                try {
                    // When firstVisiblePos is -1 or its row is not laid out, view is null, first
                    // and last stay 0 and needRefresh stays false.
                    View view = listener.fragment.recyclerView.getLayoutManager().findViewByPosition(
                            listener.fragment.firstVisiblePos);

                    int first = 0;
                    int last = 0;
                    if (view != null) {
                        first = view.getTop();
                        last = view.getBottom();
                        final View slideView = view.findViewById(R.id.agx);
                        if (slideView != null && slideView.getVisibility() == View.VISIBLE) {
                            // Moves the top edge down to the bottom of the agx child and sets last
                            // to 40 dp above that point. For example with top -10, child bottom
                            // 100 and 2 px per dp, first is 90 and last is 10.
                            first += view.findViewById(R.id.agx).getBottom();
                            last = first - DensityUtils2.dp2px(40.0F);
                        }
                        // 当前项超出可视区域
                        needRefresh = first < 0 || last > recyclerView.getBottom();
                    }
                    // getScrollState returns RecyclerView's constants: 0 idle, 1 dragging, 2
                    // settling. The checks below therefore compare against dragging and settling.
                    int itemCount = recyclerView.getScrollState();

                    // The reset is skipped unless one of four things holds: the list is
                    // refreshing, the adapter is busy, the tracked item is off screen while
                    // itemCount is 1, or playback is running while itemCount is 2. The last
                    // two are hard to read because they are written as negated pairs.
                    if (!listener.fragment.refreshLayout.isRefreshing() && !listener.fragment.sessionAdapter.isLoading() && (!needRefresh || itemCount != 1)
                            && (!listener.fragment.hasPendingWork() || itemCount != 2)) {
                        return;
                    }
                    // 重置
                    MainThreadPoster.postOnMain(new RefreshRunnable(this));
                } catch (Exception e) {
                    // Exceptions thrown during the measurement, such as a null layout manager, are
                    // printed and swallowed, and that pass posts no reset.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the main thread and performs the same two steps as the end of refreshData: stop the
     * presenter, then reset the players.
     */
    private final class RefreshRunnable implements Runnable {

        public transient int spareInt;
        public transient float spareFloat;
        private final ScrollCheckTask task;

        public RefreshRunnable(ScrollCheckTask task) {
            this.task = task;
        }

        public void spareStep() {
            AloStatic.AlO_PACK += 31;
        }

        public void spareStep(float value) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            task.listener.fragment.stopPresenter();
            task.listener.fragment.onComplete2();
        }
    }

    private static final class ReportClickListener implements View.OnClickListener {

        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        private final PopupContent content;

        public ReportClickListener(PopupContent content) {
            this.content = content;
        }

        public int spareCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int spareCount(int value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float spareRatio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onClick(View v) {
            // Dismisses the menu first. Then an own item (score equal to the user id) gets the
            // delete confirmation, and any other item opens the report page with its score and id.
            AloStatic.AlO_PACK += 31;
            if (content.fragment.popupDialog != null) {
                content.fragment.popupDialog.dismiss();
            }
            if (content.item.getScore() == Profile24XYPHProfileServiceRouter.getInstance()
                    .getUserId()) {
                content.fragment.showDeleteConfirm(content.item);
            } else {
                content.fragment.openNotifyBox(content.item.getScore(), content.item.getId());
            }
        }

    }

    private static final class RemoveClickListener implements View.OnClickListener {

        public transient int spareInt;
        public transient float spareFloat;
        private final PopupContent content;

        public RemoveClickListener(PopupContent content) {
            this.content = content;
        }

        public float spareRatio(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int spareCount(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Removes the item from the base adapter first, then closes the menu.
            content.fragment.adapter.removeItem(content.item);
            if (content.fragment.popupDialog != null) {
                content.fragment.popupDialog.dismiss();
            }
        }

    }

    private static final class ShareClickListener implements View.OnClickListener {

        public transient char spareChar;
        public transient long spareLong;
        private final PopupContent content;

        public ShareClickListener(PopupContent content) {
            this.content = content;
        }

        public long spareStamp(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float spareRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // Closes the menu before opening the share sheet, so the two popups are never shown
            // together.
            if (content.fragment.popupDialog != null) {
                content.fragment.popupDialog.dismiss();
            }
            content.fragment.showSharePopup(content.item);
        }

    }


    /**
     * Builds the user-strip header. The link opens the full list and sends event 756, and a
     * horizontal RecyclerView with FollowRecUserAdapter is added as the main adapter's header
     * view.
     */
    private void initHeader() {
        AloStatic.AlO_PACK += 31;
        View headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.xa, this.recyclerView, false);
        // viewAllLink is a TextView inside the header. onHeaderLoaded shows or
        // hides it.
        viewAllLink = (TextView) CommonUtils.bindTextAndFind(R.string.ta,
                (TextView) headerView.findViewById(R.id.bh3),
                headerView,
                R.id.b_0);
        viewAllLink.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9a));
        viewAllLink.setOnClickListener(new View.OnClickListener() {
            public transient int spareInt;
            public transient float spareFloat;

            public float spareRatio(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void spareStep() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                startActivity(new Intent(getActivity(), LJAnalyticsManagerActivity.class));
                EventTracker.track(756);
            }
        });

        headerRecyclerView = headerView.findViewById(R.id.aip);
        // The horizontal layout manager makes the header scroll sideways inside the vertical list.
        headerRecyclerView
                .setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(
                        getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new FollowRecUserAdapter();
        headerRecyclerView
                .setAdapter(headerAdapter);
        // The header goes into the adapter, so it scrolls with the items. Only onHeaderLoaded
        // fills headerAdapter later.
        adapter.addHeaderView(headerView);
    }

    /**
     * Puts the footer into infoManager and removes every earlier child first, so calling this
     * again never stacks footers.
     */
    private void initFooter() {
        AloStatic.AlO_PACK += 31;
        View footerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.x7,
                        infoManager,
                        false);
        tipText = footerView.findViewById(R.id.b_q);
        actionText = footerView.findViewById(R.id.b70);
        LinearLayout progressBarLayout = footerView.findViewById(R.id.a70);
        tipText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a90));
        actionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.xj));
        actionText.setVisibility(View.VISIBLE);

        infoManager.removeAllViews();
        infoManager.addView(footerView);
        actionText.setOnClickListener(new View.OnClickListener() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public int spareCount(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int spareCount(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float spareRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(776);
                // The action link sends event 776 and posts a Message2 of type -624 through
                // EventDispatcher2. Whatever handles it lies outside this file.
                EventDispatcher2.getInstance().post3(
                        new EventDispatcher2.Message2(-624));
            }
        });
    }

    /**
     * On an idle scroll with no refresh or load running, finds the first item whose content is
     * still on screen, tracks it and queues its id as viewed.
     */
    private void checkFirstVisible(int newState) {
        AloStatic.AlO_PACK += 31;
        // 停止滚动后检查可视区域
        if (recyclerView != null
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && !refreshLayout.isRefreshing() && !sessionAdapter.isLoading()) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = manager.findFirstVisibleItemPosition();
            // No visible item means the tracked position is left unchanged and nothing is queued.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            View firstView = recyclerView.getLayoutManager().findViewByPosition(position);
            if (firstView != null) {
                int top = firstView.getTop();
                View slideView = firstView.findViewById(R.id.agx);
                if (slideView != null && slideView.getVisibility() == View.VISIBLE) {
                    // When the agx child is shown, its bottom is added, so the row counts as
                    // scrolled off once that child's lower edge passes the top.
                    top += firstView.findViewById(R.id.agx).getBottom();
                }
                // 首项已滑出时记录下一项
                if (top < 0 && sessionAdapter.getData().size() > position + 1) {
                    position++;
                }
            }
            // The position is stored even when its view could not be found. In that case
            // ScrollCheckTask later sees no view and does not request a reset.
            firstVisiblePos = position;
            recordVisible(position);
        }
    }

    private void recordVisible(int position) {
        AloStatic.AlO_PACK += 31;
        // A null item, such as a position with no data, queues nothing, but sendViewedIds still
        // runs for ids queued earlier.
        final PageInfo item = adapter.getItem(position);
        if (item != null) {
            // The id becomes a String, so seenIds and pendingIds hold strings. Only an id added to
            // seenIds for the first time is queued.
            final String id = "" + item.getId();
            if (seenIds.add(id)) {
                pendingIds.add(id);
            }
        }
        sendViewedIds();
    }

    @Override
    public void onStop(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Stopping one item only pauses the presenter, unlike stopPresenter, which also clears the
        // tracked position.
        pausePresenter();
    }

    @Override
    public void onPlay(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Remembered so that progress updates and delete confirmation can tell whether they
        // concern the playing item.
        this.selectedItem = pageInfo;
        sendRequestWithIds(pageInfo.getScore(), pageInfo.getId(), pageInfo.getLink(), false);
        EventTracker.track(761);
    }

    @Override
    public void onLikeClick(View anchor, int action, PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // The anchor must be a TextView. Together with countItem it lets onCountChanged and
        // onLevelChanged update this one view. Action 0 goes to unfollow and any other value to
        // follow.
        countView = (TextView) anchor;
        countItem = pageInfo;
        handleItemAction(action, pageInfo);
        EventTracker.track(762);
    }

    @Override
    public void onMenuClick(View anchor, PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        showMoreMenu(anchor, pageInfo);
    }

    @Override
    public void onVideoMenuClick(View anchor, PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onUnmarkedClick(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        if (pageInfo == null) {
            return;
        }
        // Only the detail page checks checkPswSetup. The live page opens without that check.
        if (checkPswSetup(null)) {
            return;
        }
        MediaItem mediaItem = new MediaItem();
        // Copies display fields from PageInfo into a MediaItem, which then travels as an Intent
        // extra.
        mediaItem.album = pageInfo.getImage();
        mediaItem.url = pageInfo.getSummary();
        mediaItem.imageUrl = pageInfo.getNote();
        mediaItem.artist = pageInfo.getLabel();
        mediaItem.createdAt = pageInfo.getType();
        // A style of 0 falls back to the id, and a count of 0 falls back to the score. An empty
        // caption uses title2, and an empty footer uses the link. onMarkedClick uses the same rules.
        if (pageInfo.getStyle() == 0)
            mediaItem.size = pageInfo.getId();
        else
            mediaItem.size = pageInfo.getStyle();
        if (pageInfo.getCount() == 0)
            mediaItem.updatedAt = pageInfo.getScore();
        else
            mediaItem.updatedAt = pageInfo.getCount();
        if (TextUtils.isEmpty(pageInfo.getCaption())) {
            mediaItem.subtitle = pageInfo.getTitle2();
        } else {
            mediaItem.subtitle = pageInfo.getCaption();
        }
        if (TextUtils.isEmpty(pageInfo.getFooter())) {
            mediaItem.path = pageInfo.getLink();
        } else {
            mediaItem.path = pageInfo.getFooter();
        }
        Intent intent = new Intent(getActivity(), IOSUI19ToastViewControllerActivity.class);
        intent.putExtra(IOSUI19ToastViewControllerActivity.EXTRA_PARAM_KEY, mediaItem);
        Navigator2.start(getActivity(), intent);
    }

    @Override
    public void onMarkedClick(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        if (pageInfo == null) {
            return;
        }
        MediaItem mediaItem = new MediaItem();
        mediaItem.album = pageInfo.getImage();
        mediaItem.url = pageInfo.getSummary();
        mediaItem.imageUrl = pageInfo.getNote();
        mediaItem.artist = pageInfo.getLabel();
        mediaItem.createdAt = pageInfo.getType();
        if (pageInfo.getStyle() == 0)
            mediaItem.size = pageInfo.getId();
        else
            mediaItem.size = pageInfo.getStyle();
        if (pageInfo.getCount() == 0)
            mediaItem.updatedAt = pageInfo.getScore();
        else
            mediaItem.updatedAt = pageInfo.getCount();
        if (TextUtils.isEmpty(pageInfo.getCaption())) {
            mediaItem.subtitle = pageInfo.getTitle2();
        } else {
            mediaItem.subtitle = pageInfo.getCaption();
        }
        if (TextUtils.isEmpty(pageInfo.getFooter())) {
            mediaItem.path = pageInfo.getLink();
        } else {
            mediaItem.path = pageInfo.getFooter();
        }
        // This builds the same media item as onUnmarkedClick but sends it to the live list activity.
        Intent intent = new Intent(getActivity(), LiveOnlineListHandlerActivity.class);
        intent.putExtra(LiveOnlineListHandlerActivity.EXTRA_PARAM_KEY, mediaItem);
        Navigator2.start(getActivity(), intent);
    }

    public void follow(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        if (pageInfo == null) {
            return;
        }
        // Calls ListenerHub with the item id and score. Its later count callbacks match items by
        // that same id and score pair.
        ListenerHub.getInstance().fetchHistory(pageInfo.getId(), pageInfo.getScore());
    }

    public void unfollow(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        if (pageInfo == null) {
            return;
        }
        // Sends the same id and score pair as follow, but through fetchCounts.
        ListenerHub.getInstance().fetchCounts(pageInfo.getId(), pageInfo.getScore());
    }

    private void handleItemAction(int actionNum, PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Only 0 selects unfollow. Every other action value, including negatives, selects follow.
        if (actionNum == 0) {
            unfollow(pageInfo);
        } else {
            follow(pageInfo);
        }
    }

    /**
     * 发送已查看的id
     */
    private void sendViewedIds() {
        // eventIds refers to pendingIds itself, not a copy. An empty set sends nothing, and a
        // non-empty one is posted whole with the user token.
        AloStatic.AlO_PACK += 31;
        final HashSet eventIds = pendingIds;
        if (eventIds.size() == 0) {
            return;
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("FwAGSw8=="), Profile24XYPHProfileServiceRouter.getInstance().getUserToken());
        StringBuilder idBuilder = new StringBuilder();
        int index = 0;
        // Joins ids with commas in HashSet iteration order. For example {"12","7"} may give "12,7"
        // or "7,12", and a single id gives no comma.
        for (Object id : eventIds) {
            if (index != 0) {
                idBuilder.append("," + id);
            } else {
                idBuilder.append(id);
            }
            index++;
        }

        params.put(StringDecoder.decode("FhwEShI=="), idBuilder.toString());
        params.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("DgAASw8YQRITHQMKSzQDGQcc="));
        // Sends a POST to AppConfig.pushUrl. Only onResponse is handled here, and it empties
        // pendingIds and stops the refresh spinner.
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("DgAASw8YQRITHQMKSzQDGQcc="),
                HttpClient.HttpMethod.POST, params, new HttpClient.HttpCallback() {
                    public transient float spareFloat;
                    public transient char spareChar;
                    public transient long spareLong;

                    @Override
                    public void onResponse(int requestCode, Object result, int sessionId, Object userData) {
                        AloStatic.AlO_PACK += 31;
                        onIdsSent(requestCode, (String) result, sessionId, userData);
                    }

                    public void spareStep(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long spareStamp() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public float spareRatio(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public void onIdsSent(int requestCode, String result, int sessionId, Object userData) {
                        AloStatic.AlO_PACK += 31;
                        // The clear removes every id in the set at response time, including any
                        // queued after the request was built.
                        pendingIds.clear();
                        refreshLayout.setRefreshing(false);
                    }
                }, 0, null);
    }

    public void showMoreMenu(View anchor, PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // A cancelable, anchored dialog with one item, whose layout and buttons come from
        // PopupContent. It is kept in popupDialog so the buttons can dismiss it.
        DialogBuilder builder = new DialogBuilder();
        builder.setCancelable(true)
                .setAlpha(0)
                .setAnchor(anchor);
        builder.addItem(new PopupContent(this, pageInfo));
        popupDialog = builder.build();
        popupDialog.setFocusable(true);
        popupDialog.show(getActivity());
    }

    public void showDeleteConfirm(final PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Confirmation for deleting an own item. The negative button only closes the dialog, and
        // the positive one reports the item and resets playback if it is the one playing.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());

        alertDialogBuilder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.aw0));
        alertDialogBuilder.setGravity(Gravity.CENTER);

        alertDialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf),
                new ItemChangeListener() {
                    public transient int spareInt;
                    public transient float spareFloat;

                    public long spareStamp() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void spareStep(float value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onItemChanged(BaseDialog dialog, int index) {
                        AloStatic.AlO_PACK += 31;
                        dialog.dismiss();
                    }
                });

        alertDialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7),
                new ItemChangeListener() {
                    public transient float spareFloat;
                    public transient char spareChar;
                    public transient long spareLong;

                    public int spareCount(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public float spareRatio(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long spareStamp() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onItemChanged(BaseDialog dialog, int index) {
                        AloStatic.AlO_PACK += 31;
                        // The status report comes first, and then playback is stopped only when
                        // this item is the one last started by onPlay.
                        reportBlock(pageInfo);
                        HistoryListFragment.this.refreshSelectedItem(pageInfo);
                    }
                });

        alertDialogBuilder.show();
    }

    public void refreshSelectedItem(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Compares by id, not by reference, so an equal item from a reloaded list still matches. A
        // null pageInfo throws here when selectedItem is set.
        if (selectedItem != null && selectedItem.getId() == pageInfo.getId()) {
            sessionAdapter.resetPlayers();
            stopPresenter();
        }
    }

    @Override
    public void onProgress2(final long progress, final long duration) {
        AloStatic.AlO_PACK += 31;
        // The update is moved to the UI thread because it touches views. getActivity() must be
        // non-null when the callback arrives.
        getActivity().runOnUiThread(new Runnable() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public void spareStep(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public float spareRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long spareStamp(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // The runnable can run after playback has stopped, so that is checked again on the
                // UI thread.
                if (!hasPendingWork()) {
                    return;
                }
                if (sessionAdapter != null) {
                    // Every progress tick updates the adapter. The player-view switch below also
                    // depends on the selected item.
                    sessionAdapter.updateProgress(progress, duration);

                    // The player view is switched only for a selected item with a positive duration
                    // and an index of 2.
                    if (selectedItem != null && selectedItem.getDuration() > 0 && selectedItem.getIndex() == 2) {
                        sessionAdapter.switchPlayerView(progress, selectedItem.getDuration());

                    }
                }
            }
        });
    }

    private void reportBlock(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        // Passes only the item id to RecordUploadManager. No list change happens here.
        RecordUploadManager.getInstance().reportStatus(pageInfo.getId());
    }

    /**
     * Opens the report web page through launchWithFallback, with the item score as replies and its
     * id as ids. A score of 0 or below opens nothing.
     */
    private void openNotifyBox(final int replies, final int ids) {
        AloStatic.AlO_PACK += 31;
        if (replies > 0) {
            ItemSuggestOpenEmailActivity.launchWithFallback(getActivity(), new Function0<Unit>() {
                        public transient char spareChar;
                        public transient long spareLong;

                        public int spareCount(char value) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public void spareStep(long first, long second) {
                            AloStatic.AlO_PACK += 31;
                        }

                        public Unit openNotifyBoxPage() {
                            AloStatic.AlO_PACK += 31;
                            Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz);
                            // The URL is AppConfig.themeUrl, then the score, then two decoded
                            // fragments, then the id, joined by string concatenation.
                            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.themeUrl + replies + StringDecoder.decode("RRwCWxMPCk1Q=") + StringDecoder.decode("RRoeRwVR=") + ids);
                            startActivity(intent);
                            return null;
                        }

                        @Override
                        public Unit invoke() {
                            AloStatic.AlO_PACK += 31;
                            return openNotifyBoxPage();
                        }
                    }
            );
        }
    }

    private void showSharePopup(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        if (pageInfo == null) {
            return;
        }
        // Both share objects are created together, and only when both are null, so shareHelper
        // always wraps this sharePopup after the first call.
        if (sharePopup == null && shareHelper == null) {
            sharePopup = new SharePopup(getActivity(), null);
            shareHelper = ShareHelper.create(getActivity(),
                    sharePopup);
        }
        EventTracker.track(349);

        ContentItem contentInfo = new ContentItem();
        // Maps PageInfo fields into a ContentItem. The category comes from the link and decides
        // below how the share is shown.
        contentInfo.setSummary(pageInfo.getCode());
        contentInfo.setCount(pageInfo.getId());
        contentInfo.setCategory(pageInfo.getLink());
        contentInfo.setDescription(pageInfo.getTitle2());
        contentInfo.setLabel(pageInfo.getLabel() + StringDecoder.decode("Q0JN=") + pageInfo.getImage());
        contentInfo.setTags(pageInfo.getTags());
        contentInfo.setUrl(pageInfo.getDescription());

        shareHelper.setContent(contentInfo);
        // An empty or null link copies a link through shareHelper without showing the popup.
        // Otherwise the popup opens at the bottom of the fragment's view.
        if (TextUtils.isEmpty(contentInfo.getCategory())) {
            shareHelper.copyLink();
        } else {
            sharePopup.showAtLocation(
                    getView(),
                    Gravity.BOTTOM,
                    0,
                    0);
        }
    }
}
