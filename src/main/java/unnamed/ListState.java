/*
 * A mutable state holder for a list: an enabled flag, a raw item list, an owning CatalogNode, a
 * version that starts at 1, and an extras map. Its two helper methods add 31 to AloStatic.AlO_PACK
 * and return constants whatever they are given.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Map;

public final class ListState {
    public boolean enabled;
    public ArrayList items;
    public CatalogNode owner;

    public transient int pageCount;
    public int version = 1;

    public transient float scale;

    public ListState() {}

    public int adjustCount(int count) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float computeRatio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public Map<String, Object> extras;
}
