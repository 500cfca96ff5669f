/*
 * Shows a paged list of PageInfo rows whose presenter is chosen by the index stored in the
 * fragment arguments, and reacts to row taps, like taps and per-row menu actions. onViewCreated
 * registers the fragment with the ListenerHub and RecordUploadManager singletons, and
 * onDestroyView removes it again. Between those calls their callbacks change a matching row's
 * level and count, remove rows, and pass upload progress to the adapter. Row taps copy PageInfo
 * fields into a MediaItem and open one of two activities. The menu dialog offers remove, delete or
 * detail, and share, and playback is stopped when the fragment is hidden or paused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.revocation.subtile.allocated.perimeter.IOSUI19ToastViewControllerActivity;
import recoed.revocation.subtile.allocated.perimeter.LiveOnlineListHandlerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * State shared between steps: selectedCountView is written by the like callback and read by the
 * count callbacks, and actionDialog is written by showItemMenu and dismissed by the three menu
 * click listeners.
 */
public class ConversationListFragment extends BaseListFragment<PageInfo, PagedListPresenter<PageInfo>> implements ListenerHub.StatusListener, RecordUploadManager.UploadListener {

    /**
     * Bundle key for the list index. newInstance writes it and createPresenter reads it back.
     */
    public static final String ARG_INDEX = StringDecoder.decode("BhcZXAAzGwkRFysNXggU=");

    public transient char pendingKey;
    public transient long pendingTime;
    /**
     * The same object that createAdapter returns, so it is null until the base class has asked for
     * the adapter. The callbacks that run on their own guard it with a null check before resetting
     * players or passing progress.
     */
    public SessionListAdapter sessionAdapter;
    /**
     * Built in onViewCreated around popupWindow and released in onDestroyView. showSharePopup
     * passes the content to it before it decides how to show it.
     */
    public ShareHelper menuHelper;
    /**
     * Holds the most recent dialog from showItemMenu. Each menu click listener dismisses it, if
     * set, before acting, so the dialog never stays open over the next screen or popup.
     */
    public DialogConfig actionDialog;
    /**
     * The TextView from the last like tap. While it is set, onCountChanged and onLevelChanged
     * update that label in place. While it is null they redraw the whole list instead.
     */
    public TextView selectedCountView;
    /**
     * Created with no second argument in onViewCreated. showSharePopup shows it at the bottom of
     * the fragment's root view when the shared content has a category.
     */
    public SharePopup popupWindow;
    /**
     * Copies the second argument of the last onVisibilityChanged call. onPause stops playback only
     * while it is false.
     */
    public boolean hidden;

    /**
     * Use this to create the fragment. createPresenter reads the index from the arguments bundle,
     * and getArguments returns null for a fragment that was given none.
     */
    public static ConversationListFragment newInstance(int index) {
        AloStatic.AlO_PACK += 31;
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.hg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The base class runs first, so infoManager, when it exists, is ready before its text is
        // set.
        super.onViewCreated(view, savedInstanceState);
        if (infoManager != null) {
            infoManager.setTextRes(R.string.aaz);
        }
        // The popup has to exist before ShareHelper.create, which receives it.
        popupWindow = new SharePopup(getActivity(), null);
        menuHelper = ShareHelper.create(getActivity(), popupWindow);
        // Both registrations are undone in onDestroyView. Without that the singletons would keep
        // calling into a fragment whose views are gone.
        ListenerHub.getInstance().addListener(this);
        RecordUploadManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        if (menuHelper != null) {
            menuHelper.release();
        }
        ListenerHub.getInstance().removeListener(this);
        RecordUploadManager.getInstance().removeListener(this);
    }

    /**
     * Returns the typed presenter, so the base class's host and its list presenter are the same
     * object.
     */
    public PresenterHost createPresenterHost() {
        AloStatic.AlO_PACK += 31;
        return createPresenter();
    }

    public PagedListPresenter<PageInfo> createPresenter() {
        AloStatic.AlO_PACK += 31;
        // The index given to newInstance decides which ConversationListPresenter is built for this
        // list.
        int index = getArguments().getInt(ARG_INDEX);
        return new ConversationListPresenter(index);
    }

    public void onKey(char key) {
        AloStatic.AlO_PACK += 31;
    }

    public float ratio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // Kept in sessionAdapter so callbacks can reach SessionListAdapter-specific calls such as
        // resetPlayers and updateProgress.
        sessionAdapter = new SessionListAdapter(new SessionListAdapter.ItemActionListener() {
            public transient float weight;
            public transient char key;
            public transient long time;

            @Override
            public void onVideoMenuClick(View view, PageInfo item) {
                AloStatic.AlO_PACK += 31;
            }

            public long measure(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onSwapped(char ch1, char ch2) {
                AloStatic.AlO_PACK += 31;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            // A null item or a blocked state ends here without navigating. The MediaItem mapping
            // below must stay identical to the one in onMarkedClick.
            @Override public void onUnmarkedClick(PageInfo item) {
                AloStatic.AlO_PACK += 31;
                if (item == null) {
                    return;
                }
                if (checkPswSetup(null)) {
                    return;
                }
                MediaItem info = new MediaItem();
                info.album = item.getImage();
                info.url = item.getSummary();
                info.imageUrl = item.getNote();
                info.artist = item.getLabel();
                info.createdAt = item.getType();
                // A zero style falls back to the id: style 0 with id 42 gives size 42, while style
                // 7 gives size 7. Count falls back to score the same way, and an empty caption or
                // footer falls back to title2 or link.
                if (item.getStyle() == 0) {
                    info.size = item.getId();
                } else {
                    info.size = item.getStyle();
                }
                if (item.getCount() == 0) {
                    info.updatedAt = item.getScore();
                } else {
                    info.updatedAt = item.getCount();
                }
                if (TextUtils.isEmpty(item.getCaption())) {
                    info.subtitle = item.getTitle2();
                } else {
                    info.subtitle = item.getCaption();
                }
                if (TextUtils.isEmpty(item.getFooter())) {
                    info.path = item.getLink();
                } else {
                    info.path = item.getFooter();
                }
                // Navigator2.navigate receives the current activity and the built intent. The
                // MediaItem travels under the extra key of the target activity.
                Intent intent = new Intent(getActivity(), IOSUI19ToastViewControllerActivity.class);
                intent.putExtra(IOSUI19ToastViewControllerActivity.EXTRA_PARAM_KEY, info);
                Navigator2.navigate(getActivity(), intent);
            }
            // Same field mapping as onUnmarkedClick but without the checkPswSetup check. Only the target
            // activity and its extra key differ.
            @Override public void onMarkedClick(PageInfo item) {
                AloStatic.AlO_PACK += 31;
                if (item == null) {
                    return;
                }
                MediaItem info = new MediaItem();
                info.album = item.getImage();
                info.url = item.getSummary();
                info.imageUrl = item.getNote();
                info.artist = item.getLabel();
                info.createdAt = item.getType();
                if (item.getStyle() == 0) {
                    info.size = item.getId();
                } else {
                    info.size = item.getStyle();
                }
                if (item.getCount() == 0) {
                    info.updatedAt = item.getScore();
                } else {
                    info.updatedAt = item.getCount();
                }
                if (TextUtils.isEmpty(item.getCaption())) {
                    info.subtitle = item.getTitle2();
                } else {
                    info.subtitle = item.getCaption();
                }
                if (TextUtils.isEmpty(item.getFooter())) {
                    info.path = item.getLink();
                } else {
                    info.path = item.getFooter();
                }
                // This path opens the online-list activity and uses that activity's own extra key.
                Intent intent = new Intent(getActivity(), LiveOnlineListHandlerActivity.class);
                intent.putExtra(LiveOnlineListHandlerActivity.EXTRA_ITEM, info);
                Navigator2.navigate(getActivity(), intent);
            }
            @Override public void onPlay(PageInfo item) {
                AloStatic.AlO_PACK += 31;
                // item is not null-checked here, unlike onUnmarkedClick.
                sendRequestWithIds(item.getScore(), item.getId(), item.getLink(), false);
            }
            @Override public void onLikeClick(View view, int level, PageInfo item) {
                AloStatic.AlO_PACK += 31;
                // The clicked view must be a TextView, or the cast throws before any request is
                // sent.
                TextView tv = (TextView) view;
                // Saved before the request so the later count callback can update this exact label
                // without a full list refresh.
                selectedCountView = tv;
                handleCountClick(level, item, view);
            }
            @Override
            public void onMenuClick(View view, PageInfo item) {
                AloStatic.AlO_PACK += 31;
                showItemMenu(view, item);
            }
            @Override
            public void onStop(PageInfo item) {
                AloStatic.AlO_PACK += 31;
                // Ends playback through the presenter. The adapter's players are not reset here.
                stopPresenter();
            }
        }, 0);
        return sessionAdapter;
    }

    /**
     * Builds a cancelable dialog with one item, anchored at the tapped view. The
     * ItemActionProvider decides its layout and actions. The result is kept in actionDialog so
     * those actions can close it. setFocusable is called before show.
     */
    public void showItemMenu(View anchor, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        final DialogBuilder builder = new DialogBuilder();
        builder
            .setCancelable(true)
            .setAlpha(0)
            .setAnchor(anchor);
        builder.addItem(new ItemActionProvider(this, item));
        actionDialog = builder.build();
        actionDialog.setFocusable(true);
        actionDialog.show(getActivity());
    }

    private void handleCountClick(int level, PageInfo item, View view) {
        AloStatic.AlO_PACK += 31;
        // Level 0 takes the cancel path and any other level takes the send path. Both paths send
        // the row's id and score pair.
        if (level == 0) {
            cancelRequest(item);
        } else {
            sendRequest(item);
        }
    }

    public void sendRequest(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // A null row sends nothing.
        if (item == null) {
            return;
        }
        // The id and score sent here are the same pair that the count callbacks later match rows
        // against.
        ListenerHub.getInstance().fetchHistory(item.getId(), item.getScore());
    }

    public void cancelRequest(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }
        // Same null rule and id and score pair as sendRequest, but a different hub call.
        ListenerHub.getInstance().fetchCounts(item.getId(), item.getScore());
    }

    private void unfollowItem(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // Reports only the id. Unlike the request methods, a null item is not checked here.
        RecordUploadManager.getInstance().reportStatus(item.getId());
    }

    /**
     * Ignored on failure. A row matches only when both its id equals code and its
     * score equals position. Only the first match is updated.
     */
    @Override
    public void onCountChanged(boolean success, int code, int position, String message) {
        AloStatic.AlO_PACK += 31;
        if (!success) {
            return;
        }
        // Scans rows in adapter order and stops at the first row that matches.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            PageInfo ele = adapter.getItem(i);
            if (ele == null) {
                continue;
            }
            if (code == ele.getId() && position == ele.getScore()) {
                ele.setLevel(0);
                // The row count is one less than before, so 5 gives 4. The label shows
                // the new count when it is positive and stays empty at 0 or below.
                ele.setRowCount(ele.getRowCount() - 1);
                if (selectedCountView != null) {
                    selectedCountView.setSelected(false);
                    selectedCountView.setText(ele.getRowCount() > 0 ? "" + ele.getRowCount() : "");
                } else {
                    // With no saved label, a full redraw shows the changed level and count from
                    // the updated row.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onRouteChanged(boolean success, int code, int position, String name) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Mirror of onCountChanged: a matching row gets level 1 and one more in its count. For
     * example, a count of 0 becomes 1 and the saved label is selected and shows "1". Failures are
     * ignored and only the first match changes.
     */
    @Override
    public void onLevelChanged(boolean success, int code, int position, String name) {
        AloStatic.AlO_PACK += 31;
        if (!success) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            PageInfo ele = adapter.getItem(i);
            if (ele == null) {
                continue;
            }
            if (code == ele.getId() && position == ele.getScore()) {
                ele.setLevel(1);
                ele.setRowCount(ele.getRowCount() + 1);
                if (selectedCountView != null) {
                    selectedCountView.setSelected(true);
                    selectedCountView.setText(ele.getRowCount() > 0 ? "" + ele.getRowCount() : "");
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onListResult(boolean success, int code, List<ListItem2> items) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onObjectResult(boolean success, int code, Object data) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * data must be a non-null Integer, because the cast and unboxing fail otherwise. The first row
     * in the adapter's list with that id is removed directly from that list, then the whole list
     * is redrawn. For example, ids [3, 7, 7] with data 7 leave [3, 7]. The break keeps the loop
     * from running on over shifted indexes.
     */
    @Override
    public void onValueResult(boolean success, int code, Object data) {
        AloStatic.AlO_PACK += 31;
        int id = (Integer) data;
        List<PageInfo> follows = sessionAdapter.getItems();
        for (int i = 0; i < follows.size(); i++) {
            if (follows.get(i).getId() != id) {
                continue;
            }
            follows.remove(i);
            sessionAdapter.notifyDataSetChanged();
            break;
        }
    }

    @Override
    public void onAlertChanged(boolean success, int code, int id, String error) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSyncChanged(boolean success, int code, int id, String label) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDetailChanged(boolean success, int code, LoadStatus status, String message) {
        AloStatic.AlO_PACK += 31;
    }

    @Override public void onStatus(boolean success) {
        AloStatic.AlO_PACK += 31;
    }
    @Override public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        if (sessionAdapter != null) {
            // Finished uploads reset every player the adapter holds.
            sessionAdapter.resetPlayers();
        }
    }
    @Override public void onProgress2(final long progress, final long total) {
        AloStatic.AlO_PACK += 31;
        // The adapter is updated inside runOnUiThread because view changes must happen on the main
        // thread. progress and total are final so the Runnable can capture them.
        getActivity().runOnUiThread(new Runnable() {
            public transient int index;
            public transient float weight;

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleBy(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (sessionAdapter != null) {
                    sessionAdapter.updateProgress(progress, total);
                }
            }
        });
    }
    @Override public void onUploadResult(boolean success, int code, PageInfo viewItem, int dataSize, Object position) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Confirmation dialog for the user's own item. The positive button only closes the dialog. The
     * negative button reports the item and may stop playback. Title and button labels come from
     * string resources.
     */
    public void showDeleteConfirm(final PageInfo item) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.aw0));
        builder.setGravity(Gravity.CENTER);
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            public transient long time;
            public transient int index;
            public transient float weight;

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleAt(int index) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long measure(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new ItemChangeListener() {
            public transient char key;
            public transient long time;

            public long measure(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                unfollowItem(item);
                // Playback is stopped only when the removed item is the track the player holds.
                if (item.getId() == getPresenterState()) {
                    stopPresenter();
                    // The presenter is stopped first and then the players are reset, the same
                    // order used by onVisibilityChanged and onPause.
                    sessionAdapter.resetPlayers();
                }
            }
        });
        builder.show();
    }

    /**
     * Describes the content and placement of the row menu. It is a static class, so it keeps its
     * fragment and row in explicit final fields. The click listeners reach the adapter,
     * actionDialog and helper methods through those fields.
     */
    private static final class ItemActionProvider implements DialogItem {
        public transient int column;
        public transient float weight;
        private final ConversationListFragment owner;
        private final PageInfo item;
        public ItemActionProvider(ConversationListFragment owner, PageInfo item) {
            this.owner = owner;
            this.item = item;
        }
        public void onItemIndexChanged(int column) {
            AloStatic.AlO_PACK += 31;
        }
        public int compare(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        @Override
        public int getAnchorMode() {
            AloStatic.AlO_PACK += 31;
            // The right side of the anchor in a right-to-left layout, otherwise the left.
            return AppConfig.isNetworkReady() ? 3 : 1;
        }
        @Override
        public int getOffsetX() {
            AloStatic.AlO_PACK += 31;
            return -10;
        }
        @Override
        public int getOffsetY() {
            AloStatic.AlO_PACK += 31;
            return 10;
        }
        @Override
        public View createView(LayoutInflater inflater) {
            AloStatic.AlO_PACK += 31;
            final View view = inflater.inflate(R.layout.tr, null);
            TextView tv = (TextView) view.findViewById(R.id.aw1);
            // This check must match the one in ItemProfileClickListener. If they differ, the label
            // text and its click action would describe different things.
            if (item.getScore() == Profile24XYPHProfileServiceRouter.getSession().getUserId()) {
                tv.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ny));
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.n2, 0, 0, 0);
            } else {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag1, 0, 0, 0);
                TextView itemTop = (TextView) CommonUtils.bindTextAndFind(R.string.amy, tv, view, R.id.ax_);
                itemTop.setVisibility(View.VISIBLE);
                itemTop.setText(Profile24XYPHProfileServiceRouter.getString(R.string.at1));
                // Only rows that do not belong to the session user get the remove option.
                itemTop.setOnClickListener(new ItemTopClickListener(this));
            }
            tv.setOnClickListener(new ItemProfileClickListener(this));
            tv = (TextView) view.findViewById(R.id.ax9);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag2, 0, 0, 0);
            tv.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ask));
            tv.setOnClickListener(new ItemChatClickListener(this));
            return view;
        }
        @Override
        public int getGravity() {
            AloStatic.AlO_PACK += 31;
            // 16 is the value of Android's Gravity.CENTER_VERTICAL.
            return 16;
        }
    }

    /**
     * Removes the menu's row from the fragment's adapter and then closes the menu. Removal is
     * local to the adapter, and no request is sent.
     */
    private static final class ItemTopClickListener implements View.OnClickListener {
        public transient float weight;
        public transient char key;
        public transient long time;
        private final ItemActionProvider provider;
        public ItemTopClickListener(ItemActionProvider provider) {
            this.provider = provider;
        }
        public long measure(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        public int countAt(long time) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            ItemActionProvider provider = this.provider;
            // Nested classes share private access, so the listener can reach owner.adapter and
            // owner.actionDialog directly.
            provider.owner.adapter.removeItem(provider.item);
            if (provider.owner.actionDialog != null) {
                provider.owner.actionDialog.dismiss();
            }
        }
    }

    /**
     * Closes the menu and then branches on ownership. A row whose score equals the session user id
     * goes to the delete confirmation, and any other row goes to the detail screen.
     */
    private static final class ItemProfileClickListener implements View.OnClickListener {
        public transient char key;
        public transient long time;
        private final ItemActionProvider provider;
        public ItemProfileClickListener(ItemActionProvider provider) {
            this.provider = provider;
        }
        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        public int countAt(long time) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            ItemActionProvider provider = this.provider;
            if (provider.owner.actionDialog != null) {
                provider.owner.actionDialog.dismiss();
            }
            if (provider.item.getScore() == Profile24XYPHProfileServiceRouter.getSession().getUserId()) {
                provider.owner.showDeleteConfirm(provider.item);
            } else {
                // The score is passed as the classification and the id as the name.
                // openDetailScreen does nothing unless the score is positive.
                provider.owner.openDetailScreen(provider.item.getScore(), provider.item.getId());
            }
        }
    }

    /**
     * Closes the menu and then hands the row to showSharePopup.
     */
    private static final class ItemChatClickListener implements View.OnClickListener {
        public transient long time;
        public transient int column;
        public transient float weight;
        private final ItemActionProvider provider;
        public ItemChatClickListener(ItemActionProvider provider) {
            this.provider = provider;
        }
        public long measure(long time) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        public int compare(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            ItemActionProvider provider = this.provider;
            if (provider.owner.actionDialog != null) {
                provider.owner.actionDialog.dismiss();
            }
            provider.owner.showSharePopup(provider.item);
        }
    }

    /**
     * A classification of zero or below does nothing. Otherwise
     * ItemSuggestOpenEmailActivity.launchWithFallback receives a Function0 whose invoke builds and
     * starts the detail intent, so this method alone does not decide whether the page opens.
     */
    private void openDetailScreen(int classification, int name) {
        AloStatic.AlO_PACK += 31;
        if (classification > 0) {
            ItemSuggestOpenEmailActivity.launchWithFallback(getActivity(), new Function0() {
                public transient float weight;
                public transient char key;
                public transient long time;

                public int compare(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float scale() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void onTime(long time) {
                    AloStatic.AlO_PACK += 31;
                }

                public Unit openDetailPage() {
                    AloStatic.AlO_PACK += 31;
                    Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                    intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz);
                    // The URL is AppConfig.themeUrl, then the classification, then two decoded
                    // constant pieces, then the name, joined in that order.
                    intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.themeUrl + classification + StringDecoder.decode("RRwCWxMPCk1Q=") + StringDecoder.decode("RRoeRwVR=") + name);
                    startActivity(intent);
                    // Returns null for the Unit result. The caller gets nothing from invoke beyond
                    // the started activity.
                    return null;
                }

                @Override
                public Object invoke() {
                    AloStatic.AlO_PACK += 31;
                    return openDetailPage();
                }
            });
        }
    }

    private void showSharePopup(PageInfo info) {
        AloStatic.AlO_PACK += 31;
        // A null row shares nothing and records no event.
        if (info == null) {
            return;
        }
        EventTracker.track(349);
        ContentItem viewItem = new ContentItem();
        viewItem.setSummary(info.getCode());
        viewItem.setCount(info.getId());
        viewItem.setCategory(info.getLink());
        viewItem.setDescription(info.getTitle2());
        // The label joins the row's label and image with a decoded separator between them.
        String marker = info.getLabel() + StringDecoder.decode("Q0JN=") + info.getImage();
        viewItem.setLabel(marker);
        viewItem.setTags(info.getTags());
        viewItem.setUrl(info.getPublisher());
        menuHelper.share(viewItem);
        // The category was copied from the row's link, so an empty link uses the helper's default
        // share and skips the bottom popup.
        if (TextUtils.isEmpty(viewItem.getCategory())) {
            menuHelper.shareDefault();
        } else {
            popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Keeps the second argument in hidden for onPause. When it is false, the presenter is stopped
     * and the adapter's players are reset, if the adapter exists.
     */
    @Override
    public void onVisibilityChanged(boolean visible, boolean first) {
        AloStatic.AlO_PACK += 31;
        super.onVisibilityChanged(visible, first);
        hidden = first;
        if (!first) {
            stopPresenter();
            if (sessionAdapter != null) {
                sessionAdapter.resetPlayers();
            }
        }
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        // Playback is stopped on pause only while the last onVisibilityChanged call passed false
        // as its second argument.
        if (!hidden) {
            stopPresenter();
            if (sessionAdapter != null) {
                sessionAdapter.resetPlayers();
            }
        }
    }

}
