/*
 * Paged list screen. onCreate sets up the RecyclerView with ApplyListAdapter and requests page 1
 * from AppConfig.pushUrl. The adapter's load-more callback comes back to onLoadMore, which bumps
 * page and requests again. The response callback reads page when the reply arrives: page 1
 * replaces the adapter data, and later pages append to it. The callback then tells the adapter
 * whether more pages may follow. The page field is the only state shared between request and
 * response. It moves up before each load-more request and back down on a request failure.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.ApplyListAdapter;
import unnamed.LoadingDialog;
import unnamed.ApplyModel;
import unnamed.FragmentCallbacks;
import unnamed.ToolbarHelper;
import unnamed.AppConfig;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.RequestParamsFactory;
import unnamed.ResponseCallback;

public class PASSEViewFactoryActivity extends UIBaseSetPswRichViewControllerActivity implements FragmentCallbacks {
    public transient int spareInt;
    public transient float spareFloat;
    /**
     * This is a 1-based page number. It is sent in each request and never stepped back below 1.
     */
    public int page = 1;
    public RecyclerView recyclerView;
    public ApplyListAdapter adapter;

    public static ApplyListAdapter adapterOf(PASSEViewFactoryActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.adapter;
    }

    public static int pageOf(PASSEViewFactoryActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.cd);
        // initViews must run first, because the response callback uses adapter and would find it
        // null otherwise.
        initViews();
        loadData();
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        recyclerView = (RecyclerView) findViewById(com.aloparty.app.R.id.ajb);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        adapter = new ApplyListAdapter();
        // The activity is itself the load-more listener, through FragmentCallbacks.onLoadMore.
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        ToolbarHelper.showTextButton(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.c0),
                backClickListener);
        ToolbarHelper.setActionBarColor(this, 0);
        ToolbarHelper.getTitleView(getToolbar()).getPaint().setFakeBoldText(true);
    }

    private void loadData() {
        AloStatic.AlO_PACK += 31;
        // The dialog is shown for every request, load-more included, and both callback paths
        // dismiss it.
        LoadingDialog.show(this);
        // The parameters capture page at request time, so the request carries the value already
        // bumped by onLoadMore.
        HashMap<String, Object> params = RequestParamsFactory.pageParams(page);
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback<ResponseHolder<ApplyModel>>() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public void handleResult(int code, ResponseHolder<ApplyModel> response,
                    int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismiss();
                ArrayList data = new ArrayList<>();
                // A failed status, a null value, a null item list or an empty list all leave data
                // empty and the adapter unchanged.
                if (response.isSuccess()) {
                    if (response.value != null && response.value.getItems() != null
                            && response.value.getItems().size() > 0) {
                        data.addAll(response.value.getItems());
                        // For example, a reply for page 1 replaces the list, while a reply for
                        // page 3 appends to it.
                        if (PASSEViewFactoryActivity.pageOf(PASSEViewFactoryActivity.this) == 1) {
                            PASSEViewFactoryActivity.adapterOf(PASSEViewFactoryActivity.this).setNewData(data);
                        } else {
                            PASSEViewFactoryActivity.adapterOf(PASSEViewFactoryActivity.this).addData(data);
                        }
                    }
                }
                // An empty result ends paging rather than failing it. So a reply that reaches
                // onSuccess but is not successful also calls loadMoreEnd, and page is not stepped
                // back. For example, if page 2 brings 0 items, page stays 2 and no further
                // load-more follows.
                if (data.isEmpty()) {
                    PASSEViewFactoryActivity.adapterOf(PASSEViewFactoryActivity.this).loadMoreEnd();
                } else {
                    PASSEViewFactoryActivity.adapterOf(PASSEViewFactoryActivity.this).loadMoreComplete();
                }
            }

            @Override
            public void onSuccess(int code, ResponseHolder<ApplyModel> result, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // All success handling, including unsuccessful statuses, goes through
                // handleResult.
                handleResult(code, result, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismiss();
                // Only a request error reaches loadMoreFail; page is stepped back so a retry
                // requests the same page again.
                if (PASSEViewFactoryActivity.this.page > 1) {
                    // For example, if page 3 fails, page becomes 2, so the next onLoadMore asks
                    // for 3 again. A failure on page 1 leaves it at 1.
                    PASSEViewFactoryActivity.this.page = PASSEViewFactoryActivity.this.page - 1;
                }
                PASSEViewFactoryActivity.adapterOf(PASSEViewFactoryActivity.this).loadMoreFail();
            }

            public float constantFloat(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void noOp(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public int constantInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        });
    }

    public float constantFloat(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long constantLong(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    // Loads the next page
    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // The increment happens before the request. For example, page 1 becomes 2, and loadData
        // then sends 2.
        page = page + 1;
        loadData();
    }
}
