/*
 * Serializable payload holding a list of sync items read by Gson through the encoded names in
 * @SerializedName. Each item has a code, a label, a count and a level. Every method, in both
 * classes, first adds 31 to the shared static AloStatic.AlO_PACK, and several methods return fixed
 * values.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class SyncPayload implements Serializable {

    /**
     * Transient fields are skipped by Java serialization and, by default, by Gson, so weight and
     * count are never written or read.
     */
    public transient float weight;
    public transient int count;

    @SerializedName("AAADSA===")
    private List<SyncItem> items;


    public void update(int startPosition, int itemCount) {
        AloStatic.AlO_PACK += 31;
    }


    public static final class SyncItem implements Serializable {
        public transient float factor;
        public transient int index;
        @SerializedName("BhkIQBUlCw===")
        private int code;
        @SerializedName("DQ4ASw===")
        private String label;
        @SerializedName("EBsMWhQ==")
        private int count;
        @SerializedName("FxYdSw===")
        private int level;

        public float scale(int size) {
            AloStatic.AlO_PACK += 31;
            // Returns 1.0 for any size.
            return 1.0F;
        }

        public int compare(float weight, float score) {
            AloStatic.AlO_PACK += 31;
            // Returns 1 for any pair of arguments.
            return 1;
        }

        public int getCode() {
            AloStatic.AlO_PACK += 31;
            return code;
        }

        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }

        public int getLevel() {
            AloStatic.AlO_PACK += 31;
            return level;
        }

        public void setCode(int code) {
            AloStatic.AlO_PACK += 31;
            this.code = code;
        }

        public void setLabel(String label) {
            AloStatic.AlO_PACK += 31;
            this.label = label;
        }

        public void setLevel(int level) {
            AloStatic.AlO_PACK += 31;
            this.level = level;
        }
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;

        // Returns 1 whatever the payload holds.
        return 1L;

    }

    public List<SyncItem> getItems() {
        AloStatic.AlO_PACK += 31;
        // Returns the field itself, so callers share the list. It is null when the JSON had no
        // entry for it.
        return items;
    }
}
