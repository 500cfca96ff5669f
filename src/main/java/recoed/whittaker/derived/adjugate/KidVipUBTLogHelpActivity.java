/*
 * Shows a screen with a row of tag labels above a paged article list, plus search and menu
 * shortcuts. onCreate builds the views, then takes the tags from a local cache entry for the
 * current hour or, failing that, shows a loading dialog and calls ApiRequests.fetchSummary. HTTP
 * replies come back through onResponse into handleResponse, which parses tags under request code 1
 * and articles under request code 7. Rendering the tags is what triggers the first article
 * request. After that, the adapter's load-more callback raises the page offset and requests again.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.TFSScribe;

import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.FormatHelper;
import unnamed.FragmentCallbacks;
import unnamed.HttpClient;
import unnamed.ApiRequests;
import unnamed.ItemData;
import unnamed.LocalCache;
import unnamed.SeasonCardAdapter;
import unnamed.StringDecoder;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;

public class KidVipUBTLogHelpActivity extends ModuleAppGuideLocalizedStringsActivity implements HttpClient.HttpCallback,
        FragmentCallbacks, View.OnClickListener {
    public transient int counter;
    public transient float ratio;
    /**
     * Tags last parsed from the network or the cache. handleResponse and onCreate both check that
     * this is non-null and non-empty before rendering.
     */
    public String[] items;
    public SeasonCardAdapter adapter;
    public RecyclerView recyclerView;
    public TextView articleTitleView;
    public BWConnectApplicationView articleIconView;
    public TextView hintView;
    /**
     * Filled by renderItems with one TextView per tag, and hidden by hideContent when there are
     * none.
     */
    public TFSScribe itemContainer;
    public BWConnectApplicationView emptyStateView;
    /**
     * Created lazily in onCreate only when no cached tags exist. It is dismissed on every
     * response, whatever the request code, and again in onDestroy.
     */
    public ToolBarDialog loadingDialog4 = null;
    public ActionMenuView menuView;
    /**
     * Item offset sent by requestData. A value of 0 makes handleResponse replace the list instead
     * of appending to it.
     */
    public int page = 0;

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(61);
    }

    /**
     * Clears the container first, so rendering a second time does not duplicate tags. Each tap
     * opens the search screen prefilled with the tapped label. The article request at the end runs
     * only when this method is reached, so an empty tag list means no articles are fetched.
     */
    private void renderItems(TFSScribe scribe, final String[] labels) {
        AloStatic.AlO_PACK += 31;
        scribe.removeAllViews();
        for (int k = 0; k < labels.length; k++) {
            // The view is inflated with attachToRoot false so it returns the TextView itself.
            // addView below attaches it.
            TextView itemView = (TextView) LayoutInflater.from(this).inflate(R.layout.jv, scribe, false);
            itemView.setText(labels[k]);
            itemView.setBackgroundResource(R.drawable.b5z);
            itemView.setOnClickListener(new View.OnClickListener() {
                public transient char marker;
                public transient long stamp;

                public int check(char c) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long combine(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onClick(View view) {
                    AloStatic.AlO_PACK += 31;
                    EventTracker.track(174);
                    // The keyword is the label text read back from the clicked view, not the array
                    // entry.
                    String id = ((TextView) view).getText().toString();
                    Intent searchIntent = new Intent(KidVipUBTLogHelpActivity.this, BIMUploadDataConnection.class);
                    // Unlike the toolbar search click, a tag click also puts the label text under
                    // extra EXTRA_KEYWORD.
                    searchIntent.putExtra(BIMUploadDataConnection.EXTRA_LAUNCH_MODE, 1);
                    searchIntent.putExtra(BIMUploadDataConnection.EXTRA_KEYWORD, id);
                    startActivity(searchIntent);
                    EventTracker.track(381);
                }
            });
            scribe.addView(itemView);
        }
        // page is still 0 on the first render, so the reply replaces the adapter contents.
        requestData();
    }

    private void requestData() {
        AloStatic.AlO_PACK += 31;
        // Each FormatHelper call fills params and returns a key name. The outer put stores the
        // page offset under the last of those keys.
        HashMap<String, Object> params = new HashMap<>();
        // page is an item offset, not a page number. onLoadMore sets it to the current item count.
        params.put(FormatHelper.putTokenAndGet(params,
                FormatHelper.putUserId(params, FormatHelper.putAndGet("AQAZWg0JQRcEBjYWWhUcFS4aHkcCPg4eCg===", params, StringDecoder.decode("AgwZRw4C="), "FgYJ="),
                        "FwAGSw8=="), "EBsMXBU=="), page);
        // Uses GET with this activity as callback and request code 7, which is the article branch
        // of handleResponse.
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("AQAZWg0JQRcEBjYWWhUcFS4aHkcCPg4eCg==="), HttpClient.HttpMethod.GET, params, this, 7, null);
    }

    /**
     * Used whenever the tag list is null or empty, from either the cache or the network.
     */
    private void hideContent() {
        AloStatic.AlO_PACK += 31;
        emptyStateView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        itemContainer.setVisibility(View.GONE);
    }

    /**
     * Must run before any cache or network result is handled, because renderItems and hideContent
     * use itemContainer and hintView. onCreate calls it before the cache lookup.
     */
    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        emptyStateView = (BWConnectApplicationView) findViewById(R.id.a1j);
        hintView = (TextView) findViewById(R.id.ak0);
        hintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zk));
        itemContainer = (TFSScribe) findViewById(R.id.n9);
    }

    private void initToolbar() {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(R.string.tq), getResources().getDrawable(R.drawable.gf), backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0);
        TextView searchTextView = (TextView) findViewById(R.id.bd5);
        // Taps on this view reach this activity's onClick.
        findViewById(R.id.agi).setOnClickListener(this);
        searchTextView.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a0h));
    }

    private void initRecyclerView() {
        AloStatic.AlO_PACK += 31;
        articleIconView = (BWConnectApplicationView) findViewById(R.id.a1i);
        recyclerView = (RecyclerView) findViewById(R.id.ak1);
        adapter = new SeasonCardAdapter(this);
        // Scrolling to the end calls onLoadMore on this activity.
        adapter.setLoadMoreListener(this);
        adapter.setShowTutorial(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        articleTitleView = (TextView) findViewById(R.id.n8);
        articleTitleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.alg));
    }

    public void handleResponse(int status, String response, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        if (loadingDialog4 != null) {
            loadingDialog4.dismiss();
        }
        switch (requestCode) {
            case 1:
                if (response != null) {
                    // A null response leaves items as it was, so the check below decides on the
                    // previous value.
                    items = ApiRequests.parseTags(response);
                }
                if (items != null && items.length > 0) {
                    // cached per hour of day
                    LocalCache.getInstance().put(LocalCache.KEY_PREFIX + StringDecoder.decode("PA===") + Calendar.getInstance().get(Calendar.HOUR_OF_DAY), response);
                    renderItems(itemContainer, items);
                } else {
                    hideContent();
                }
                break;
            case 7:
                // A null or empty reply changes nothing: the list, the header visibility and the
                // hasMore flag all stay as before.
                if (!TextUtils.isEmpty(response)) {
                    ArrayList<ItemData> itemData2 = ApiRequests.parseArticles(response);
                    if (page == 0) {
                        adapter.setItems(itemData2);
                    } else {
                        adapter.addItems(itemData2);
                    }
                    // Header visibility follows the adapter's total after the merge, not the size
                    // of this page.
                    if (adapter.getItemCount() == 0) {
                        articleTitleView.setVisibility(View.GONE);
                        articleIconView.setVisibility(View.GONE);
                    } else {
                        articleTitleView.setVisibility(View.VISIBLE);
                        articleIconView.setVisibility(View.VISIBLE);
                    }
                    // An empty page stops further loading; any non-empty page keeps it enabled.
                    // For example, offset 20 returning 0 items sets hasMore to false.
                    if (itemData2.size() == 0) {
                        adapter.setHasMore(false);
                    } else {
                        adapter.setHasMore(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onResponse(int status, Object body, int requestCode, Object tag) {
        AloStatic.AlO_PACK += 31;
        // body is cast to String, so a non-String payload throws ClassCastException.
        handleResponse(status, (String) body, requestCode, tag);
    }

    public int computeScore(int weight, int score) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * The fade animation is applied after super.finish, for this activity's exit.
     */
    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // Only the view with id agi is handled here. It opens search in mode 1 with no keyword.
        switch (view.getId()) {
            case R.id.agi:
                EventTracker.track(383);
                Intent searchIntent = new Intent(this, BIMUploadDataConnection.class);
                searchIntent.putExtra(BIMUploadDataConnection.EXTRA_LAUNCH_MODE, 1);
                startActivity(searchIntent);
                break;
        }
    }

    /**
     * Views are created and bound before the cache lookup, since either path renders into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck);
        menuView = (ActionMenuView) findViewById(R.id.c2);
        initToolbar();
        bindViews();
        initRecyclerView();
        // Same hour-based key that handleResponse writes under request code 1.
        String localData = LocalCache.getInstance().get(LocalCache.KEY_PREFIX + StringDecoder.decode("PA===") + Calendar.getInstance().get(Calendar.HOUR_OF_DAY), null);
        if (localData == null) {
            // An existing dialog is reused rather than replaced.
            if (loadingDialog4 == null) {
                loadingDialog4 = new ToolBarDialog(this);
            }
            loadingDialog4.show();
            ApiRequests.fetchSummary(this);
        } else {
            // The cached text goes through the same parser as a network reply. No tag request is
            // made, but renderItems still starts the article request.
            items = ApiRequests.parseTags(localData);
            if (items != null && items.length > 0) {
                renderItems(itemContainer, items);
            } else {
                hideContent();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Items go into menuView's own menu, not the menu passed in. Returning true still lets the
        // system show its menu.
        getMenuInflater().inflate(R.menu.o, menuView.getMenu());
        MenuItem menuItem = menuView.getMenu().findItem(R.id.a9j);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public float getRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scale(char c) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float combine(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AloStatic.AlO_PACK += 31;
                startActivity(new Intent(KidVipUBTLogHelpActivity.this, XNPreemptiveCouponsDataModelActivity.class));
                EventTracker.track(380);
                // Returns false after starting the activity, so the click is not reported as
                // consumed.
                return false;
            }
        });
        return true;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        if (loadingDialog4 != null) {
            loadingDialog4.dismiss();
        }
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // next page starts at the current item count
        page = adapter.getItemCount();
        requestData();
    }

}
