/*
 * Models a JSON payload that holds a nested DetailRecord and a version number, both filled by Gson
 * through the annotated names. version and the DetailRecord's Integer fields are boxed, so a key
 * missing from the JSON leaves them null rather than 0.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class StatsRecord2 implements Serializable {

    @SerializedName("FgYDSA4==")
    private DetailRecord detail;
    @SerializedName("AAAJSw===")
    private Integer version;
    public transient long timestamp;
    public transient char tag;
    public transient float scale;

    /**
     * Always returns 1; it reads neither version nor detail.
     */
    public int getCode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public Integer getVersion() {
        AloStatic.AlO_PACK += 31;
        return version;
    }

    public DetailRecord getDetail() {
        AloStatic.AlO_PACK += 31;
        return detail;
    }

    public long adjustOffset(long base) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long computeSpan(float value, float weight) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Has to be Serializable itself because StatsRecord2 holds it in a non-transient field. Only
     * label has a getter.
     */
    public static final class DetailRecord implements Serializable {

        @SerializedName("DQYORQ===")
        private String title;
        @SerializedName("FgYJ=")
        private Integer rank;
        @SerializedName("EAoV=")
        private Integer slot;
        @SerializedName("AhkMWgAe=")
        private String label;
        public transient int level;
        public transient float weight;

        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public long measure(int value, int divisor) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

    }
}
