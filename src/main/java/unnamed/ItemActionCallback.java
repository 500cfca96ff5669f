/*
 * Takes the count confirmed in a GiftCountDialog and turns it into a payment request for one item
 * entry. Each instance has one host. The MediaListFragment constructor leaves listOwner null, and
 * the ItemListFragment3 constructor leaves owner null. onConfirm chooses its path by testing
 * listOwner. Both paths multiply the confirmed count by a price read from the entry. They then
 * open a payment dialog on the host's activity, with a result handler that keeps the unmultiplied
 * count.
 */
package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class ItemActionCallback implements GiftCountDialog.CountListener {
    public transient float weight;
    public transient char mark;
    public transient long stamp;

    public transient float seedFloat;
    public transient char seedChar;
    public transient long seedLong;

    public final MediaListFragment owner;
    /** Set instead of owner when an ItemListFragment3 asks; its result goes to ItemConfirmCallback. */
    public final ItemListFragment3 listOwner;
    public final ItemListParcel.ItemEntry item;
    public final boolean usePicker;

    public ItemActionCallback(MediaListFragment owner, ItemListParcel.ItemEntry item, boolean usePicker) {
        this.owner = owner;
        this.listOwner = null;
        this.item = item;
        this.usePicker = usePicker;
    }

    public ItemActionCallback(ItemListFragment3 listOwner, ItemListParcel.ItemEntry item, boolean quantityMode) {
        this.owner = null;
        this.listOwner = listOwner;
        this.item = item;
        this.usePicker = quantityMode;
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

    public int count() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float scaleFor(char c) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratioOf(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onConfirm(int price, int duration) {
        AloStatic.AlO_PACK += 31;
        // A non-null listOwner means the list constructor was used, so owner is null and the owner
        // path below must not run.
        if (listOwner != null) {
            confirmForList(price);
            return;
        }
        // The base total uses the entry's cover URL field parsed as an int: a price of 3 and a
        // value of "10" give 30.
        int totalPrice = price * StringFormatter.parseInt(item.getCoverUrl());

        // A non-empty title that parses to a non-zero value overrides that base. Price 3 with
        // title "8" gives 24, while an empty title or one parsing to 0 keeps 30.
        if (!TextUtils.isEmpty(item.getTitle()) && StringFormatter.parseInt(item.getTitle()) != 0) {
            totalPrice = price * StringFormatter.parseInt(item.getTitle());
        }

        // The cast throws ClassCastException unless the host activity is a UIBaseSetPswRichViewControllerActivity. The
        // handler receives the unmultiplied price.
        DialogManager.confirmPayment(true, (UIBaseSetPswRichViewControllerActivity) owner.getActivity(), 2, totalPrice, new ConfirmResultHandler(this, price));
    }

    /**
     * Uses the same pricing rule as onConfirm, but with StringFormatter.toInt and the list host's
     * activity. quantity is the dialog's first value, and ItemConfirmCallback receives it
     * unmultiplied.
     */
    private void confirmForList(int quantity) {
        ItemListParcel.ItemEntry entry = item;

        int totalPrice = (StringFormatter.toInt(entry.getCoverUrl())) * quantity;
        // isTitleEmpty is true when the title is empty or parses to 0. Only otherwise does the
        // title value replace the cover-URL total: quantity 2 and title "5" give 10.
        boolean isTitleEmpty = TextUtils.isEmpty(entry.getTitle()) || StringFormatter.toInt(entry.getTitle()) == 0;
        if (!isTitleEmpty) {
            totalPrice = quantity * StringFormatter.toInt(entry.getTitle());
        }

        DialogManager.showPaymentDialog(true, (UIBaseSetPswRichViewControllerActivity) listOwner.getActivity(), 2, totalPrice, new ItemConfirmCallback(this, quantity));
    }
}
