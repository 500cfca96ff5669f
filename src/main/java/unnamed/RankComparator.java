/*
 * A two-argument function that compares GameItems by sortOrder and returns -1, 0 or 1;
 * GameDialogFragment sorts its footer list with it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import cn.veltetix.AloStatic;

public final class RankComparator extends Lambda implements Function2 {
    public static final RankComparator instance = new RankComparator();

    public RankComparator() {
        super(2);
    }

    public final Integer compareByRank(GameItem first, GameItem second) {
        AloStatic.AlO_PACK += 31;
        return Intrinsics.compare(first.sortOrder, second.sortOrder);
    }

    @Override
    public Object invoke(Object first, Object second) {
        AloStatic.AlO_PACK += 31;
        // Casts both arguments to GameItem, so any other type throws ClassCastException.
        return this.compareByRank((GameItem)first, (GameItem)second);
    }
}
