/*
 * Shows a feed of PageInfo rows and reacts to the adapter's callbacks: a tap opens an anchored
 * popup whose buttons lead to delete, detail-page or share actions, and selecting a row sends a
 * request with its score, id and link. onViewCreated wires everything together. It builds the
 * share popup and helper, observes the view model's selectedItem and scrollEvent, registers this
 * fragment as the adapter listener and adds a scroll listener. When scrolling stops, or 100 ms
 * after a scrollEvent, clickCenteredItem may click the toggle of the row spanning the list's
 * vertical centre, but only in subclasses that return true from isAutoClickEnabled. The popup's
 * button listeners reach back into the fragment and close the popup through actionPopup.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.revocation.onebusplan.classic.catelogs.DIAdapterManagerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * Base list fragment for PageInfo feeds. It is the adapter's listener, and loading, pausing,
 * the end of playback and a playback error clear the adapter's selection after the superclass runs.
 */
public abstract class FeedListFragment2<T extends BaseTracker> extends BaseListFragment2<PageInfo, T> implements ListFragmentAdapter.Listener {
    static {
        StringDecoder.decode("FgYJ=");
    }
    /**
     * Most recent popup built by onItemClicked; the button listeners dismiss it through this
     * field, and it stays null until the first tap.
     */
    public DialogConfig actionPopup;

    /**
     * Copies the item's fields into a ContentItem for shareManager, then either shares at once or
     * opens the share popup. It needs onViewCreated to have run, since shareManager and
     * popupWindow are set there. A null item does nothing.
     */
    public void showSharePopup(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }
        ContentItem contentItem = new ContentItem();
        // Field mapping: code to summary, id to count, link to category, title2 to description,
        // label and image joined by a decoded separator to label, tags to tags, description to
        // url.
        contentItem.setSummary(item.getCode());
        contentItem.setCount(item.getId());
        contentItem.setCategory(item.getLink());
        contentItem.setDescription(item.getTitle2());
        contentItem.setLabel(item.getLabel() + StringDecoder.decode("Q0JN=") + item.getImage());
        contentItem.setTags(item.getTags());
        contentItem.setUrl(item.getDescription());
        shareManager.setContent(contentItem);
        // A null or empty link, stored as the category, skips the popup and shares directly;
        // otherwise the popup shows at the bottom of the fragment's root view with no offset.
        if (TextUtils.isEmpty(contentItem.getCategory())) {
            shareManager.shareDirect();
        } else {
            popupWindow.showAtLocation(this.getView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Both are created in onViewCreated, then released and dismissed in onDestroyView.
     */
    public ShareHelper shareManager;
    public SharePopup popupWindow;
    /**
     * Only a positive category leads anywhere: 0 or less returns without a call. The callback
     * handed to launchWithFallback starts SocialNotifyBoxPhotoContainerViewActivity with a title
     * and a URL. The URL is AppConfig.themeUrl, the category, two decoded fragments and the item
     * id, in that order.
     */
    public void openDetailPage(int category, int itemId) {
        AloStatic.AlO_PACK += 31;
        if (category > 0) {
            ItemSuggestOpenEmailActivity.launchWithFallback(this.getActivity(), () -> {
                AloStatic.AlO_PACK += 31;
                AloStatic.AlO_PACK += 31;
                Intent intent = new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                // The title extra is the int resource id, not the resolved string.
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, R.string.amz);
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.themeUrl+category+ StringDecoder.decode("RRwCWxMPCk1Q=") +StringDecoder.decode("RRoeRwVR=")+itemId);
                startActivity(intent);
                return null;
            });
        }
    }

    /**
     * 删除记录
     */
    public void showDeleteDialog(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        // The message is centred, and the cancel button only dismisses the dialog.
        builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aw0));
        builder.setMessageGravity(Gravity.CENTER);
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), (dialog, which) -> {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
        });
        // Confirming deletes through the view model, which must be a BaseTracker for the cast. It
        // then calls notifyDeselected on the adapter with the same item.
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), (dialog, which) -> {
            AloStatic.AlO_PACK += 31;
            ((BaseTracker) viewModel).deleteItem(item);
            ((ListFragmentAdapter) pager).notifyDeselected(item);
        });
        builder.show();
    }

    /**
     * Returns false here, so clickCenteredItem does nothing in this class; subclasses override it
     * to turn the centred auto-click on.
     */
    public boolean isAutoClickEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Runs after each scroll state change and after a delayed scrollEvent. It acts only when
     * scrolling is idle, no page is loading more and no refresh is in progress. The layout manager
     * must be a LinearLayoutManager or the casts throw.
     */
    public void clickCenteredItem(RecyclerView recyclerView, int newState) {
        AloStatic.AlO_PACK += 31;
        if (!isAutoClickEnabled()) {
            return;
        }
        if (recyclerView == null) return;
        if(newState == RecyclerView.SCROLL_STATE_IDLE && !pager.loadingMore && !refreshLayout.isRefreshing()) {
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // The same two-int array is reused for the list and for each row; index 1 holds the y
            // coordinate in the window.
            int[] location = new int[2];
            recyclerView.getLocationInWindow(location);

            int recycleViewTop = location[1];

            // Example: a list at window y 200 with height 1000 has its centre at 700. A row from
            // 650 to 850 spans it and is chosen, while a row starting at 850 is skipped.
            int recycleViewCenterY = recycleViewTop + recyclerView.getHeight() / 2;
            for (int i = first; i <= last; i++) {
                // Positions without a bound view holder give null and are skipped.
                RecyclerView.ViewHolder holder  = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    View itemView = holder.itemView;
                    // Only DIAdapterManagerView rows whose data has a non-empty link qualify; the
                    // instanceof test also rules out null.
                    if (itemView != null && itemView instanceof DIAdapterManagerView &&
                            !TextUtils.isEmpty(((DIAdapterManagerView) itemView).data.getLink())
                    ) {
                        itemView.getLocationInWindow(location);
                        int popupViewTop = location[1];
                        int popupViewBottom = popupViewTop + itemView.getHeight();
                        // Both bounds are strict, so a row whose top or bottom sits exactly on the
                        // centre is not chosen.
                        if (popupViewTop < recycleViewCenterY &&
                                popupViewBottom > recycleViewCenterY) {
                            // The toggle is clicked only when not already selected, so a repeated
                            // pass does not undo it; either way the loop ends at the first row
                            // spanning the centre.
                            if (!((DIAdapterManagerView) itemView).toggleIcon.isSelected()) {
                                ((DIAdapterManagerView) itemView).toggleIcon.callOnClick();
                            }
                            return;
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the content view of the per-item popup and holds the fragment and item that the three
     * button listeners read.
     */
    private static class PopupItemFactory implements DialogItem {
        private final PageInfo item;
        private final FeedListFragment2 fragment;

        public PopupItemFactory(FeedListFragment2 fragment, PageInfo item) {
            this.fragment = fragment;
            this.item = item;
        }
        @Override
        public View createView(LayoutInflater inflater) {
            AloStatic.AlO_PACK += 31;
            View contentView = inflater.inflate(R.layout.tr, null);
            TextView btnShow = contentView.findViewById(R.id.aw1);
            // When the item's score equals the current uid, the show button gets a different label
            // and icon and the favorite button is left as inflated. Otherwise the favorite button
            // is made visible with its own label and listener.
            if(item.getScore()== Profile24XYPHProfileServiceRouter.getInstance().getUid()){
                btnShow.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ny));
                btnShow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.n2,0,0,0);
            }else{
                btnShow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag1,0,0,0);

                // The result of bindTextAndFind, given a string id, the show button and the
                // content view, is cast to TextView and used as the favorite button.
                TextView btnFavorite = (TextView) CommonUtils.bindTextAndFind(R.string.amy,btnShow, contentView, R.id.ax_);
                btnFavorite.setVisibility(View.VISIBLE);
                btnFavorite.setText(Profile24XYPHProfileServiceRouter.getString(R.string.at1));
                btnFavorite.setOnClickListener(new FavoriteClickListener(this));
            }
            btnShow.setOnClickListener(new ShowActionClickListener(this));
            TextView btnReport = contentView.findViewById(R.id.ax9);
            // FollowRecUserFragment hides the report button; it still gets its icon, text and
            // listener below.
            if(this.fragment instanceof FollowRecUserFragment){
                btnReport.setVisibility(View.GONE);
            }
            btnReport.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag2,0,0,0);

            btnReport.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ask));
            btnReport.setOnClickListener(new ReportClickListener(this));
            return contentView;
        }

        @Override
        public int getAnchorMode() {
            AloStatic.AlO_PACK += 31;
            // The style value depends on whether AppConfig reports a right-to-left layout.
            if(AppConfig.isNetworkReady()){
                return 3;
            }
            return 1;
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
        public int getGravity() {
            AloStatic.AlO_PACK += 31;
            return 16;
        }
    }

    @Override
    public void onError2(String msg, int code, String address) {
        AloStatic.AlO_PACK += 31;
        super.onError2(msg, code, address);
        ((ListFragmentAdapter) pager).clearSelection();
    }

    @Override
    public void onItemClicked(View itemView, PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // A new popup is built on each tap and replaces actionPopup; the previous one is not
        // dismissed here. It is cancelable, anchored to the tapped row with no offset, and made
        // focusable before show.
        DialogBuilder builder = new DialogBuilder();
        builder.setCancelable(true).setOffset(0).setAnchor(itemView);
        builder.addItem(new PopupItemFactory(this, item));
        actionPopup = builder.build();
        actionPopup.setFocusable(true);
        actionPopup.show(getActivity());
    }

    @Override
    public void onItemSelected(PageInfo item) {
        // Passes the item's score, id and link to sendRequestWithIds.
        AloStatic.AlO_PACK += 31;
        // The item's audio is played without looping.
        sendRequestWithIds(item.getScore(), item.getId(), item.getLink(), false);
    }

    @Override
    public void onItemDeselected(PageInfo item) {
        AloStatic.AlO_PACK += 31;
        // Pausing also clears the adapter's selection.
        this.pausePresenter();
    }

    @Override
    public void onStart2(int count, String extra) {
        // Only delegates; unlike loadData and the other overrides here, it leaves the adapter
        // selection alone.
        AloStatic.AlO_PACK += 31;
        super.onStart2(count, extra);
    }

    @Override
    public void loadData() {
        AloStatic.AlO_PACK += 31;
        super.loadData();
        ((ListFragmentAdapter) pager).clearSelection();
    }

    @Override
    public void pausePresenter() {
        AloStatic.AlO_PACK += 31;
        super.pausePresenter();
        ((ListFragmentAdapter) pager).clearSelection();
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        super.onComplete2();
        ((ListFragmentAdapter) pager).clearSelection();
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        super.onRefresh();
        // loadData reloads and also clears the adapter selection, so a refresh drops the old
        // selection.
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // popupWindow must exist before ShareHelper.create, which takes it as an argument.
        popupWindow = new SharePopup(getActivity(), null);
        shareManager = ShareHelper.create(getActivity(), popupWindow);
        ((BaseTracker) this.viewModel).selectedItem.observe(this.getViewLifecycleOwner(), new Observer() {
            // The raw Observer's onChanged casts each value to PageInfo and forwards it here. A
            // null selection is ignored; otherwise the adapter highlights that row.
            public void onSelectedItemChanged(PageInfo pageInfo) {
                AloStatic.AlO_PACK += 31;
                if(pageInfo!=null) {
                    ((ListFragmentAdapter) FeedListFragment2.this.pager).highlightItem(pageInfo);
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onSelectedItemChanged((PageInfo) value);
            }
        });
        ((ListFragmentAdapter) this.pager).setListener(this);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AloStatic.AlO_PACK += 31;
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AloStatic.AlO_PACK += 31;
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards every state change; clickCenteredItem itself acts only on
                // SCROLL_STATE_IDLE.
                clickCenteredItem(recyclerView, newState);
            }
        });
        ((BaseTracker) this.viewModel).scrollEvent.observe(this.getViewLifecycleOwner(), new AutoScrollObserver(this));
    }

    @Override
    public void onProgress2(long alreadyCount, long restCount) {
        AloStatic.AlO_PACK += 31;
        super.onProgress2(alreadyCount, restCount);
        // Scales the ratio to 0..1000 when alreadyCount is at most restCount; for example, 250 of
        // 1000 gives 250. A zero restCount yields Infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        int progress = (int) ((float) alreadyCount / restCount * 1000.0F);
        // The adapter is updated on the main thread, with alreadyCount cast to int as the first
        // argument and the scaled progress as the second.
        MainThreadPoster.postOnMain(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ((ListFragmentAdapter) pager).refreshItem((int) alreadyCount, progress);
            }
        });
    }


    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Both fields are null if onViewCreated never ran. They are released and dismissed before
        // super.onDestroyView.
        if(shareManager!=null){
            shareManager.release();
        }
        if(this.popupWindow!=null){
            popupWindow.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Each scrollEvent emission schedules a ScrollRunnable on the list 100 ms later, whatever its
     * Boolean value. A non-null value that is not a Boolean throws on the cast in onChanged.
     */
    private static final class AutoScrollObserver implements androidx.lifecycle.Observer<Object> {
        private final FeedListFragment2 fragment;

        public AutoScrollObserver(FeedListFragment2 fragment) {
            this.fragment = fragment;
        }

        public void onScrollEvent(Boolean ignored) {
            AloStatic.AlO_PACK += 31;
            fragment.recyclerView.postDelayed(new ScrollRunnable(this), 100);
        }

        @Override
        public void onChanged(Object value) {
            AloStatic.AlO_PACK += 31;
            onScrollEvent((Boolean) value);
        }
    }

    /**
     * Reads the list's scroll state when it runs, so a click only happens if the list is idle by
     * then.
     */
    private static final class ScrollRunnable implements Runnable {
        private final AutoScrollObserver observer;

        public ScrollRunnable(AutoScrollObserver observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            observer.fragment.clickCenteredItem(observer.fragment.recyclerView, observer.fragment.recyclerView.getScrollState());
        }
    }

    /**
     * Set only on the favorite button, which is wired only when the item's score differs from the
     * current uid.
     */
    private static class FavoriteClickListener implements View.OnClickListener {
        private final PopupItemFactory factory;

        public FavoriteClickListener(PopupItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // The row is removed from the adapter only, before the popup is dismissed.
            factory.fragment.pager.removeItem(factory.item);
            DialogConfig cfg = factory.fragment.actionPopup;
            if(cfg!=null) {
                cfg.dismiss();
            }
        }
    }

    /**
     * Dismisses the popup first. Then it opens the delete dialog when the item's score equals the
     * current uid, or else opens the detail page with the score as category, which does nothing
     * unless that score is positive.
     */
    private static class ShowActionClickListener implements View.OnClickListener {
        private final PopupItemFactory factory;

        public ShowActionClickListener(PopupItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            DialogConfig cfg = factory.fragment.actionPopup;
            if(cfg!=null) {
                cfg.dismiss();
            }
            if(factory.item.getScore()==Profile24XYPHProfileServiceRouter.getInstance().getUid()){
                factory.fragment.showDeleteDialog(factory.item);
            }else {
                factory.fragment.openDetailPage(factory.item.getScore(), factory.item.getId());
            }
        }
    }

    /**
     * The report button dismisses the popup and then starts the share flow for the item through
     * showSharePopup.
     */
    private static class ReportClickListener implements View.OnClickListener {
        private final PopupItemFactory factory;

        public ReportClickListener(PopupItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            DialogConfig cfg = factory.fragment.actionPopup;
            if(cfg!=null) {
                cfg.dismiss();
            }
            factory.fragment.showSharePopup(factory.item);

        }
    }
}
