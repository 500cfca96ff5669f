/*
 * Generic Gson-mapped wrapper whose item list is stored under a serialized key. scale and index
 * are transient, so Gson neither writes nor reads them.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PageList<T> {
    @SerializedName("DwYeWg===")
    public List<T> items;
    public transient float scale;
    public transient int index;

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void setScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }
}
