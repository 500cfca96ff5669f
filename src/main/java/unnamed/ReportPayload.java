/*
 * Serializable report model that Gson maps to JSON through SerializedName keys. It holds a list of
 * items, two integer counts, a flag and a second item list.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.io.Serializable;
import java.util.List;

public final class ReportPayload implements Serializable {

    /**
     * Transient, so this field is left out of Java serialization and, by default, out of Gson; it
     * only holds in-memory values.
     */
    public transient int cachedIndex;

    public transient float cachedRatio;

    /**
     * The annotation value, not the field name, must match the key in the parsed data. Renaming
     * the field keeps the mapping; changing the annotation breaks it.
     */
    @com.google.gson.annotations.SerializedName("Ex0EVAQ==")
    public List<ReportItem> items;

    @com.google.gson.annotations.SerializedName("FQYdbQ4FAQM==")
    public int total;

    @com.google.gson.annotations.SerializedName("EAYKQCgCIQUM=")
    public int count;

    @com.google.gson.annotations.SerializedName("Chw7RxE==")
    public boolean enabled;

    @com.google.gson.annotations.SerializedName("FQYdfhMFFRU==")
    public List<ReportItem> extraItems;

    public void update(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public void adjust(float x, float y) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * One entry in either list: two strings, an integer rank and a flag, each bound to its own
     * JSON key.
     */
    public static final class ReportItem implements Serializable {
        public transient float cachedWeight;

        public transient char cachedMark;

        public transient long cachedTime;

        @com.google.gson.annotations.SerializedName("CgIMSQQ==")
        public String label;

        @com.google.gson.annotations.SerializedName("DQ4ASw===")
        public String title;

        @com.google.gson.annotations.SerializedName("DRoA=")
        public int rank;

        @com.google.gson.annotations.SerializedName("Chw7RxE8HRkbFw===")
        public boolean flagged;

        public long computeId(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getFlags() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float toRatio(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }
}
