/*
 * Kotlin two-argument callback that acts on a confirm result for the item held by its
 * ItemActionCallback owner. When confirmed, the owner's usePicker flag chooses the path. One path
 * dismisses the loader and opens the quantity picker. The other sends the removal request for this
 * index. When not confirmed, it only dismisses the fragment's loader dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cn.veltetix.AloStatic;

public final class ItemConfirmCallback implements Function2 {
    public transient int seedInt;
    public transient float seedFloat;
    public final ItemActionCallback owner;
    /**
     * Position of the item in the list; it is passed unchanged to the fragment's request helpers.
     */
    public final int index;

    public ItemConfirmCallback(ItemActionCallback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void noOp() {
        AloStatic.AlO_PACK += 31;
    }

    public long stampOf(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public Unit onResult(Boolean confirmed, Long value) {
        AloStatic.AlO_PACK += 31;
        // Unboxing here throws NullPointerException if the Boolean is null. The Long value
        // argument is never read: only confirmed and the owner's state choose the path.
        final boolean confirmed2 = confirmed;
        final ItemActionCallback action = owner;
        final ItemListFragment3 fragment = owner.listOwner;

        if (confirmed2) {
            if (action.usePicker) {
                // Picker mode dismisses the loader before the picker opens. The other path leaves
                // it open until requestRemove dismisses it after a successful response.
                ItemListFragment3.getLoader(fragment).dismiss();
                ItemListFragment3.applyQuantity(
                    fragment,
                    index,
                    action.item.getDurationSeconds(),
                    action.item.getLyricUrl()
                );
            } else {
                ItemListFragment3.applyOffset(
                    fragment,
                    index,
                    action.item.getDurationSeconds()
                );
            }
        } else {
            ItemListFragment3.getLoader(fragment).dismiss();
        }
        return null;
    }

    @Override
    public Object invoke(Object confirmed, Object p2) {
        AloStatic.AlO_PACK += 31;
        return onResult((Boolean) confirmed, (Long) p2);
    }
}
