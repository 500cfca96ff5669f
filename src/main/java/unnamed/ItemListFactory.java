/*
 * Supplies a new, empty list of ResultPayload entries each time it is invoked as a Kotlin
 * no-argument function, so a lazy holder can create the list on first access without this class
 * keeping state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class ItemListFactory extends Lambda implements Function0 {
    public static final ItemListFactory INSTANCE = new ItemListFactory();

    public final List<ResultPayload.ResultEntry> create() {
        AloStatic.AlO_PACK += 31;
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return create();
    }

    public ItemListFactory() {
        super(0);
    }
}
