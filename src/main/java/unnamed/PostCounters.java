/*
 * Holds an int count, an int page size and a list of PairItem entries behind plain getters and
 * setters. setItems stores the given list reference without copying it. Each accessor first adds
 * 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

public final class PostCounters {
    public int count;

    public int pageSize;

    public List<PairItem> items;

    public final int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public final List<PairItem> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    public final int getPageSize() {
        AloStatic.AlO_PACK += 31;
        return pageSize;
    }

    public final void setCount(int i) {
        AloStatic.AlO_PACK += 31;
        count = i;
    }

    public final void setItems(List<PairItem> list) {
        AloStatic.AlO_PACK += 31;
        this.items = list;
    }

    public final void setPageSize(int i) {
        AloStatic.AlO_PACK += 31;
        this.pageSize = i;
    }
}
