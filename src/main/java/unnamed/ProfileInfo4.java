/*
 * Serializable value holder for a profile entry with title, subtitle, avatar URL and level, read
 * through getters that each add 31 to the shared AloStatic.AlO_PACK counter before returning the
 * field.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProfileInfo4 implements Serializable {
    /**
     * Transient, so neither Java serialization nor Gson's default settings read or write these
     * fields.
     */
    public transient float spareFloat;

    public transient char spareChar;

    public transient long spareLong;

    /**
     * Gson uses the annotation's key, not the field name, so renaming a field keeps its JSON
     * mapping.
     */
    @SerializedName("EwYDRSsJGBUN=")
    private String title;

    @SerializedName("BAYLWjQeAw===")
    private String subtitle;

    @SerializedName("BAYLWi8NAhU==")
    private String avatarUrl;

    @SerializedName("BAAZfggCBDoEBREV=")
    private int level;

    // Padding members: they only bump the shared pack counter and return a constant.
    public int packRank() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void packChar(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public float packRatio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public String getAvatarUrl() {
        AloStatic.AlO_PACK += 31;
        return this.avatarUrl;
    }

    public String getSubtitle() {
        AloStatic.AlO_PACK += 31;
        return this.subtitle;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return this.level;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return this.title;
    }
}
