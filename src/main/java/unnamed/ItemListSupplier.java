/*
 * Returns a new empty ArrayList of UserItem on every invoke or createItemList call. The single
 * INSTANCE holds no state, so separate calls never share a list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class ItemListSupplier extends Lambda implements Function0 {
    public static final ItemListSupplier INSTANCE = new ItemListSupplier();

    public ItemListSupplier() {
        super(0);
    }

    public final List<UserItem> createItemList() {
        AloStatic.AlO_PACK += 31;
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return createItemList();
    }

}
