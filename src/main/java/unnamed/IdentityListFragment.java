/*
 * Shows a refreshable, paged list of entries in a dialog fragment and lets the user pick one to
 * enter a room. onViewCreated wires up the views and adapter and then requests the first page.
 * Swipe-to-refresh and load-more both go through loadItems, whose callback stops the refresh
 * indicator, replaces or appends adapter items and sets the count label from the server total.
 * Tapping an entry dismisses the dialog, enters a room keyed by that entry's name and sends a
 * tracked event with the 1-based position.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

public class IdentityListFragment
extends BaseDialogFragment
implements FragmentCallbacks,
SwipeRefreshLayout.OnRefreshListener,
BaseRecyclerAdapter.OnItemClickListener {
    public transient int state;
    public transient float factor;
    public ItemAdapter2 adapter;
    public TextView countLabel;
    public WalletIdentityCellDelegateLayout identityCell;
    public RecyclerView listView;

    /**
     * Static accessors that the anonymous callback in loadItems uses to reach this fragment's
     * views and adapter; they return null until onViewCreated has assigned the fields.
     */
    public static WalletIdentityCellDelegateLayout getIdentityCell(IdentityListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.identityCell;
    }

    public static ItemAdapter2 getAdapter(IdentityListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public static TextView getCountLabel(IdentityListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.countLabel;
    }

    private void loadItems(final int mode) {
        AloStatic.AlO_PACK += 31;
        // Request parameters are built from mode, and mode is also captured by the callback to
        // choose between replacing and appending when the response arrives.
        HttpClient.send(RequestFactory.getParamsOffet(mode), new ResponseCallback() {
            public transient float scale;
            public transient char marker;
            public transient long range;

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public long getWeight(char c) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // On failure only the refresh indicator is stopped; the list and count label keep
                // their current contents.
                IdentityListFragment.getIdentityCell(IdentityListFragment.this).setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, Object response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The response is cast to ResponseHolder before handling, so a response of another
                // type throws ClassCastException here.
                this.handleResponse(code, (ResponseHolder) response, requestId, extra);
            }

            public void setRange(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResponse(int code, ResponseHolder<CallInRoomFriend> response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The indicator is stopped before the response is checked, so it clears even when
                // the response is unsuccessful or has no value.
                IdentityListFragment.getIdentityCell(IdentityListFragment.this).setRefreshing(false);
                if (response != null && response.isSuccess() && response.getValue() != null) {
                    // mode 0 replaces the list, any other mode appends the entries not shown yet
                    if (mode == 0) {
                        IdentityListFragment.getAdapter(IdentityListFragment.this).setItems(response.value.getList());
                    } else {
                        List<CallInRoomFriend.Entry> list = response.value.getList();
                        ArrayList newItems = new ArrayList();
                        for (int i = 0; i < list.size(); ++i) {
                            CallInRoomFriend.Entry entry = list.get(i);
                            int found = 0;
                            // Each incoming entry is compared by id against every item already in
                            // the adapter, with no break on a match. Entries repeated inside the
                            // incoming page are not compared with each other, so all of them are
                            // kept. Example: adapter ids {3,5} and incoming {5,7,7} give newItems
                            // {7,7}.
                            for (int j = 0; j < IdentityListFragment.getAdapter(IdentityListFragment.this).getItems().size(); ++j) {
                                CallInRoomFriend.Entry existing = (CallInRoomFriend.Entry) IdentityListFragment.getAdapter(IdentityListFragment.this).getItems().get(j);
                                if (entry.getId() != existing.getId()) continue;
                                found = 1;
                            }
                            if (found != 0) continue;
                            newItems.add(entry);
                        }
                        IdentityListFragment.getAdapter(IdentityListFragment.this).addItems(newItems);
                        // hasMore follows the raw page size, not newItems: a non-empty page
                        // holding only known ids still leaves more pages expected, and only an
                        // empty page stops loading. The replace branch leaves hasMore unchanged.
                        IdentityListFragment.getAdapter(IdentityListFragment.this).setHasMore(response.value.getList().size() != 0);
                    }
                    // Runs after either branch and shows the server's total, not the adapter's
                    // item count.
                    IdentityListFragment.getCountLabel(IdentityListFragment.this).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.v4), response.value.getTotal()));
                }
            }
        });
    }

    public float getItemWeight(int index) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getSwipeDirection(float dx, float dy) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public boolean isFullScreen() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter source, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // The dialog is dismissed first, and then the entry at position is read; its name goes
        // into the config as the mobile value.
        this.dismiss();
        ServerConfig3 config = new ServerConfig3();
        config.setMobile(String.valueOf(((CallInRoomFriend.Entry) this.adapter.getItems().get(position)).name));
        RoomManager.getInstance().enterRoom(config);
        // The position parameter is sent 1-based, so a tap at position 0 is recorded as "1".
        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hdvTy87Vif7JmvnpA4T1w4Xcxcvp+4fRyZT21cjU3pXmyoihwg==="))
                .addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), String.valueOf(position + 1)).build().send();
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        this.loadItems(0);
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // Uses the adapter's current mode; if that mode is 0, loadItems replaces the list instead
        // of appending.
        this.loadItems(this.adapter.getCurrentMode());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        return layoutInflater.inflate(R.layout.h3, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        // The views and the adapter must all be assigned before the loadItems(0) call at the end,
        // because its callback reaches them through the static accessors.
        this.identityCell = (WalletIdentityCellDelegateLayout) view.findViewById(R.id.ac4);
        this.identityCell.setOnRefreshListener(this);
        this.countLabel = (TextView) view.findViewById(R.id.bh3);
        this.listView = (RecyclerView) view.findViewById(R.id.ais);
        this.listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getContext()));
        this.adapter = new ItemAdapter2();
        // Both listeners are set before setAdapter, so clicks and load-more requests reach this
        // fragment from the first bind.
        this.adapter.setOnItemClickListener(this);
        this.adapter.setLoadMoreListener(this);
        this.listView.setAdapter(this.adapter);
        this.loadItems(0);
    }
}
