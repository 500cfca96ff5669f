/*
 * Orders Number keys so that non-zero values come before zero. Non-zero values tie with each
 * other, as do zeros.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.Comparator;

public final class ZeroFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        AloStatic.AlO_PACK += 31;
        return Integer.compare(((Number) first).intValue() == 0 ? 1 : -1, ((Number) second).intValue() == 0 ? 1 : -1);
    }
}
