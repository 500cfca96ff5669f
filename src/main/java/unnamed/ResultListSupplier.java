/*
 * Produces a new empty List of UserItem on each invoke or createResultList call. INSTANCE keeps no
 * state of its own, so callers never receive the same list twice.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class ResultListSupplier extends Lambda implements Function0 {
    public static final ResultListSupplier INSTANCE = new ResultListSupplier();

    public ResultListSupplier() {
        super(0);
    }

    public final List<UserItem> createResultList() {
        AloStatic.AlO_PACK += 31;
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return createResultList();
    }

}
