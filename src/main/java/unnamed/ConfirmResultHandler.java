/*
 * Turns the Boolean result of the payment confirmation started by ItemActionCallback into the next
 * step on that callback's MediaListFragment, carrying the quantity the user picked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cn.veltetix.AloStatic;

public final class ConfirmResultHandler implements Function2 {
    public transient char mark;
    public transient long stamp;

    public final ItemActionCallback outer;
    public final int count;

    public ConfirmResultHandler(ItemActionCallback outer, int count) {
        this.outer = outer;
        this.count = count;
    }

    public void compare(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public long timeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * True with usePicker dismisses the purchase dialog and opens the picker. True without it
     * sends the set-top request and leaves dismissal to that request's success path. False only
     * dismisses. The Long argument is never read, and unboxing a null Boolean throws
     * NullPointerException.
     */
    public Unit onConfirm(Boolean borrowed, Long allocated) {
        AloStatic.AlO_PACK += 31;
        boolean granted = borrowed;

        if (granted) {
            if (outer.usePicker) {
                MediaListFragment.getPurchaseHelper(outer.owner).dismiss();
                MediaListFragment.openPicker(outer.owner, count, outer.item.getDurationSeconds(), outer.item.getLyricUrl());
            } else {
                MediaListFragment.requestSetTop(outer.owner, count, outer.item.getDurationSeconds());
            }
        } else {
            MediaListFragment.getPurchaseHelper(outer.owner).dismiss();
        }

        return null;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        AloStatic.AlO_PACK += 31;
        return onConfirm((Boolean) p1, (Long) p2);
    }
}
