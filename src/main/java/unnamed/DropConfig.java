/*
 * Holds a drop configuration read through Gson: a config info object and a list of drop model
 * entries, plus two transient fields that Gson skips.
 */
package unnamed;

import recoed.revocation.onebusplan.likable.DropModelInfo;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DropConfig {

    @SerializedName("AAAAQwQCGzkPFBs==")
    public ConfigInfo dropInfo;

    @SerializedName("AAwhRxIY=")
    public List<DropModelInfo> dropModels;

    public transient float scale;

    public transient int sampleCount;

    /**
     * Ignores both arguments and always returns 1.0, as getDefaultScale does, after adding 31 to
     * the shared AlO_PACK field.
     */
    public float getRatio(int pack, int width) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float getDefaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }
}
