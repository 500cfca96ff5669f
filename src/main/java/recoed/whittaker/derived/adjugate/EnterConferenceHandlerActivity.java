/*
 * Lists rooms of one of two kinds, with pull-to-refresh, paged loading and a per-room on/off flag
 * that the user can set or clear. onCreate reads the kind and entry mode from the intent and
 * subscribes to the event codes for that kind. It then requests the first page through
 * ApiClient2.fetchByType. Pages arrive in onEvent (305/310), and refreshList appends them to
 * allItems and filters them into visibleItems, which backs the adapter. Tapping a row's text
 * either sends a set request (3101/3102) or, for a flagged room, opens a confirm dialog that sends
 * a clear request (3201/3202). The replies update the row at the position carried in the message's
 * extraData.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.BaseDialog;
import unnamed.EventDispatcher2;
import unnamed.FragmentCallbacks;
import unnamed.GroupRecommendAdapter;
import unnamed.ItemChangeListener;
import unnamed.LoginHelper;
import unnamed.Navigator2;
import unnamed.SerializableFlags;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class EnterConferenceHandlerActivity extends UIBaseSetPswRichViewControllerActivity
        implements GroupRecommendAdapter.ItemClickListener, EventDispatcher2.Listener,
        GroupRecommendAdapter.TextClickListener, FragmentCallbacks, View.OnClickListener {

    /**
     * Intent extra keys that onCreate reads; the conference type defaults to 2 and the entry mode
     * to 1.
     */
    public static final String EXTRA_CONFERENCE_TYPE = StringDecoder.decode("BhcZXAAzHgUEAA0mWhgAFQ===");
    public static final String EXTRA_ENTRY_MODE = StringDecoder.decode("BhcZXAAzDQQPLQAAXgQ==");

    public AlertDialogBuilder menuDialog;
    public int conferenceType;
    public int entryMode;
    public RecyclerView recyclerView;
    /**
     * Index into allItems where the requested page starts; 0 means a fresh load, which makes
     * refreshList clear both lists first.
     */
    public int offset;
    /**
     * Adapter backing list; every position from the adapter, the dialog and the
     * 3101/3102/3201/3202 replies indexes into this list, not allItems.
     */
    public ArrayList<SerializableFlags> visibleItems;
    /**
     * Every fetched room, including ones filtered out of visibleItems; its size drives paging.
     */
    public ArrayList<SerializableFlags> allItems;
    public GroupRecommendAdapter adapter;
    public ChatInfoManagerService emptyView;
    public PoiToolBarSmallButtonView toolBar;
    public PtrFrameLayout refreshLayout;
    /**
     * Set by onTextClick and read later by the confirm dialog's positive button.
     */
    public int clickedPosition;

    /**
     * Builds the confirm dialog once and caches it in menuDialog; showMenuDialog reuses it until
     * dismissMenuDialog clears it.
     */
    private AlertDialogBuilder createMenuDialog(Context context) {
        AloStatic.AlO_PACK += 31;
        menuDialog = new AlertDialogBuilder(this);
        menuDialog.setContentGravity(Gravity.CENTER);
        menuDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.hn));
        menuDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a1_));
        menuDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.aa3), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.cancel();
            }
        });
        menuDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.b34), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.cancel();
                // clickedPosition is read when the button is pressed, not when the dialog is
                // built, so the cached dialog acts on the row tapped last. The position travels
                // with the request, and the 3201/3202 branch of onEvent indexes visibleItems with
                // the message's extraData.
                SerializableFlags room = visibleItems.get(clickedPosition);
                if (conferenceType == 2) {
                    ApiClient2.getInstance().sendAsync(room.id, 3201, clickedPosition, null);
                } else {
                    ApiClient2.getInstance().sendAsync(room.id, 3202, clickedPosition, null);
                }
            }
        });
        return menuDialog;
    }

    private void dismissMenuDialog() {
        AloStatic.AlO_PACK += 31;
        if (menuDialog != null) {
            menuDialog.dismiss();
            // Clearing the reference makes a later showMenuDialog build a fresh dialog.
            menuDialog = null;
        }
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        refreshLayout = (PtrFrameLayout) findViewById(R.id.al3);
        PtrDefaultHandler scrollChecker = new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                AloStatic.AlO_PACK += 31;
                // Resetting to 0 makes the incoming page replace the list instead of appending to
                // it.
                offset = 0;
                if (conferenceType == 2) {
                    ApiClient2.getInstance().fetchByType(2, offset);
                } else {
                    ApiClient2.getInstance().fetchByType(1, offset);
                }
            }
        };
        refreshLayout.setPtrHandler(scrollChecker);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);

        toolBar = (PoiToolBarSmallButtonView) findViewById(R.id.a8z);

        visibleItems = new ArrayList<>();
        allItems = new ArrayList<>();

        emptyView = (ChatInfoManagerService) findViewById(R.id.cq);
        emptyView.setOnClickListener(this);

        // The adapter holds this very list, so refreshList must mutate visibleItems in place
        // rather than assign a new list.
        adapter = new GroupRecommendAdapter(visibleItems, entryMode);
        adapter.setItemClickListener(this);
        adapter.setTextClickListener(this);
        // Load-more requests from the adapter come back to onLoadMore.
        adapter.setOnLoadMoreListener(this);
        CoronaBiserialPlayerControlSliderViewDelegateManager layoutManager = new CoronaBiserialPlayerControlSliderViewDelegateManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.cr);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends a page and filters only the new part. Example: 20 rooms are loaded and onLoadMore
     * sets offset to 20; a page of 10 makes allItems 30, and the loop checks indices 20 to 29
     * only. A room is shown only when it has a profile whose state is not 1.
     */
    private void refreshList(ArrayList<SerializableFlags> users) {
        AloStatic.AlO_PACK += 31;
        refreshLayout.refreshComplete();
        if (offset == 0) {
            visibleItems.clear();
            allItems.clear();
        }
        allItems.addAll(users);
        for (int i = offset; i < allItems.size(); i++) {
            SerializableFlags room = allItems.get(i);
            UserProfile2 profile = room.profile;
            if (profile != null && profile.state != 1) {
                visibleItems.add(room);
            }
        }
        adapter.notifyDataSetChanged();

        // An empty page turns load-more off; any non-empty page keeps it on, so paging ends only
        // after one empty fetch.
        if (users.size() == 0) {
            adapter.setHasMore(false);
        } else {
            adapter.setHasMore(true);
        }

        // The placeholder icon and text depend on the conference type; otherwise the placeholder
        // is hidden.
        if (visibleItems.size() == 0) {
            if (conferenceType == 2) {
                emptyView.showIconWithTextRes(R.drawable.ah6, R.string.ab3);
            } else {
                emptyView.showIconWithTextRes(R.drawable.ah2, R.string.aad);
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showMenuDialog() {
        AloStatic.AlO_PACK += 31;
        if (menuDialog == null) {
            createMenuDialog(this);
        }
        menuDialog.show();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Events that arrive while the activity is finishing are ignored so views are not touched.
        if (isFinishing()) {
            return;
        }
        int tag = message.type;
        switch (tag) {
            case 305:
            case 310:
                toolBar.hide();
                // Only sticky messages carry a page; others just hide the loading bar.
                if (message.sticky) {
                    refreshList((ArrayList<SerializableFlags>) message.secondaryPayload);
                }
                break;
            case 3101:
            case 3102:
                // handleError returning true means the reply failed and the row stays as it was.
                if (message.handleError()) {
                    break;
                }
                if (message.sticky) {
                    // The bounds check guards against a refresh shrinking the list between the
                    // request and its reply.
                    if (visibleItems != null && visibleItems.size() > (int) message.extraData) {
                        SerializableFlags room = visibleItems.get((int) message.extraData);
                        room.isHidden = true;
                        if (conferenceType == 2) {
                            room.isEnabled = true;
                        }
                        adapter.notifyItemChanged((int) message.extraData);
                    }
                }
                break;
            // These codes identify the room by id (tertiaryPayload) rather than by position, and
            // set the flag; 3203 clears it.
            case 3103:
            case 3105:
                if (message.sticky) {
                    updateItemState(message, true);
                }
                break;
            case 3201:
            case 3202:
                if (message.handleError()) {
                    break;
                }
                if (message.sticky) {
                    if (visibleItems != null && visibleItems.size() > (int) message.extraData) {
                        SerializableFlags room = visibleItems.get((int) message.extraData);
                        room.isHidden = false;
                        if (conferenceType == 2) {
                            room.isEnabled = false;
                        }
                        adapter.notifyItemChanged((int) message.extraData);
                    }
                }
                break;
            case 3203:
                if (message.sticky) {
                    updateItemState(message, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scans every visible row and updates each one whose id matches, so duplicates are all
     * changed; for type 2, isEnabled mirrors isHidden.
     */
    private void updateItemState(EventDispatcher2.Message2 message, boolean removed) {
        AloStatic.AlO_PACK += 31;
        int count = visibleItems.size();
        for (int i = 0; i < count; i++) {
            SerializableFlags item = visibleItems.get(i);
            if (item.id == (int) message.tertiaryPayload) {
                item.isHidden = removed;
                if (conferenceType == 2) {
                    item.isEnabled = removed;
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(this, PTalosFullScreenViewControllerActivity.class);
        intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_ROOM_ID, visibleItems.get(position).id);
        Navigator2.startActivity(this, intent);
    }

    /**
     * In entry mode 1, a flagged room first asks for confirmation before clearing, while an
     * unflagged room sends the set request at once. Any other mode opens a different screen for
     * the room instead.
     */
    @Override
    public void onTextClick(View view, int position) {
        AloStatic.AlO_PACK += 31;
        clickedPosition = position;
        SerializableFlags room = visibleItems.get(position);
        if (entryMode == 1) {
            if (room.isHidden) {
                showMenuDialog();
            } else {
                if (conferenceType == 2) {
                    ApiClient2.getInstance().postRequest(room.id, 3101, position, null);
                } else {
                    ApiClient2.getInstance().postRequest(room.id, 3102, position, null);
                }
            }
        } else {
            Intent intent = new Intent(this, NCalc8TableRow20TableRowLayoutParamsActivity.class);
            intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, room.id);
            startActivity(intent);
        }
    }

    public void onScrollStub(float dx, float dy) {
        AloStatic.AlO_PACK += 31;
    }

    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Ignores its argument and always returns 1.
     */
    public long unitValue(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Only the view with id a_e reloads: it hides the placeholder, shows the loading bar and
     * fetches page 0 for the current type.
     */
    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        if (v.getId() == R.id.a_e) {
            emptyView.hide();
            toolBar.show();
            offset = 0;
            if (conferenceType == 2) {
                ApiClient2.getInstance().fetchByType(2, offset);
            } else {
                ApiClient2.getInstance().fetchByType(1, offset);
            }
        }
    }

    /**
     * initViews must run before any fetch because refreshList and the replies use the adapter and
     * views it creates. Subscribing happens before the request so the reply cannot be missed. When
     * not logged in, a toast and the placeholder are shown and nothing is fetched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh);

        conferenceType = getIntent().getIntExtra(EXTRA_CONFERENCE_TYPE, 2);
        entryMode = getIntent().getIntExtra(EXTRA_ENTRY_MODE, 1);
        initViews();
        offset = 0;
        if (conferenceType == 2) {
            ToolbarHelper.showTitleButton(getToolbar(), this, R.string.d7, backClickListener);
            // Type 2 listens for 3101/3201/305 and other types for 3102/3202/310; 3103, 3203 and
            // 3105 are shared.
            EventDispatcher2.getInstance().subscribe(this, 3101, 3201, 3103, 3203, 3105, 305);
            if (LoginHelper.isLoggedIn()) {
                toolBar.show();
                ApiClient2.getInstance().fetchByType(2, offset);
            } else {
                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h);
                emptyView.showCurrentText();
            }
        } else {
            ToolbarHelper.showTitleButton(getToolbar(), this, R.string.d8, backClickListener);
            EventDispatcher2.getInstance().subscribe(this, 3102, 3202, 3103, 3203, 3105, 310);
            if (LoginHelper.isLoggedIn()) {
                toolBar.show();
                ApiClient2.getInstance().fetchByType(1, offset);
            } else {
                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h);
                emptyView.showCurrentText();
            }
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Unsubscribing stops the dispatcher from delivering events to this destroyed screen.
        EventDispatcher2.getInstance().unsubscribe(this);
        dismissMenuDialog();
        toolBar.hide();
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        // Paging uses allItems' size, not visibleItems', because rows filtered out still count
        // toward the page position. Example: 30 fetched rooms with 4 hidden give offset 30, not
        // 26.
        offset = allItems.size();
        if (conferenceType == 2) {
            ApiClient2.getInstance().fetchByType(2, offset);
        } else {
            ApiClient2.getInstance().fetchByType(1, offset);
        }
    }
}
