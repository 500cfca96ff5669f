/*
 * Serializable record whose six private fields are read from and written to JSON by Gson under
 * their SerializedName keys.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ConfigRecord implements Serializable {
    @SerializedName("BhkIQBUlCw===")
    private int flags;
    @SerializedName("BwYeTwMACg===")
    private int level;
    @SerializedName("DQ4ASw===")
    private String url;
    @SerializedName("CgIK=")
    private String label;
    @SerializedName("FxYdSw===")
    private int count;
    @SerializedName("Fh0B=")
    private String tag;
    /**
     * The transient fields (timestamp, ratio, separator) are left out by both Gson and Java
     * serialization, so they come back at their default values after a round trip.
     */
    public transient long timestamp;
    public transient float ratio;
    public transient char separator;

    public long getTotal() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getOffset(char value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float computeRatio(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
