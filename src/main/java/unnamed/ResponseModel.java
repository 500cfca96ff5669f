/*
 * Serializable data holder filled by Gson: a Header with an int code, and a list of Detail entries
 * with string and int fields, bound to the JSON names given in the SerializedName annotations.
 * Transient fields are skipped by both Java serialization and Gson. Each accessor adds 31 to the
 * shared static AloStatic.AlO_PACK before returning, so reading a field also changes that counter.
 * Several methods return the constant 1 without reading their arguments or any field.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ResponseModel implements Serializable {
    public transient long timestamp;
    public transient int index;
    public transient float scale;
    /**
     * Gson matches this field by the name in the annotation, not by the Java field name.
     */
    @SerializedName("FhwIXA===")
    private Header header;
    /**
     * Stays null when the JSON has no such field, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("DwYeWg===")
    private List<Detail> items;
    public static final class Header implements Serializable {
        public transient char marker;
        public transient long timestamp;
        @SerializedName("ChwyWAgc=")
        private int code;

        public long getTime() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long computeOffset(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getCode() {
            AloStatic.AlO_PACK += 31;
            return code;
        }
    }
    public static final class Detail implements Serializable {
        public transient long timestamp;
        public transient int index;
        public transient float scale;
        @SerializedName("Cgs==")
        private String title;
        @SerializedName("DQYORQ===")
        private String subtitle;
        /**
         * kind is the only Detail field with a setter, so it is the one value that can be changed
         * after parsing.
         */
        @SerializedName("Cw4ecQIEDgQ==")
        private int kind;
        @SerializedName("FxYdSw===")
        private int size;
        @SerializedName("AggI=")
        private int level;
        @SerializedName("FgYJ=")
        private String code;
        @SerializedName("Fh8JTxUJMAQIHxE==")
        private String note;
        @SerializedName("EAoV=")
        private int position;
        @SerializedName("AhkMWgAe=")
        private String label;

        /**
         * Each getter here follows the same pattern: one += 31 on AlO_PACK per call, so repeated
         * reads keep adding to it.
         */
        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }

        public int getKind() {
            AloStatic.AlO_PACK += 31;
            return kind;
        }

        public int getLevel() {
            AloStatic.AlO_PACK += 31;
            return level;
        }
        public long getTime() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        public float getScale(long renderTime) {
            AloStatic.AlO_PACK += 31;
            return 1.f;
        }
        public float getRatio(int width, int height) {
            AloStatic.AlO_PACK += 31;
            return 1.f;
        }

        public String getSubtitle() {
            AloStatic.AlO_PACK += 31;
            return subtitle;
        }

        public int getPosition() {
            AloStatic.AlO_PACK += 31;
            return position;
        }

        public String getTitle() {
            AloStatic.AlO_PACK += 31;
            return title;
        }

        public int getSize() {
            AloStatic.AlO_PACK += 31;
            return size;
        }

        public String getCode() {
            AloStatic.AlO_PACK += 31;
            return code;
        }

        public String getNote() {
            AloStatic.AlO_PACK += 31;
            return note;
        }
        public void setKind(int i) {
            AloStatic.AlO_PACK += 31;
            kind = i;
        }
    }

    /**
     * Returns the parsed list itself, so changes made through it are seen by this model.
     */
    public List<Detail> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    public Header getHeader() {
        AloStatic.AlO_PACK += 31;
        return header;
    }
    public long computeRange(long duration, long offset) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getScaledValue(float scale) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
