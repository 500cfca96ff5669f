/*
 * Builds the rows of the popup that FeedListFragment.showItemMenu opens for one feed item, and
 * routes each click back into that fragment. The rows depend on whether the item's score equals
 * the current user's id: for the user's own item the first row leads to showDeleteDialog, while
 * other items get an extra row that removes the item from the list, and their first row opens the
 * detail page. Every click handler dismisses the fragment's itemPopupWindow before acting.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ItemMenuCallback implements DialogItem {

    public final FeedListFragment fragment;
    public final PageInfo info;

    public ItemMenuCallback(FeedListFragment fragment, PageInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        AloStatic.AlO_PACK += 31;
        // Inflated without a parent, so layout parameters on the layout's root are not applied.
        View itemView = inflater.inflate(R.layout.tr, null);
        TextView shareView = (TextView) itemView.findViewById(R.id.aw1);
        PageInfo item = this.info;
        // Own item: shareView gets string ny and icon n2, and the ax_ row stays as inflated. Other
        // items: bindTextAndFind is given string amy and shareView and returns the ax_ row, which
        // is made visible and wired to removeItem.
        if (item.getScore() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            shareView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ny));
            shareView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.n2, 0, 0, 0);
        } else {
            shareView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag1, 0, 0, 0);
            TextView moreView = (TextView) CommonUtils.bindTextAndFind(R.string.amy, shareView, itemView, R.id.ax_);
            moreView.setVisibility(View.VISIBLE);
            moreView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.at1));
            moreView.setOnClickListener(v -> forwardRemoveItem(this, item, v));
        }
        shareView.setOnClickListener(v -> forwardShowMoreMenu(this, item, v));
        TextView reportView = (TextView) itemView.findViewById(R.id.ax9);
        reportView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ag2, 0, 0, 0);
        reportView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ask));
        // Clicks on the view stored as reportView go to shareItem.
        reportView.setOnClickListener(v -> forwardShareItem(this, item, v));
        return itemView;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        // The placement constants evaluate to -10, 10 and 16.
        return 100 - 110;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 5 + 5;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return 6 + 10;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        // Mode 1 when AppConfig.isNetworkReady() is false, 3 otherwise.
        return !AppConfig.isNetworkReady() ? 1 : 3;
    }

    public static void forwardShareItem(ItemMenuCallback itemMenuCallback, PageInfo info, View view) {
        itemMenuCallback.shareItem(info, view);
    }

    public static void forwardRemoveItem(ItemMenuCallback itemMenuCallback, PageInfo info, View view) {
        itemMenuCallback.removeItem(info, view);
    }

    public static void forwardShowMoreMenu(ItemMenuCallback itemMenuCallback, PageInfo info, View view) {
        itemMenuCallback.showMoreMenu(info, view);
    }

    /**
     * Removes the item through the fragment's base adapter, then dismisses the popup if one
     * exists.
     */
    private void removeItem(PageInfo info, View view) {
        AloStatic.AlO_PACK += 31;
        FeedListFragment feedListFragment = this.fragment;
        FeedListFragment.getDataSource(feedListFragment).removeItem(info);
        DialogConfig dialogConfig = feedListFragment.itemPopupWindow;
        if (dialogConfig != null) {
            dialogConfig.dismiss();
        }
    }

    private void showMoreMenu(PageInfo info, View view) {
        AloStatic.AlO_PACK += 31;
        FeedListFragment feedListFragment = this.fragment;
        DialogConfig dialogConfig = feedListFragment.itemPopupWindow;
        if (dialogConfig != null) {
            dialogConfig.dismiss();
        }
        // Own item goes to the delete confirmation; otherwise the detail page opens with score as
        // friendId and id as chatId, and openDetailPage ignores a score of 0 or less.
        if (info.getScore() == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            feedListFragment.showDeleteDialog(info);
        } else {
            FeedListFragment.forwardOpenDetail(feedListFragment, info.getScore(), info.getId());
        }
    }

    private void shareItem(PageInfo info, View view) {
        AloStatic.AlO_PACK += 31;
        FeedListFragment feedListFragment = this.fragment;
        DialogConfig dialogConfig = feedListFragment.itemPopupWindow;
        if (dialogConfig != null) {
            dialogConfig.dismiss();
        }
        FeedListFragment.forwardShowSharePopup(feedListFragment, info);
    }

    public int computeSpan(int index, int offset) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int computeDelay(long timeMs) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
