/*
 * Shows a presenter's paged list in a RecyclerView with pull-to-refresh and load-more, so a
 * subclass only has to supply the adapter. onCreate builds the adapter. onViewCreated looks up the
 * views, registers this fragment as the refresh and load-more listener, and observes the
 * presenter's pageData, so each emitted list reaches the adapter and stops both spinners. Swipes,
 * becoming visible and scrollToTopAndRefresh all end in refreshData, which calls refresh(false);
 * reaching the end of the list calls refresh(true). The presenter's outcome callbacks stop the
 * spinner and, when the adapter is empty, show a default or error state through infoManager.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

/**
 * M is the row type and T a presenter that emits lists of M; the adapter and the presenter must
 * agree on M, because emitted lists are passed to the adapter unchecked.
 */
public abstract class BaseListFragment<M, T extends PagedListPresenter<M>> extends BaseFragment5<T>
        implements SwipeRefreshLayout.OnRefreshListener, FragmentCallbacks, RefreshListener2 {

    public RecyclerView recyclerView;

    public WalletIdentityCellDelegateLayout refreshLayout;

    public BaseRecyclerAdapter<M, ItemViewHolder2> adapter;

    public ChatInfoManagerService infoManager;

    public PoiToolBarSmallButtonView toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The adapter is created here, before onViewCreated calls setOnLoadMoreListener on it;
        // building it any later would make that call fail on null.
        adapter = createAdapter();
        Log.d(StringDecoder.decode("Mx0EQBUqHREGHxEXWg==="), this.getClass().getSimpleName());
    }

    public abstract BaseRecyclerAdapter<M, ItemViewHolder2> createAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.sh, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // These lookups are the only place the four view fields are set, and most callbacks below
        // use them without null checks, so those callbacks must not run before this point.
        refreshLayout = view.findViewById(R.id.ac4);
        recyclerView = view.findViewById(R.id.ac3);
        toolBar = view.findViewById(R.id.a8t);
        infoManager = view.findViewById(R.id.a_a);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // With no presenter, no observer is registered and the list never fills, although
        // refreshData still casts and calls the presenter field.
        if (getPresenter() != null) {

            ((PagedListPresenter) getPresenter()).pageData.observe(getViewLifecycleOwner(), new Observer2() {
                public transient float floatPad;
                public transient char charPad;
                public transient long longPad;

                public float padFloats(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float pad() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int padLong(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                // Each emission goes to setNewData whole and ends both the load-more and pull
                // spinners. The loading overlay is hidden only for a non-empty list; an empty list
                // leaves it to onLoadFinished or onLoadError.
                public void onPageData(List<M> value) {
                    AloStatic.AlO_PACK += 31;
                    BaseListFragment.this.adapter.setNewData(value);
                    BaseListFragment.this.adapter.loadMoreComplete();
                    BaseListFragment.this.refreshLayout.setRefreshing(false);
                    if (value.size() > 0) {
                        hideLoading();
                    }
                }

                @Override
                public void onChanged(Object value) {
                    AloStatic.AlO_PACK += 31;
                    onPageData((List) value);
                }
            });
        }
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    /**
     * The null checks let a host call this before onViewCreated has found the views; the reload
     * request is sent either way.
     */
    @Override
    public void scrollToTopAndRefresh() {
        AloStatic.AlO_PACK += 31;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        refreshData();
    }

    @Override
    public void hideLoading() {
        AloStatic.AlO_PACK += 31;
        super.hideLoading();

        infoManager.hide();
        toolBar.hide();
    }

    @Override
    public void onLoadMoreFailed() {
        AloStatic.AlO_PACK += 31;
        refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void onNoMoreData() {
        AloStatic.AlO_PACK += 31;
        refreshLayout.setRefreshing(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void refreshData() {
        // The boolean is the only difference between a reload, false here, and a load-more
        // request, true in loadMoreData.
        AloStatic.AlO_PACK += 31;
        ((PagedListPresenter) presenter).refresh(false);
    }

    @Override
    public void onLoadFinished() {
        AloStatic.AlO_PACK += 31;
        super.onLoadFinished();
        hideLoading();
        refreshLayout.setRefreshing(false);
        // The default empty state appears only when the adapter holds no rows, so rows kept from
        // an earlier load stay visible after a load that adds nothing.
        if (adapter.getDataSize() <= 0) {
            infoManager.showDefault();
        }
    }

    @Override
    public void onLoadError(String msg) {
        AloStatic.AlO_PACK += 31;
        super.onLoadError(msg);
        refreshLayout.setRefreshing(false);
        hideLoading();
        // Same rule for errors: with rows on screen, msg is only passed to super and the list
        // stays as it is.
        if (adapter.getDataSize() <= 0) {
            infoManager.showIconWithText(0, msg);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isViewCreated) {
        AloStatic.AlO_PACK += 31;
        // Both flags are needed because refreshLayout is used at once; a fragment shown before its
        // view exists does not refresh here.
        if (isVisibleToUser && isViewCreated) {
            refreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    /** Pull to refresh. */
    @Override
    public void onRefresh() {
        refreshData();
    }

    /** The adapter reached its last row. */
    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        AloStatic.AlO_PACK += 31;
        ((PagedListPresenter) presenter).refresh(true);
    }
}
