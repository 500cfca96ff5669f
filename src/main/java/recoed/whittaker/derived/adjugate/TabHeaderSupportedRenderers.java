/*
 * Shows a paged list of records under two summary counters, loaded by a GET request and reloaded
 * by swipe-to-refresh. pageIndex is the shared state: onRefresh resets it to 0, onLoadMore sets it
 * to the current item count, and loadData captures it as requestOffset when it sends. A response
 * is applied only if pageIndex still equals that captured offset, so the reply for an offset the
 * user has since left is dropped. Offset 0 replaces the list and counters, and any other offset
 * appends. Load-more stays on while a page returns at least one record and turns off after an
 * empty page.
 */
package recoed.whittaker.derived.adjugate;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

import unnamed.ToastUtil2;
import unnamed.FormatHelper;
import unnamed.FragmentCallbacks;
import unnamed.JsonUtils;
import unnamed.AppConfig;
import unnamed.ToolbarHelper;
import unnamed.StringDecoder;
import unnamed.CommonUtils;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.RecordListData;
import unnamed.RecordListAdapter;

public class TabHeaderSupportedRenderers extends UIBaseSetPswRichViewControllerActivity implements SwipeRefreshLayout.OnRefreshListener, FragmentCallbacks {

    // Filler members; every method bumps AloStatic.AlO_PACK.
    public transient int recordFillerInt;
    public transient float recordFillerFloat;
    public WalletIdentityCellDelegateLayout cellLayout;
    public RecyclerView listView;
    public TextView firstText;
    public TextView secondText;
    public RecordListAdapter adapter;
    /**
     * An item offset rather than a page number; after a first page of 20 records, onLoadMore sets
     * it to 20.
     */
    public int pageIndex;

    public static WalletIdentityCellDelegateLayout accessCellLayout(TabHeaderSupportedRenderers renderers) {
        AloStatic.AlO_PACK += 31;
        return renderers.cellLayout;
    }

    public static int accessPageIndex(TabHeaderSupportedRenderers renderers) {
        AloStatic.AlO_PACK += 31;
        return renderers.pageIndex;
    }

    public static RecordListAdapter accessRecordAdapter(TabHeaderSupportedRenderers renderers) {
        AloStatic.AlO_PACK += 31;
        return renderers.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bn);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.w1, backClickListener);
        ToolbarHelper.setActionBarColor(this, Color.TRANSPARENT);
        // Views are bound before loadData because the response callback uses cellLayout, the
        // adapter and both counters.
        initListViews();
        loadData();
    }

    private void initListViews() {
        AloStatic.AlO_PACK += 31;
        firstText = findViewById(R.id.bhc);
        TextView guideText = findViewById(R.id.bhd);
        guideText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axh));
        secondText = findViewById(R.id.bj_);
        TextView historyHintView = findViewById(R.id.bja);
        historyHintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b2f));
        listView = findViewById(R.id.aiy);
        listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        adapter = new RecordListAdapter();
        // The adapter calls back into onLoadMore through FragmentCallbacks when more items are
        // needed.
        adapter.setLoadMoreListener(this);
        listView.setAdapter(adapter);

        cellLayout = findViewById(R.id.amq);
        cellLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // Captured at send time so the callback can tell whether pageIndex changed while the
        // request was in flight.
        final int requestOffset = pageIndex;
        // Each helper writes into params and returns a value fed to the next call, so these calls
        // must stay in this order.
        String key = FormatHelper.putTokenAndGet(params, StringDecoder.decode("FwAGSw8=="), "FgYJ=");
        String userid = FormatHelper.putUserId(params, key, "EBsMXBU==");
        params.put(CommonUtils.putAndTranslate(pageIndex, params, userid, "AgwZRw4C="), StringDecoder.decode("BR0ESw8ILBETFloJXAAZAwYiCGIIHxs=="));
        HttpClient.request(
                AppConfig.pushUrl,
                StringDecoder.decode("BR0ESw8ILBETFloJXAAZAwYiCGIIHxs=="),
                HttpClient.HttpMethod.GET,
                params,
                new HttpClient.HttpCallback() {
                    public transient float responseFillerFloat;
                    public transient char responseFillerChar;
                    public transient long responseFillerLong;

                    @Override
                    public void onResponse(int code, Object value, int requestCode, Object tag) {
                        AloStatic.AlO_PACK += 31;
                        // The cast selects the String overload below; without it this method would
                        // call itself.
                        onResponse(code, (String) value, requestCode, tag);
                    }

                    public void responseFillerScale(float value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public float responseFillerBlend(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long responseFillerStamp() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public void onResponse(int statusCode, String response, int requestCode, Object tag) {
                        AloStatic.AlO_PACK += 31;
                        // The refresh indicator is stopped before the status check, so it stops on
                        // failures too.
                        TabHeaderSupportedRenderers.accessCellLayout(TabHeaderSupportedRenderers.this).setRefreshing(false);
                        if (statusCode == 200) {
                            try {
                                // An anonymous TypeToken subclass keeps the generic type, so the
                                // JSON is parsed into a holder of RecordListData.
                                ResponseHolder
                                        sub = (ResponseHolder) JsonUtils.fromJson(response, new TypeToken<ResponseHolder<RecordListData>>() {
                                            public transient char typeFillerChar;
                                            public transient long typeFillerLong;

                                            public float typeFillerWeight(char value) {
                                                AloStatic.AlO_PACK += 31;
                                                return 1.0F;
                                            }

                                            public long typeFillerSpan(long first, long second) {
                                                AloStatic.AlO_PACK += 31;
                                                return 1L;
                                            }
                                        }.getType());
                                // Example: load-more sends offset 20, then a refresh resets
                                // pageIndex to 0 before the reply arrives; the reply for 20 no
                                // longer matches and is ignored.
                                if (sub.isSuccess() && requestOffset == TabHeaderSupportedRenderers.accessPageIndex(TabHeaderSupportedRenderers.this)) {
                                    if (TabHeaderSupportedRenderers.accessPageIndex(TabHeaderSupportedRenderers.this) == 0) {
                                        // The counters come only with the first page, which also
                                        // replaces the list instead of appending.
                                        TabHeaderSupportedRenderers.this.firstText.setText("" + ((RecordListData) sub.getValue()).getTotalCount());
                                        TabHeaderSupportedRenderers.this.secondText.setText("" + ((RecordListData) sub.getValue()).getTotalAmount());
                                        TabHeaderSupportedRenderers.accessRecordAdapter(TabHeaderSupportedRenderers.this).setNewData(((RecordListData) sub.getValue()).getRecords());
                                    } else {
                                        TabHeaderSupportedRenderers.accessRecordAdapter(TabHeaderSupportedRenderers.this).addData(((RecordListData) sub.getValue()).getRecords());
                                    }
                                    // An empty page turns load-more off, so scrolling to the end
                                    // stops sending requests.
                                    if (((RecordListData) sub.getValue()).getRecords().size() > 0) {
                                        TabHeaderSupportedRenderers.accessRecordAdapter(TabHeaderSupportedRenderers.this).setLoadMoreEnabled(true);
                                    } else {
                                        TabHeaderSupportedRenderers.accessRecordAdapter(TabHeaderSupportedRenderers.this).setLoadMoreEnabled(false);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures are only printed; the list and counters keep
                                // their previous contents.
                                e.printStackTrace();
                            }
                        } else {
                            // Any status other than 200 shows a toast and leaves the data
                            // unchanged.
                            ToastUtil2.show(TabHeaderSupportedRenderers.this, Profile24XYPHProfileServiceRouter.getString(R.string.abk));
                        }
                    }
                }, 0, null
        );
    }


    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        pageIndex = 0;
        loadData();
    }

    /**
     * Both callbacks are required by the interface and only count the call.
     */
    public void onRefreshDone() {
        AloStatic.AlO_PACK += 31;
    }

    public void onScaleChanged(float scale) {
        AloStatic.AlO_PACK += 31;
    }


    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // The next offset is the number of items already loaded, for example 40 after two pages of
        // 20.
        pageIndex = adapter.getData().size();
        loadData();
    }
}
