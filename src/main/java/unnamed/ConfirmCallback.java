/*
 * Handles the two-value result of the purchase dialog that PurchaseCallback opens: a Boolean
 * confirmation and a Long. When confirmed in select mode, it dismisses the payment dialog and
 * opens the option picker. When confirmed otherwise, it sends the completion request. When not
 * confirmed, it only dismisses the payment dialog. The owner supplies the fragment, the item and
 * the mode, and quantity carries the count chosen earlier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cn.veltetix.AloStatic;

public final class ConfirmCallback implements Function2 {
    public transient char spareChar;

    public transient long spareLong;

    public final int quantity;

    public final PurchaseCallback owner;

    public ConfirmCallback(PurchaseCallback callback, int count) {
        owner = callback;
        quantity = count;
    }

    public int priority() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void skipValue(long value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * The Long argument is never read, and the method always returns null. Unboxing a null
     * confirmed would throw a NullPointerException.
     */
    public Unit handleConfirmResult(Boolean confirmed, Long item) {
        AloStatic.AlO_PACK += 31;
        int count;
        if (confirmed) {
            if (owner.selectedMode) {
                PurchaseListFragment.getPaymentDialog(owner.fragment).dismiss();
                count = quantity;
                // The item's getDurationSeconds() value is passed on as the index and its
                // getLyricUrl() value as the picker label.
                PurchaseListFragment.payAndSelect(owner.fragment, count, owner.item.getDurationSeconds(), owner.item.getLyricUrl());
            } else {
                count = quantity;
                PurchaseListFragment.markCompletedStatic(owner.fragment, count, owner.item.getDurationSeconds());
            }
        } else {
            PurchaseListFragment.getPaymentDialog(owner.fragment).dismiss();
        }
        return null;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AloStatic.AlO_PACK += 31;
        return handleConfirmResult((Boolean) first, (Long) second);
    }
}
