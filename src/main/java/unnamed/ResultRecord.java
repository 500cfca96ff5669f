/*
 * Holds one Gson-mapped result with an index, an offset, a limit and a label. The fields are
 * package-private, and only offset, limit and label have getters. The two transient fields are
 * left out of both Gson and Java serialization.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ResultRecord implements Serializable {

    @SerializedName("FgYJ=")
    int index;

    @SerializedName("EBsMWhQf=")
    int offset;

    @SerializedName("FxYdSw===")
    int limit;

    @SerializedName("FQYJSw4zGgIN=")
    String label;
    public transient int mode;
    public transient float factor;

    public float scaleFor(int mask, int shift) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getOffset() {
        AloStatic.AlO_PACK += 31;
        return offset;
    }

    public int getLimit() {
        AloStatic.AlO_PACK += 31;
        return limit;
    }

    public float computeFactor() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public String getLabel() {
        AloStatic.AlO_PACK += 31;
        return label;
    }
}
