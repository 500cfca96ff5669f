/*
 * Turns the count confirmed in a GiftCountDialog into an amount for the chosen item and opens a
 * password dialog, handing the multiplier to a PaymentResultCallback that decides the next step.
 */
package unnamed;

import android.text.TextUtils;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class PaymentCallback implements GiftCountDialog.CountListener {
    final ItemListParcel.ItemEntry item;
    final boolean useChooser;
    final PriceDetailFragment owner;

    public PaymentCallback(PriceDetailFragment owner, ItemListParcel.ItemEntry item, boolean useChooser) {
        this.owner = owner;
        this.item = item;
        this.useChooser = useChooser;
    }

    @Override
    public void onConfirm(int multiplier, int withdrawalAmount) {
        // A non-empty title that converts to non-zero overrides the cover value: converted values
        // 5 and 8 with multiplier 3 give 24.
        int durationSeconds = StringFormatter.toInt(item.getCoverUrl()) * multiplier;
        if (!TextUtils.isEmpty(item.getTitle())){
            if (StringFormatter.toInt(item.getTitle()) != 0) {
                durationSeconds = StringFormatter.toInt(item.getTitle()) * multiplier;
            }
        }
        DialogManager.showPasswordDialog(true, (UIBaseSetPswRichViewControllerActivity) owner.getActivity(), 2, durationSeconds, new PaymentResultCallback(this, multiplier));
    }
}
