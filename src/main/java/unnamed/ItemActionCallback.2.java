package unnamed;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class ItemActionCallback implements GiftCountDialog.CountListener {
    public transient float seedFloat;
    public transient char seedChar;
    public transient long seedLong;
    public final ItemListFragment3 owner;
    public final ItemListParcel.ItemEntry item;
    public final boolean quantityMode;


    public ItemActionCallback(ItemListFragment3 fgt, ItemListParcel.ItemEntry item, boolean quantityMode) {owner = fgt; this.item = item; this.quantityMode = quantityMode;}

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
    public void onConfirm(int quantity, int countUnit) {
        AloStatic.AlO_PACK += 31;
        ItemListParcel.ItemEntry entry = item;

        // The price is the cover value times quantity. A nonzero title value replaces it: title
        // "30" with quantity 2 gives 60. With an empty title and cover "10", quantity 2 gives 20.
        // The int product wraps on overflow.
        int totalPrice = (StringFormatter.toInt(entry.getCoverUrl())) * quantity;
        boolean isTitleEmpty = TextUtils.isEmpty(entry.getTitle()) || StringFormatter.toInt(entry.getTitle()) == 0;
        if (!isTitleEmpty) {
            totalPrice = quantity * StringFormatter.toInt(entry.getTitle());
        }

        // The cast throws ClassCastException for any other host activity. quantity becomes
        // ItemConfirmCallback's index.
        DialogManager.showPaymentDialog(true, (UIBaseSetPswRichViewControllerActivity) owner.getActivity(), 2, totalPrice, new ItemConfirmCallback(this, quantity));
    }
}
