/*
 * Carries a title, subtitle, count and code that Gson fills from the JSON keys named in
 * @SerializedName. There are no setters, so the values arrive only through deserialization or
 * reflection.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProgressRecord implements Serializable {

    /**
     * The annotation value, not the field name, is the JSON key Gson reads and writes.
     */
    @SerializedName("AhkMWgAe=")
    private String title;

    @SerializedName("DQYORQ===")
    private String subtitle;

    @SerializedName("DB0JSxMf=")
    private int count;

    @SerializedName("FgYJ=")
    private int code;
    /**
     * These are transient, so both Gson and Java serialization skip them.
     */
    public transient float ratio;
    public transient int progressValue;

    public float computeRatio(int progress, int max) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return this.title;
    }

    public String getSubtitle() {
        AloStatic.AlO_PACK += 31;
        return this.subtitle;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.count;
    }

    public int getCode() {
        AloStatic.AlO_PACK += 31;
        return this.code;
    }
}
