/*
 * Shows a refreshable list of timeline items fetched from the push endpoint. onCreate builds the
 * views and requests the first reply. A swipe sets pageIndex to 0 and a load-more request raises
 * it before the same loadData request goes out. The reply handler replaces the adapter's data when
 * pageIndex is 0, and otherwise appends only items whose type the adapter does not yet hold. It
 * then sets the load-more state from how many such items there were.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

import unnamed.AppConfig;
import unnamed.CardListAdapter2;
import unnamed.FragmentCallbacks;
import unnamed.HttpClient;
import unnamed.RequestParams2;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.Timeline2;
import unnamed.ToolbarHelper;

public class NCalc16NumericEvaluatorActivity extends UIBaseSetPswRichViewControllerActivity implements FragmentCallbacks, SwipeRefreshLayout.OnRefreshListener {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public WalletIdentityCellDelegateLayout refreshLayout;
    public RecyclerView recyclerView;
    public CardListAdapter2 adapter;
    /**
     * Starts at 0, so the first reply replaces the data; it is read only when a reply arrives, not
     * when the request is built.
     */
    public int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cu);
        initViews();
        loadData();

    }

    private void loadData() {
        AloStatic.AlO_PACK += 31;
        // The same parameters are built for every call, whatever pageIndex holds.
        HashMap<String, Object> params = RequestParams2.INSTANCE.buildCallStart();
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient char spareChar;
            public transient long spareLong;

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The reply is cast to ResponseHolder here; handleResult then treats its value as
                // a Timeline2.
                handleResult(code, (ResponseHolder) response, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // A failed request stops the refresh spinner and marks load-more as failed,
                // leaving the current items in place.
                getRefreshLayout(NCalc16NumericEvaluatorActivity.this).setRefreshing(false);
                getAdapter(NCalc16NumericEvaluatorActivity.this).loadMoreFail();

            }

            public void ignoreChar(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public void ignoreLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<Timeline2> result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                getRefreshLayout(NCalc16NumericEvaluatorActivity.this).setRefreshing(false);
                // A reply that is not a success stops the spinner and marks load-more as failed.
                if (result.isSuccess()) {
                    // Collects the items whose type is not yet in the adapter
                    ArrayList<Timeline2.Item> temp = new ArrayList<>();
                    // Example: if the adapter holds types 1 and 2 and the reply has types 2, 3 and
                    // 3, temp gets both type-3 items, because reply items are checked only against
                    // the adapter and not against each other.
                    for (int i = 0; i < result.value.getItems().size(); i++) {
                        Timeline2.Item item = (Timeline2.Item) result.value.getItems().get(i);
                        boolean needAdd = true;
                        for (int j = 0; j < getAdapter(NCalc16NumericEvaluatorActivity.this).getDataSize(); j++) {
                            if (((Timeline2.Item) getAdapter(NCalc16NumericEvaluatorActivity.this).getData().get(j)).getType() == item.getType()) {
                                needAdd = false;
                                break;
                            }
                        }
                        if (needAdd) {
                            temp.add(item);
                        }
                    }
                    // temp was built against the adapter as it was before this reply, while on
                    // page 0 the whole reply becomes the data.
                    if (getPageIndex(NCalc16NumericEvaluatorActivity.this) == 0) {
                        getAdapter(NCalc16NumericEvaluatorActivity.this).setNewData(result.value.getItems());
                    } else {
                        getAdapter(NCalc16NumericEvaluatorActivity.this).addData(temp);
                    }
                    // With no new types load-more ends, and with any new type it can continue. On
                    // page 0 this is judged against the old data, so a refresh that returns only
                    // known types also ends load-more.
                    if (temp.size() == 0) {
                        getAdapter(NCalc16NumericEvaluatorActivity.this).loadMoreEnd();
                    } else {
                        getAdapter(NCalc16NumericEvaluatorActivity.this).loadMoreComplete();
                    }
                } else {
                    getAdapter(NCalc16NumericEvaluatorActivity.this).loadMoreFail();
                }

            }
        });
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        refreshLayout = findViewById(R.id.amq);
        // Swipes call onRefresh on this activity.
        refreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.aji);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        adapter = new CardListAdapter2();
        // Load-more requests from the adapter arrive in onLoadMore below.
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.auh), backClickListener);

    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        // Resetting to 0 makes the next reply replace the adapter's data instead of being
        // appended.
        pageIndex = 0;
        loadData();
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // pageIndex is raised before the request, so the reply is appended instead of replacing
        // the list.
        pageIndex++;
        loadData();
    }

    public void ignoreFloats(float first, float second) {
        AloStatic.AlO_PACK += 31;
    }

    public int constantInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int constantForLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * These static accessors let the anonymous callback reach the activity's fields; each returns
     * the field as it is at the time of the call.
     */
    public static WalletIdentityCellDelegateLayout getRefreshLayout(NCalc16NumericEvaluatorActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.refreshLayout;
    }

    public static CardListAdapter2 getAdapter(NCalc16NumericEvaluatorActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.adapter;
    }

    public static int getPageIndex(NCalc16NumericEvaluatorActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.pageIndex;
    }
}
