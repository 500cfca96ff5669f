/*
 * Serializable Gson model holding a list of ResultEntry items, each with a label and a link
 * string. The JSON names come from the @SerializedName values, and the getters return the stored
 * references directly.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ResultPayload implements Serializable {
    /**
     * Transient fields are skipped by Java serialization and, by default, by Gson.
     */
    public transient int intPad;
    public transient float floatPad;
    /**
     * Gson binds this field under the annotated name, not "items". It stays null when the JSON
     * lacks that key.
     */
    @SerializedName("DwYeWg===")
    private List<ResultEntry> items;

    // Padding members: they only bump the AloStatic counter and return constants.
    public int padInt(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long padLong(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Returns null when the source JSON had no list for the annotated key.
     */
    public List<ResultEntry> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    /**
     * Static nested class, so Gson can create entries without an enclosing ResultPayload instance.
     */
    public static final class ResultEntry implements Serializable {
        public transient char charPad;
        public transient long longPad;
        // ================= member ===========================
        @SerializedName("Cgs==")
        private String label;

        /**
         * Bound to its own annotated JSON name, and null when that key is absent.
         */
        @SerializedName("DQ4ASw===")
        private String link;

        // Padding members: they only bump the AloStatic counter and return constants.
        public float padFloat(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int padInt(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        // ================ gets ==========================
        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }

        public String getLink() {
            AloStatic.AlO_PACK += 31;
            return link;
        }
    }
}
