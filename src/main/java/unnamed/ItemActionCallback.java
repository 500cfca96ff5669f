package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Turns a confirmed price into a payment prompt. The payment result goes to ConfirmResultHandler.
 */
public final class ItemActionCallback implements GiftCountDialog.CountListener {
    public transient float weight;
    public transient char mark;
    public transient long stamp;

    public final MediaListFragment owner;
    public final ItemListParcel.ItemEntry item;
    public final boolean usePicker;

    public ItemActionCallback(MediaListFragment owner, ItemListParcel.ItemEntry item, boolean usePicker) {
        this.owner = owner;
        this.item = item;
        this.usePicker = usePicker;
    }

    public int mode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int weigh(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int compare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onConfirm(int price, int duration) {
        AloStatic.AlO_PACK += 31;
        // Price times the parsed cover URL, unless the title parses to a non-zero number. Example:
        // price 3, cover "10", title "4" gives 12. With an empty title it gives 30.
        int totalPrice = price * StringFormatter.parseInt(item.getCoverUrl());

        if (!TextUtils.isEmpty(item.getTitle()) && StringFormatter.parseInt(item.getTitle()) != 0) {
            totalPrice = price * StringFormatter.parseInt(item.getTitle());
        }

        // The cast throws ClassCastException unless the host activity is a UIBaseSetPswRichViewControllerActivity. The
        // handler receives the unmultiplied price.
        DialogManager.confirmPayment(true, (UIBaseSetPswRichViewControllerActivity) owner.getActivity(), 2, totalPrice, new ConfirmResultHandler(this, price));
    }
}
