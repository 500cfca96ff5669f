/*
 * Base fragment that shows a view model's list in a RecyclerView, with pull-to-refresh, load-more
 * and a status view. onCreate builds the adapter through createAdapter. onViewCreated finds the
 * views, wires the adapter and layout manager, and observes the view model's listData and
 * loadState: list updates feed the adapter, and state codes go to the error, empty and end-of-data
 * handlers. The first time the fragment becomes visible it starts a load, and onDestroyView
 * re-arms that so a rebuilt view loads again. Each completion, error and end path turns the swipe
 * spinner off.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import android.util.Pair;

import java.util.List;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;

public abstract class BaseListFragment2<M, T extends BaseViewModel<M>> extends BaseFragment2<T>
        implements SwipeRefreshLayout.OnRefreshListener, FragmentCallbacks, RefreshListener2 {

    /**
     * View references stay null until onViewCreated looks them up, so most handlers null-check
     * them before use.
     */
    public RecyclerView recyclerView;
    public ChatInfoManagerService statusView;
    public PoiToolBarSmallButtonView footerView;
    public WalletIdentityCellDelegateLayout refreshLayout;
    /**
     * Built in onCreate, so every handler that touches pager needs onCreate to have run first.
     */
    public BaseRecyclerAdapter<M, ItemViewHolder2> pager;

    /**
     * Stays true until the fragment is first seen visible, and is reset in onDestroyView so a
     * recreated view loads once more.
     */
    public boolean firstLoad = true;

    /**
     * Subclasses supply the adapter, which is requested once per onCreate.
     */
    public abstract BaseRecyclerAdapter<M, ItemViewHolder2> createAdapter();

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // Only the first visible call starts a load: for calls (false, true, true) the load
        // happens once, on the second call, because a hidden call leaves firstLoad set.
        if (firstLoad && visible) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
            loadData();
        }
        if (visible) {
            firstLoad = false;
        }
    }

    @Override
    public void onLoadComplete() {
        AloStatic.AlO_PACK += 31;
        super.onLoadComplete();
        clearStates();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // clearStates has just hidden the status view, so the default status reappears only when
        // the adapter holds no rows.
        if (pager.getDataCount() <= 0) {
            if (statusView != null) {
                statusView.showDefault();
            }
        }
    }

    /**
     * Subclasses may override this, and a null return makes onViewCreated fall back to the same
     * default manager.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        AloStatic.AlO_PACK += 31;
        return new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext());
    }

    public void setRefreshLayout(WalletIdentityCellDelegateLayout refreshLayout) {
        AloStatic.AlO_PACK += 31;
        // onViewCreated reassigns refreshLayout from the inflated layout, so a layout set before
        // the view exists is replaced there.
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void loadData() {
        AloStatic.AlO_PACK += 31;
        // loadData passes false and loadInitial passes true; the view model decides what the flag
        // means.
        viewModel.load(false);
    }

    @Override
    public void loadInitial() {
        AloStatic.AlO_PACK += 31;
        viewModel.load(true);
    }

    @Override
    public void onLoadError(String message) {
        AloStatic.AlO_PACK += 31;
        super.onLoadError(message);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        clearStates();
        // When rows are already shown, the error leaves the status view hidden; only an empty list
        // shows the message, with 0 as the first argument.
        if (pager.getDataCount() <= 0) {
            if (statusView != null) {
                statusView.showIconWithText(0, message);
            }
        }
    }

    @Override
    public void onNoMoreData() {
        AloStatic.AlO_PACK += 31;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // After the spinner stops, the adapter is told that no further page exists.
        pager.loadMoreEnd();
    }

    @Override
    public void onLoadMoreFailed() {
        AloStatic.AlO_PACK += 31;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        pager.loadMoreFail();
    }

    /** The adapter reached its last row: the next page is loaded. */
    @Override
    public void onLoadMore() {
        viewModel.load(true);
    }

    @Override
    public void onLoadFinished() {
        // Finishing a load is handled exactly like a completed load.
        onLoadComplete();
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if (recyclerView != null) {
            // Scrolls back to the top before reloading so the refreshed first rows are in view.
            recyclerView.scrollToPosition(0);
        }
        loadData();
    }

    @Override
    public void clearStates() {
        AloStatic.AlO_PACK += 31;
        // Hides the status and footer views after the superclass reset, and callers then decide
        // whether to show a status again.
        super.clearStates();
        if (statusView != null) {
            statusView.hide();
        }
        if (footerView != null) {
            footerView.hide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        pager = createAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.sh, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Re-arms the first-visible load so that a view created again fetches data when next
        // shown.
        firstLoad = true;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.ac4);
        recyclerView = view.findViewById(R.id.ac3);
        footerView = view.findViewById(R.id.a8t);
        statusView = view.findViewById(R.id.a_a);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // The fragment receives the adapter's load-more callbacks through onLoadMore.
        pager.setLoadMoreListener(this);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // resizing itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager == null) {
            layoutManager = new CoronaBiserialPlayerControlSliderViewDelegateManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pager);
        // Each list emission replaces the adapter data and closes the load-more state; an empty
        // list goes through onLoadComplete, which then shows the default status.
        viewModel.listData.observe(getViewLifecycleOwner(), new Observer2() {
            public transient int paddingInt;
            public transient float paddingFloat;

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void acceptFloat(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public void onItems(List<M> items) {
                AloStatic.AlO_PACK += 31;
                pager.setData(items);
                pager.loadMoreComplete();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (!items.isEmpty()) {
                    clearStates();
                } else {
                    onLoadComplete();
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onItems((List) value);
            }
        });
        // Maps load-state codes as follows: -2 means load-more failed, -1 an error with a message,
        // 0 a cleared list and 1 no more data; any other code, and a null pair, does nothing.
        viewModel.loadState.observe(getViewLifecycleOwner(), new Observer2() {
            public transient float paddingFloat;
            public transient char paddingChar;
            public transient long paddingLong;

            public int toInt(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void acceptChars(char c1, char c2) {
                AloStatic.AlO_PACK += 31;
            }

            public float constantFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void onState(Pair<Integer, String> p) {
                AloStatic.AlO_PACK += 31;
                if (p != null) {
                    if (p.first == -2) {
                        onLoadMoreFailed();
                    } else if (p.first == -1) {
                        onLoadError(p.second);
                    } else if (p.first == 0) {
                        // Data is cleared before onLoadComplete so that its empty check sees zero
                        // rows and shows the default status.
                        pager.clearData();
                        onLoadComplete();
                    } else if (p.first == 1) {
                        onNoMoreData();
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onState((Pair) value);
            }
        });
    }
}
