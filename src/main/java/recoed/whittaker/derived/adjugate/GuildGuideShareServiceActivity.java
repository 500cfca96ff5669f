/*
 * Shows a paged list of UserProfile2 records for the id passed in the EXTRA_SOURCE_ID intent
 * extra, with pull to refresh, load more and an empty view. Every load goes through
 * PartyGroupManager.requestRecords(guildId, offset): the first load and each refresh pass offset
 * 0, and onLoadMore passes the current item count. Replies come back through EventDispatcher2 as
 * type -512 events carrying the records in extraData and the offset in payload. onEvent uses these
 * to replace or extend shareItems, the list the adapter shares, and a -513 event triggers a reload
 * from offset 0. The activity subscribes to both types in onCreate and unsubscribes in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.DensityUtils2;
import unnamed.EventDispatcher2;
import unnamed.FragmentCallbacks;
import unnamed.LoadingDialogHelper;
import unnamed.PartyGroupManager;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ShareListAdapter;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class GuildGuideShareServiceActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener, FragmentCallbacks {
    /**
     * Key of the int intent extra that onCreate reads into guildId.
     */
    public static final String EXTRA_SOURCE_ID = StringDecoder.decode("BhcZXAAzHR8OHysQSg===");
    public transient char marker;
    public transient long timestamp;
    public ArrayList<UserProfile2> shareItems;
    public ShareListAdapter shareAdapter;
    public PtrFrameLayout refreshLayout;
    public RecyclerView listView;
    public RelativeLayout emptyView;
    public int guildId;

    /**
     * Static accessor the anonymous refresh handler uses to read guildId from the outer activity.
     */
    public static int getGuildId(GuildGuideShareServiceActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.guildId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.av);
        ToolbarHelper.showTitleButton(getToolbar(), this, com.aloparty.app.R.string.any, this.backClickListener);
        // Registers for the two event types onEvent handles before the first request is sent at
        // the end of onCreate.
        EventDispatcher2.getInstance().subscribe(this, -513, -512);
        this.refreshLayout = (PtrFrameLayout) findViewById(com.aloparty.app.R.id.al3);
        this.refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            public transient long timestamp;
            public transient int count;
            public transient float ratio;

            public void acceptTime(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public float defaultRatio(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long defaultTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                AloStatic.AlO_PACK += 31;
                // A refresh always asks for offset 0, which onEvent treats as a fresh first page
                // that replaces the list.
                PartyGroupManager.getInstance().requestRecords(GuildGuideShareServiceActivity.getGuildId(GuildGuideShareServiceActivity.this), 0);
            }
        });
        // The same header is set as the header view and added as a UI handler, so it follows the
        // pull and refresh states it displays.
        PtrClassicDefaultHeader ptrHeader = new PtrClassicDefaultHeader(this);
        this.refreshLayout.setHeaderView(ptrHeader);
        this.refreshLayout.addPtrUIHandler(ptrHeader);
        this.shareItems = new ArrayList<>();
        // The adapter holds this same list, so onEvent changes shareItems in place and then calls
        // notifyDataSetChanged.
        this.shareAdapter = new ShareListAdapter(this, this.shareItems);
        this.shareAdapter.setLoadMoreEnabled(true);
        // The activity itself receives the adapter's onLoadMore callback through
        // FragmentCallbacks.
        this.shareAdapter.setLoadMoreListener(this);
        this.listView = (RecyclerView) findViewById(com.aloparty.app.R.id.ac3);
        this.listView.setAdapter(this.shareAdapter);
        this.listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        this.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public transient int count;
            public transient float ratio;
            public final Paint paint = new Paint();

            public float defaultWidth(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float defaultHeight() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            // Indented dividers under the rows, a full-width one under the second-to-last child
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                super.onDraw(c, parent, state);
                // The divider color is looked up again on every draw pass.
                this.paint.setColor(GuildGuideShareServiceActivity.this.getResources().getColor(com.aloparty.app.R.color.dk));
                int i = 0;
                // With five visible children, rows 0 to 2 get a 0.33dp line starting 65.33dp from
                // the left, row 3 gets a full-width line and the last row gets none.
                while (i < parent.getChildCount()) {
                    View child = parent.getChildAt(i);
                    if (i == parent.getChildCount() - 2) {
                        c.drawRect(0.0f, child.getBottom(), child.getWidth(), child.getBottom() + DensityUtils2.dp2px(GuildGuideShareServiceActivity.this, 0.33f), this.paint);
                    } else if (i < parent.getChildCount() - 2) {
                        c.drawRect(DensityUtils2.dp2px(GuildGuideShareServiceActivity.this, 65.33f), child.getBottom(), child.getWidth(), child.getBottom() + DensityUtils2.dp2px(GuildGuideShareServiceActivity.this, 0.33f), this.paint);
                    }
                    i++;
                }
            }
        });
        this.emptyView = (RelativeLayout) findViewById(com.aloparty.app.R.id.a_f);
        ((TextView) findViewById(com.aloparty.app.R.id.b_x)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.anz));
        ((TextView) findViewById(com.aloparty.app.R.id.b_y)).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ao0));
        // Without the extra, guildId is 0 and requests are still made with that id.
        this.guildId = getIntent().getIntExtra(EXTRA_SOURCE_ID, 0);
        PartyGroupManager.getInstance().requestRecords(this.guildId, 0);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Unsubscribes after the superclass teardown so that no further events reach onEvent.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // A -513 event reloads the first page; only sticky -512 events carry a page to show, and
        // non-sticky ones are ignored.
        if (event.type == -513) {
            PartyGroupManager.getInstance().requestRecords(this.guildId, 0);
        } else if (event.type == -512 && event.sticky) {
            // Both the loading dialog and the pull-to-refresh spinner are closed for every page
            // reply, empty or not.
            LoadingDialogHelper.dismissDialog();
            this.refreshLayout.refreshComplete();
            ArrayList<UserProfile2> records = (ArrayList) event.extraData;
            // The payload is the offset the page was requested at, matching the second argument of
            // requestRecords.
            int offset = ((Integer) event.payload).intValue();
            // The empty view appears when the new page is empty and it is either a first page or the
            // current list is empty. A later empty page just stops load more.
            if (records.isEmpty() && (offset == 0 || this.shareItems.isEmpty())) {
                // Load more is turned off and the stale rows are cleared so the empty view is the
                // only content.
                this.shareAdapter.setLoadMoreEnabled(false);
                this.shareItems.clear();
                this.shareAdapter.notifyDataSetChanged();
                this.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            this.emptyView.setVisibility(View.GONE);
            // An empty page that reaches this point came after a non-zero offset with rows already
            // shown, so it only stops load more; any non-empty page turns load more back on.
            if (records.size() == 0) {
                this.shareAdapter.setLoadMoreEnabled(false);
            } else {
                this.shareAdapter.setLoadMoreEnabled(true);
            }
            // A zero offset means a fresh first page
            if (offset == 0) {
                this.shareItems.clear();
            }
            // Example: with 20 rows shown, a page at offset 20 is appended, giving 20 plus its
            // size; a page at offset 0 replaces the rows instead.
            this.shareItems.addAll(records);
            this.shareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // The next offset is the number of rows already held, so after 20 rows the request is
        // requestRecords(guildId, 20).
        PartyGroupManager.getInstance().requestRecords(this.guildId, this.shareItems.size());
    }

    public int getPageCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setLastUpdate(long alpha) {
        AloStatic.AlO_PACK += 31;
    }
}
