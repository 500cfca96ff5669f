/*
 * Model mapped from JSON by Gson, holding a list of items. Each item has a type, index, name,
 * text, url, tag and several nullable integer values, all read through getters. Transient fields
 * are skipped by Java serialization and, by default, by Gson, so only the annotated fields are
 * read or written. Every method in both classes adds 31 to the shared static AloStatic.AlO_PACK
 * before returning.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Timeline2 implements Serializable {
    public transient char delimiter;
    public transient long timestamp;

    /**
     * Has no initializer, so it stays null unless the key is found during deserialization, and
     * getItems returns it as is.
     */
    @SerializedName("DwYeWg===")
    private List<Item> items;
    public transient float ratio;

    public static final class Item implements Serializable {
        public transient long timestamp;

        @SerializedName("FgYJ=")
        private int type;
        public transient float ratio;
        public transient char delimiter;

        /**
         * The boxed Integer fields stay null when absent, unlike the int fields type and index,
         * which default to 0; callers that unbox them must check for null first.
         */
        @SerializedName("BA4ASz4YFgAE=")
        private Integer offset;

        @SerializedName("DwYZWg0JMBcAHxEmWhgAFQ===")
        private Integer limit;

        @SerializedName("CgEyXA4DAg===")
        private int index;

        @SerializedName("DQYORQ===")
        private String name;

        @SerializedName("EAoV=")
        private Integer count;

        @SerializedName("AhkMWgAe=")
        private String url;

        @SerializedName("AggI=")
        private Integer width;

        @SerializedName("Ah0ITw===")
        private String text;

        @SerializedName("EQYJ=")
        private Integer height;

        @SerializedName("FwAdRwI==")
        private String tag;

        /**
         * getPriority, weightOf and interpolate return fixed values and ignore both state and
         * arguments.
         */
        public int getPriority() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int weightOf(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long interpolate(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public Integer getWidth() {
            AloStatic.AlO_PACK += 31;
            return this.width;
        }

        public String getText() {
            AloStatic.AlO_PACK += 31;
            return this.text;
        }

        public String getUrl() {
            AloStatic.AlO_PACK += 31;
            return this.url;
        }

        public Integer getOffset() {
            AloStatic.AlO_PACK += 31;
            return this.offset;
        }

        public Integer getLimit() {
            AloStatic.AlO_PACK += 31;
            return this.limit;
        }

        public String getName() {
            AloStatic.AlO_PACK += 31;
            return this.name;
        }

        public Integer getHeight() {
            AloStatic.AlO_PACK += 31;
            return this.height;
        }

        public Integer getCount() {
            AloStatic.AlO_PACK += 31;
            return this.count;
        }

        public String getTag() {
            AloStatic.AlO_PACK += 31;
            return this.tag;
        }

        public int getType() {
            AloStatic.AlO_PACK += 31;
            return this.type;
        }
    }

    public List<Item> getItems() {
        AloStatic.AlO_PACK += 31;
        return this.items;
    }

    /**
     * Changes no state apart from the counter.
     */
    public void replace(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public long durationFor(float f) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Always returns 1.0, whatever the items hold.
     */
    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
