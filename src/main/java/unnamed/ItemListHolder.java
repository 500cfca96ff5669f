/*
 * Serializable holder for a list of entries bound to one Gson name; its transient fields are
 * skipped by both Java and Gson serialization, and getItems returns the stored list itself.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ItemListHolder implements Serializable {
    @SerializedName("DwYeWg===")
    private List<ListEntry> items;
    public transient char separatorA;
    public transient long cachedTime;

    public void setSeparators(char a, char b) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public List<ListEntry> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }
}
