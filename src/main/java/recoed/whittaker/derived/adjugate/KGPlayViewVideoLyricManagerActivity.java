/*
 * Shows a profile's items in a three-column grid, loading them from ProfileFetchTask in pages of
 * ten and, for the profile's owner, allowing upload of one picked image or removal of a chosen
 * set. Requests are fired off without waiting, and their results come back through onEvent as
 * message types 106 (page), 101 (removal) and 107 (upload), each of which updates items, the
 * adapter and the buttons. The selectionMode flag, the visible flag on each RemoteConfig2 and the
 * selectedItems list are kept in step by onItemClick, onBackPressed, the edit menu item and the
 * removal result.
 */
package recoed.whittaker.derived.adjugate;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.FileUploadRequestModelManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

import unnamed.RemoteConfig2;
import unnamed.ToastUtil2;
import unnamed.ContentAdapter2.ItemClickListener;
import unnamed.EventTracker;
import unnamed.RemoveItemsTask;
import unnamed.LoadingDialogHelper;
import unnamed.NetworkUtils;
import unnamed.FragmentCallbacks;
import unnamed.BackgroundExecutor;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.ProfileFetchTask;
import unnamed.PhotoGridAdapter;
import unnamed.ToolbarHelper;
import unnamed.EventDispatcher2;
import unnamed.StringDecoder;
import androidx.core.view.MenuItemCompat;
import unnamed.LogUploader;

public class KGPlayViewVideoLyricManagerActivity extends ModuleAppGuideLocalizedStringsActivity implements
        View.OnClickListener, EventDispatcher2.Listener, ViewTreeObserver.OnGlobalLayoutListener,
        FragmentCallbacks, ItemClickListener {

    static {
        StringDecoder.decode("IgMPWwwrHRkFMxcNRxcZBBo==");
    }

    /**
     * Intent extra holding the profile id to show; when absent, onCreate falls back to the
     * signed-in user's id.
     */
    public static final String EXTRA_PROFILE_ID = StringDecoder.decode("BhcZXAAzGhkF=");

    /**
     * Backing list handed to PhotoGridAdapter in initViews; every change to it is followed by
     * adapter.refresh().
     */
    public ArrayList<RemoteConfig2> items;

    public PhotoGridAdapter adapter;

    public RecyclerView recyclerView;

    public ChatInfoManagerService statusView;

    /**
     * Compared with the signed-in user's id to decide whether the select button and edit menu item
     * are offered.
     */
    public int profileUserId;
    /**
     * Null until onCreateOptionsMenu runs for the owner, so every use elsewhere is null-checked
     * except inside its own click listener.
     */
    public MenuItem editMenuItem;
    public ActionMenuView actionMenuView;
    /**
     * Double role: outside selection mode it starts an image pick for upload, inside it removes
     * selectedItems.
     */
    public TextView selectButton;
    /**
     * Counts loadMore calls; while it is 0, a page result replaces items instead of appending to
     * them.
     */
    public int pageIndex;

    /**
     * Holds each item whose visible flag is set in selection mode, without duplicates.
     */
    public ArrayList<RemoteConfig2> selectedItems;

    public boolean selectionMode = false;
    public PoiToolBarSmallButtonView toolbarButton;

    @Override
    public void onActivated() {
    }

    @Override
    public void onSuspended() {
        // Reports event 139 each time the screen is suspended.
        EventTracker.track(139);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Event 140 is reported only when the stop comes from the activity finishing, not from it
        // being backgrounded.
        if (isFinishing()) {
            EventTracker.track(140);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ax);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.d3, this.backClickListener);
        Intent intent = getIntent();
        int userId = Profile24XYPHProfileServiceRouter.getApp().getUserId();
        // The signed-in user's id is the default, so an intent without the extra opens the user's
        // own grid.
        profileUserId = intent.getIntExtra(EXTRA_PROFILE_ID, userId);
        initViews();
        // Registers for the three message types before the first request is sent, so the reply
        // cannot arrive unheard.
        EventDispatcher2.getInstance().register(this, 106, 107, 101);
        // The loading dialog stays up until the first 106 message dismisses it.
        LoadingDialogHelper.showLoading(this);
        // First page: offset 0, ten items.
        new ProfileFetchTask(this.profileUserId, 0, 10).send();
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps late results from reaching views that are being released.
        EventDispatcher2.getInstance().unregister(this);
        releaseViews();
        LoadingDialogHelper.dismissDialog();
        super.onDestroy();
    }

    private void initViews() {
        this.toolbarButton = (PoiToolBarSmallButtonView) this.findViewById(R.id.a8z);
        this.selectButton = (TextView) this.findViewById(R.id.ck);
        this.selectButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.cj));
        this.selectButton.setOnClickListener(this);
        // only the owner of the album may upload or delete
        this.selectButton.setVisibility(profileUserId != Profile24XYPHProfileServiceRouter.getApp().getUserId()
                ? View.GONE : View.VISIBLE);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.cm);
        // The grid has three columns, matching the modulo 3 in the item decoration and the divide
        // by 3 in onGlobalLayout.
        this.recyclerView.setLayoutManager(new FileUploadRequestModelManager(3, 1));
        this.recyclerView.setItemAnimator(null);
        // onGlobalLayout runs once the grid has a width and then sets the cell size.
        DensityUtils2.addGlobalLayoutListener(this.recyclerView, this);
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gap between cells is 0.33dp converted to pixels.
                int gap = DensityUtils2.dpToPx(Profile24XYPHProfileServiceRouter.getApp(), 0.33f);
                // Column is d() of the layout params modulo 3; for example 4 gives column 1 and 5
                // gives column 2.
                int columnIndex = ((RecyclerView.LayoutParams) view.getLayoutParams()).d() %
                        3;
                switch (columnIndex) {
                    case 0:
                        outRect.set(0, 0, gap, gap);
                        break;

                    case 1:
                        outRect.set(0, 0, gap, gap);
                        break;

                    // The last column gets no right gap, so cells meet the right edge with only a
                    // bottom gap.
                    case 2:
                        outRect.set(0, 0, 0, gap);
                        break;

                    // Reached only for a negative value, since Java's remainder keeps the sign (-1
                    // % 3 is -1), and then no gap is added.
                    default:
                        outRect.set(0, 0, 0, 0);
                }
            }
        });
        this.items = new ArrayList<>();
        this.adapter = new PhotoGridAdapter(this, this.items);
        // The adapter calls loadMore on this activity when the user scrolls to the end.
        this.adapter.setLoadMoreListener(this);
        this.adapter.setOnItemClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
        this.statusView = (ChatInfoManagerService) this.findViewById(R.id.cl);
        this.statusView.setTextRes(R.string.abv);
        this.statusView.setOnClickListener(this);
        this.statusView.setMessageColor(this.getResources().getColor(R.color.a_));
        this.statusView.setMessageGravity(Gravity.CENTER);
        this.selectedItems = new ArrayList<>();
        this.actionMenuView = (ActionMenuView) this.findViewById(R.id.c2);
    }

    private void releaseViews() {
        clearState();
    }

    private void clearState() {
        return;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ck) {
            EventTracker.track(141);
            if (this.selectionMode) {
                // The dialog stays until the 101 message arrives and dismisses it.
                LoadingDialogHelper.showDialogWithMessage(this, Profile24XYPHProfileServiceRouter.getString(R.string.oa), false);
                // Removal runs off the main thread; its outcome comes back as message 101.
                BackgroundExecutor.execute(new RemoveItemsTask(this.selectedItems));
            } else {
                recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper.showScaledSimpleDialog(this,
                        Profile24XYPHProfileServiceRouter.getString(R.string.azf), 0f, new
                                LBShakeHandsToolUtils.ResultCallback() {
                            @Override
                            public void onUrisPicked(List<String> list) {
                                // Only the first picked URI is used; an empty or null pick does
                                // nothing.
                                if (list != null && !list.isEmpty()) {
                                    File file = LBShakeHandsToolUtils.saveCompressedImage(list.get(0));
                                    // When compression yields no file, nothing is uploaded and no
                                    // dialog is shown.
                                    if (file != null) {
                                        LoadingDialogHelper.showDialogWithOptions(KGPlayViewVideoLyricManagerActivity.this,
                                                R.string.azz, false);
                                        KGPlayViewVideoLyricManagerActivity.this.statusView.hide();
                                        // The uploaded item arrives later through message 107.
                                        new LogUploader(file).upload();
                                    }
                                }
                            }
                        });
            }
        } else if (id == R.id.a_e) {
            // Retries from the first page: hides the status message and refetches offset 0.
            this.statusView.hide();
            LoadingDialogHelper.showLoading(this);
            new ProfileFetchTask(this.profileUserId, 0, 10).send();
        }
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        // Results arriving while the activity is finishing are dropped so no views are touched.
        if (isFinishing()) {
            return;
        }
        switch (message.type) {
            // a page of items was loaded
            case 106:
                toolbarButton.stopLoading();
                LoadingDialogHelper.dismissDialog();
                // The empty-state view is shown only when nothing is loaded yet and the request
                // failed; a failed later page falls through to the branches below.
                if (this.items.size() == 0 && message.isFailed()) {
                    this.statusView.showDefault();
                } else if (this.selectionMode) {
                } else if (message.sticky) {
                    if (null != this.editMenuItem) {
                        this.editMenuItem.setEnabled(true);
                    }
                    // First page replaces the list, so a retry or refresh does not duplicate
                    // items.
                    if (this.pageIndex == 0) this.items.clear();
                    ArrayList<RemoteConfig2> skuList = (ArrayList<RemoteConfig2>) message
                            .secondaryPayload;
                    this.items.addAll(skuList);
                    // A short page ends paging: seven items turns load-more off, while exactly ten
                    // keeps it on and the next request decides.
                    if (skuList.size() < 10) {
                        this.adapter.setLoadMoreEnabled(false);
                    } else {
                        this.adapter.setLoadMoreEnabled(true);
                    }
                    this.adapter.refresh();
                } else {
                    if (message.cancelled) {
                        // A cancelled request with nothing loaded leaves the edit item disabled
                        // and shows the status text instead of an empty grid.
                        if (this.items.size() == 0) {
                            if (null != this.editMenuItem) {
                                this.editMenuItem.setEnabled(false);
                            }
                            this.items.clear();
                            this.adapter.loadMoreEnd();
                            this.statusView.showCurrentText();
                        } else {
                            if (null != this.editMenuItem) {
                                this.editMenuItem.setEnabled(true);
                            }
                            this.adapter.loadMoreDone();
                        }
                    } else {
                        // Neither sticky nor cancelled is treated as a failed page, so the adapter
                        // shows its load-more error.
                        this.adapter.loadMoreError();
                    }
                }
                break;

            // the selected items were removed
            case 101:
                LoadingDialogHelper.dismissDialog();
                if (message.sticky) {
                    ArrayList<RemoteConfig2> removedItems = (ArrayList<RemoteConfig2>) message.secondaryPayload;
                    // removeAll relies on the removed items comparing equal to the ones in items.
                    this.items.removeAll(removedItems);
                    for (RemoteConfig2 item : this.items) {
                        // Clears the selection mark on the items that remain.
                        item.visible = false;
                    }
                    this.adapter.refresh();
                    this.selectedItems.clear();
                    // With nothing left, selection mode ends and the button returns to its upload
                    // label.
                    if (this.items.size() == 0) {
                        if (null != this.editMenuItem) {
                            this.editMenuItem.setEnabled(false);
                            this.editMenuItem.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.pd));
                        }
                        this.selectionMode = false;
                        this.selectButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.cj));
                        this.selectButton.setEnabled(true);
                        this.statusView.showCurrentText();
                    } else {
                        if (null != this.editMenuItem) this.editMenuItem.setEnabled(true);
                        // Items remain, so selection mode continues with a count of 0 and the
                        // button disabled until something is chosen again.
                        this.selectButton.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.o6), 0));
                        this.selectButton.setEnabled(false);
                    }
                } else {
                    message.isFailed();
                }
                break;

            // an uploaded item was added
            case 107:
                LoadingDialogHelper.dismissDialog();
                if (message.sticky) {
                    this.items.add((RemoteConfig2) message.secondaryPayload);
                    this.adapter.refresh();
                    // Paging stops after an upload, so offsets counted by items.size() are not
                    // thrown off by the added item.
                    this.adapter.setLoadMoreEnabled(false);
                    if (null != this.editMenuItem) {
                        this.editMenuItem.setEnabled(true);
                    }
                    ToastUtil2.show(this, R.string.avn);
                } else {
                    ToastUtil2.show(this, R.string.az3);
                }
                break;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.bn);
        // Cell side is the grid width less both margins, split three ways with integer division; a
        // width of 1080 and margin of 24 gives (1080 - 48) / 3 = 344.
        int width = (recyclerView.getWidth() - 2 * horizontalMargin) / 3;
        adapter.setItemSize(width);
        // Removed after the first call so the size is set only once.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onItemClick(int clickType, int position) {
        if (clickType == R.id.mq) {
            if (selectionMode) {
                RemoteConfig2 si = items.get(position);
                // The visible flag marks selection; toggling it flips the item in or out.
                si.visible = !si.visible;
                adapter.refresh();
                if (si.visible) {
                    if (!selectedItems.contains(si)) selectedItems.add(si);
                } else {
                    if (selectedItems.contains(si)) selectedItems.remove(si);
                }
                // The button, which now removes, is enabled only while at least one item is
                // selected.
                if (selectedItems.size() > 0) {
                    selectButton.setEnabled(true);
                } else {
                    selectButton.setEnabled(false);
                }
                // The label shows the current count, for example 2 after choosing two items.
                selectButton.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.o6),
                        selectedItems.size()));
            } else {
                // Outside selection mode a click opens the detail screen with a one-item list
                // holding only the clicked item.
                ArrayList<RemoteConfig2> tmps = new ArrayList<>();
                tmps.add(items.get(position));
                Intent intent = new Intent(this, WKIDLSyncChannelListModelActivity.class);
                intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, tmps);
                Navigator2.start(this, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // leave selection mode first instead of closing the screen
        if (selectionMode) {
            selectedItems.clear();
            for (RemoteConfig2 item : items) {
                item.visible = false;
            }
            // Mirrors the edit item's exit path so the grid, button and menu title all return to
            // normal.
            adapter.setEditMode(false);
            adapter.refresh();
            selectButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.cj));
            selectButton.setEnabled(true);
            if (null != editMenuItem) {
                editMenuItem.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.pd));
            }
            selectionMode = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPositionSelected(int page) {
    }

    @Override
    public void loadMore() {
        toolbarButton.startLoading();
        // Incremented before the network check, so later page results are appended even if this
        // attempt was dropped.
        pageIndex++;
        if (NetworkUtils.isConnected()) {
            // The offset is the number of items already held, not pageIndex times ten; with 20
            // loaded, the next request asks for items from 20.
            new ProfileFetchTask(profileUserId, items.size(), 10).send();
        } else {
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(),
                    R.string.a_h);
            // Offline: warns and cancels, leaving the request count unchanged.
            adapter.cancelLoadMore();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the owner gets the edit item; for anyone else false is returned and no menu is
        // shown.
        if (profileUserId == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
            // The item goes into the layout's ActionMenuView, not into the menu passed in.
            editMenuItem = actionMenuView.getMenu().add(0, R.id.ij, 0,
                    Profile24XYPHProfileServiceRouter.getString(R.string.pd));
            // 6 combines the always (2) and with-text (4) show-as-action flags.
            MenuItemCompat.setShowAsAction(editMenuItem, 6);
            // Kept disabled until a page of items arrives in onEvent.
            editMenuItem.setEnabled(false);
            editMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    EventTracker.track(142);
                    // Each toggle starts from an empty selection, whichever way it goes.
                    selectedItems.clear();
                    selectionMode = !selectionMode;
                    if (selectionMode) {
                        // Entering selection mode: counter label at 0, button disabled until an
                        // item is chosen.
                        selectButton.setText(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString
                                        (R.string.o6), 0));
                        selectButton.setEnabled(false);
                        editMenuItem.setTitle(Profile24XYPHProfileServiceRouter.getString
                                (R.string.hm));
                        adapter.setEditMode(true);
                        adapter.refresh();
                    } else {
                        // Leaving clears every selection mark before the adapter redraws without
                        // edit mode.
                        for (RemoteConfig2 info : items) {
                            info.visible = false;
                        }
                        adapter.setEditMode(false);
                        adapter.refresh();
                        selectButton.setText(Profile24XYPHProfileServiceRouter.getString
                                (R.string.cj));
                        selectButton.setEnabled(true);
                        editMenuItem.setTitle(Profile24XYPHProfileServiceRouter.getString
                                (R.string.pd));
                        editMenuItem.setEnabled(true);
                    }
                    return true;
                }
            });
            return true;
        } else {
            return false;
        }
    }
}
