/*
 * Receives the count picked in the gift count dialog for one item, works out the price and opens
 * the purchase confirmation dialog. It keeps the fragment, the item and the select mode so that
 * the ConfirmCallback it creates can send the result back into the fragment.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class PurchaseCallback implements GiftCountDialog.CountListener {
    public transient float spareFloat;

    public transient char spareChar;

    public transient long spareLong;

    public final PurchaseListFragment fragment;

    public final ItemListParcel.ItemEntry item;

    public final boolean selectedMode;

    public PurchaseCallback(PurchaseListFragment fragment, ItemListParcel.ItemEntry item, boolean selectMode) {
        this.fragment = fragment;
        this.item = item;
        this.selectedMode = selectMode;
    }

    public long delayFor(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratioOf(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long baseDelay() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * The index argument is not used. The unit price is the number parsed from the title when the
     * title is non-empty and parses to non-zero; otherwise it is the number parsed from
     * getCoverUrl(). For example, title "5" with count 3 gives 15, while an empty title with a
     * cover value of 2 and count 3 gives 6.
     */
    @Override
    public void onConfirm(int count, int index) {
        AloStatic.AlO_PACK += 31;
        ItemListParcel.ItemEntry entry = item;
        int price = StringFormatter.parseInt(entry.getCoverUrl()) * count;
        if (!TextUtils.isEmpty(entry.getTitle()) && StringFormatter.parseInt(entry.getTitle()) != 0) {
            price = StringFormatter.parseInt(entry.getTitle()) * count;
        }
        // The fragment's activity must be a UIBaseSetPswRichViewControllerActivity, or the cast
        // throws a ClassCastException.
        DialogManager.showPurchaseDialog(true, (UIBaseSetPswRichViewControllerActivity) fragment.getActivity(), 2, price, new ConfirmCallback(this, count));
    }
}
