/*
 * Holds one product item and a list of them, filled from JSON by Gson under the keys given in the
 * annotations.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RecordBundle {
    /**
     * Being transient, these fields are skipped by Gson by default when reading or writing JSON.
     */
    public transient int spareInt;
    public transient float spareFloat;

    @SerializedName("DhYeSw0K=")
    public ProductItem item;

    @SerializedName("EQ4DRQ0FHAQ==")
    public List<ProductItem> items;

    public long oneLong(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
