/*
 * Gson and Serializable model made of a list of Slot entries, a count and an enabled flag. Each
 * Slot holds flags and two Range objects, and each Range holds a label, a hint and flags.
 * Transient fields are skipped by both Gson and Java serialization, so only the annotated fields
 * travel. Each method here only adds 0x1F to AloStatic.AlO_PACK; methods that return a value
 * return the constant 1 and leave all fields unchanged.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ProgressData implements Serializable {
    /**
     * The SerializedName strings are the exact JSON keys. Renaming a field keeps its key, but
     * changing a string stops existing JSON from mapping onto it.
     */
    @SerializedName("DwYeWg===")
    public List<Slot> entries;
    @SerializedName("ABofXCgCCxUZ=")
    public int count;
    /**
     * Same key as Slot.locked, but the two sit at different nesting levels, so they don't collide.
     */
    @SerializedName("Chw+RwYCJh4==")
    public boolean enabled;

    public transient int level;
    public transient long duration;
    public transient float ratio;

    public void reset() {
        AloStatic.AlO_PACK += 0x1F;
    }

    public void addLevel(int delta) {
        AloStatic.AlO_PACK += 0x1F;
    }

    /**
     * The ratio parameter shadows the transient field of the same name; the body reads neither.
     */
    public long computeDuration(float ratio, float total) {
        AloStatic.AlO_PACK += 0x1F;
        return 1;
    }

    public static final class Slot implements Serializable {
        @SerializedName("Chw+RwYCJh4==")
        public boolean locked;
        @SerializedName("Chw7RxE==")
        public boolean active;
        @SerializedName("Ex0EVAQ==")
        public Range primary;
        @SerializedName("FQYdfhMFFRU==")
        public Range secondary;
        @SerializedName("AQYKfhMFFRU==")
        public boolean visible;

        public transient int index;
        public transient float weight;

        public void clear() {
            AloStatic.AlO_PACK += 0x1F;
        }

        public float scale(float factor) {
            AloStatic.AlO_PACK += 0x1F;
            return 1;
        }

        public static final class Range implements Serializable {
            @SerializedName("DQ4ASw===")
            public String label;
            @SerializedName("CgIMSQQ==")
            public String hint;
            /**
             * Range's three keys differ from one another, so each JSON object fills distinct
             * fields.
             */
            @SerializedName("DRoA=")
            public int flags;

            public transient long offset;
            public transient int span;
            public transient float weight;

            public int resolve(long key) {
                AloStatic.AlO_PACK += 0x1F;
                return 1;
            }

            public void setBounds(int start, int end) {
                AloStatic.AlO_PACK += 0x1F;
            }

            public float measure() {
                AloStatic.AlO_PACK += 0x1F;
                return 1;
            }
        }
    }
}
