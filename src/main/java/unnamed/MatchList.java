/*
 * Holds a list of match items that Gson reads from the keys named in the SerializedName
 * annotations; the transient fields are skipped by both Gson and Java serialization. MatchItem
 * exposes only some of its fields through getters, and several methods return constants whatever
 * their arguments are.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class MatchList implements Serializable {

    /**
     * Being transient, this stays 0 after either kind of deserialization.
     */
    public transient int count;

    @SerializedName("DwYeWg===")
    private List<MatchItem> items;

    public transient float ratio;

    public static final class MatchItem implements Serializable {

        public transient long timestamp;

        public transient char code;

        @SerializedName("DwobSw0==")
        private String avatarUrl;

        @SerializedName("Ex0IWhUVMAUIFg===")
        private String city;

        @SerializedName("Ex0ETQQ==")
        private String district;

        @SerializedName("EAAfWg===")
        private String summary;

        @SerializedName("Cgs==")
        private String title;
        @SerializedName("EBoPcQINGxUGHQYAcQgU=")
        private String distance;
        @SerializedName("AA4ZSwYDHQk+GxA==")
        private String status;

        @SerializedName("ChwyXAQPAB0MFxod=")
        private String extra;

        @SerializedName("EQoOQQwBCh4FLQcWXBU==")
        private String tag;

        public String getAvatarUrl() {
            AloStatic.AlO_PACK += 31;
            return this.avatarUrl;
        }

        public String getCity() {
            AloStatic.AlO_PACK += 31;
            return this.city;
        }

        public String getDistrict() {
            AloStatic.AlO_PACK += 31;
            return this.district;
        }

        /**
         * Returns 1.0f for every time value; the argument is not read.
         */
        public float getTime(long time) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        /**
         * Always 1, independent of the item's fields.
         */
        public int getKind() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public String getTitle() {
            AloStatic.AlO_PACK += 31;
            return this.title;
        }
    }

    /**
     * Returns the deserialized list itself, which is null when the JSON lacked the key.
     */
    public List<MatchItem> getItems() {
        AloStatic.AlO_PACK += 31;
        return this.items;
    }

    /**
     * Both getIndex and getTag return 1L whatever arguments they receive.
     */
    public long getIndex(int scoreList) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getTag(float currentTime, float lastTime) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
