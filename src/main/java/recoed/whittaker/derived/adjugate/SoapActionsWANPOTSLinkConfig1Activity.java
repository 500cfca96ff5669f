/*
 * Shows a paged, pull-to-refresh list of UserProfile2 entries. ApiClient2.fetchGroupA(offset)
 * requests pages, and the results return as EventDispatcher2 event 309, whose payload carries the
 * offset. Offset 0 comes from the first load and from pull-to-refresh, and a page with offset 0
 * replaces the whole list. Load-more uses the current item count as its offset. Event 3302 removes
 * one entry by its level value, and the empty view appears whenever the list ends up empty.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.ApiClient2;
import unnamed.EventDispatcher2;
import unnamed.FragmentCallbacks;
import unnamed.ItemListAdapter2;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class SoapActionsWANPOTSLinkConfig1Activity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener, FragmentCallbacks {

    public ArrayList<UserProfile2> items;

    public ItemListAdapter2 listAdapter;

    public RecyclerView recyclerView;

    public PtrFrameLayout refreshLayout;

    public ChatInfoManagerService emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b1);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.fi, backClickListener);
        // Subscribes to both event types before the first fetch at the end of onCreate, so the
        // first response is received.
        EventDispatcher2.getInstance().subscribe(this, 3302, 309);


        refreshLayout = (PtrFrameLayout) findViewById(R.id.al3);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh asks for offset 0, whose response clears the list before adding
                // the new page.
                ApiClient2.getInstance().fetchGroupA(0);
            }
        });
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        refreshLayout.setHeaderView(header);
        // The header is registered both as the view and as a UI handler so that it follows the
        // pull and refresh states.
        refreshLayout.addPtrUIHandler(header);

        items = new ArrayList<>();
        listAdapter = new ItemListAdapter2(this, items);
        listAdapter.setLoadMoreEnabled(true);
        // The adapter calls back into onLoadMore through this listener while load-more is enabled.
        listAdapter.setLoadMoreListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.ac3);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));

        emptyView = (ChatInfoManagerService) findViewById(R.id.a_f);
        emptyView.setMessageTextSizeSp(17);
        emptyView.setMessageColor(Profile24XYPHProfileServiceRouter.getColor(R.color.a_));
        emptyView.setTextRes(R.string.fk);
        ApiClient2.getInstance().fetchGroupA(0);
    }


    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        // Events are ignored while the screen is not active.
        if (!isActive()) return;
        if (event == null) return;
        switch (event.type) {
            case 3302:
                // Remove the entry whose value matches the event payload
                int levelValue = (int) event.extraData;
                int position = -1;
                // The loop does not break, so if several entries share the value, only the last
                // one is removed.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getLevelValue() == levelValue) {
                        position = i;
                    }
                }

                if (position != -1 && items.size() > position) {
                    items.remove(position);
                    listAdapter.notifyDataSetChanged();
                    if (items.isEmpty()) {
                        emptyView.showDefault();
                    }
                    ToastUtil2.showRes(getApplicationContext(), R.string.amq);
                }
                break;
            case 309:
                // Any page result ends the refresh animation, whether or not a refresh started it.
                refreshLayout.refreshComplete();
                ArrayList<UserProfile2> result = (ArrayList<UserProfile2>) event.extraData;
                // The offset comes from the payload; when there is no payload, a decoded default
                // string is parsed instead.
                String offset = event.payload == null ? StringDecoder.decode("Uw===") : event.payload.toString();
                // A first page replaces the current list
                if (StringFormatter.toInt(offset) == 0) {
                    items.clear();
                    listAdapter.notifyDataSetChanged();
                }
                // An empty page on an empty list shows the empty view and stops load-more.
                if (result.isEmpty() && items.isEmpty()) {
                    listAdapter.setLoadMoreEnabled(false);
                    emptyView.showDefault();
                } else {
                    // An empty page that follows existing items stops load-more; for example, a
                    // request at offset 20 that returns nothing ends paging. A non-empty page
                    // keeps it enabled.
                    if (result.size() == 0) {
                        listAdapter.setLoadMoreEnabled(false);
                    } else {
                        listAdapter.setLoadMoreEnabled(true);

                    }
                    items.addAll(result);
                    listAdapter.notifyDataSetChanged();

                }
                break;
        }
    }


    @Override
    public void onLoadMore() {
        // The next offset is the number of items already held; for example, with 20 items the
        // request starts at 20.
        ApiClient2.getInstance().fetchGroupA(items.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the dispatcher stops delivering events to the destroyed screen.
        EventDispatcher2.getInstance().unsubscribe(this);
    }
}
