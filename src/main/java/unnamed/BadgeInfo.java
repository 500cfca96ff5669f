/*
 * Holds one badge record that Gson fills from JSON under the annotated key names, and that Java
 * serialization can also write out along with its nested BadgeDetail. Most accessors add 31 to the
 * shared static counter AloStatic.AlO_PACK before returning a field, so calling a getter has that
 * side effect even when its value goes unused. getIconResource turns iconKey into an Android
 * drawable ID through StringFormatter.formatPattern. The unannotated count fields at the end are
 * mapped by their plain field names.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a BadgeInfo also writes its detail field, which is why BadgeDetail
 * implements Serializable as well; a non-serializable nested object would make writeObject fail.
 */
public final class BadgeInfo implements Serializable {
    /**
     * These are transient, so both Java serialization and Gson's default exclusion rules skip
     * them, and they never come from or go to JSON.
     */
    public transient int tick;
    public transient float ratio;

    /**
     * A key missing from the JSON leaves its field at the Java default, 0 for ints and null for
     * strings and the list, because Gson only sets fields whose keys it finds.
     */
    @SerializedName(value = "FgYJ=")
    private int count;

    @SerializedName(value = "EAwCXAQ==")
    private int rank;

    @SerializedName(value = "DQYORQ===")
    private String title;

    @SerializedName(value = "AhkMWgAe=")
    private String hint;

    @SerializedName(value = "EQ4DRQ===")
    private int level;

    @SerializedName(value = "DgoJTw0==")
    private List<String> tags;

    @SerializedName(value = "DwobSw0==")
    private String iconKey;

    /**
     * Ignores index and returns 1 after bumping the shared counter; timeBetween below does the
     * same with its two floats.
     */
    public long timeFor(int index) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long timeBetween(float start, float end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public String getHint() {
        AloStatic.AlO_PACK += 31;
        return hint;
    }

    /**
     * Other code reads these public fields directly, so unlike the private ones they do not touch
     * the counter when accessed.
     */
    @SerializedName(value = "Ex0IWhUVOhkFPhEPSw0==")
    public String description;

    @SerializedName(value = "Ex0IWhUVOhkF=")
    public String summary;

    @SerializedName(value = "FAoMQhUEIwY==")
    public int sortOrder;

    @SerializedName(value = "DQAPQgQzAxUXFxg==")
    public int priority;

    @SerializedName(value = "CgEyXA4DAg===")
    public int color;

    /**
     * Gson fills this from a JSON array; an absent key leaves pixels null rather than empty.
     */
    @SerializedName(value = "DAEBRw8J=")
    public int[] pixels;

    @SerializedName(value = "CwYJSgQCMBkPFBs==")
    public BadgeDetail detail;

    /**
     * This class reuses two of the outer class's JSON key names, code with hint and label with
     * title. Gson resolves names per class, so the nested object parses without a clash.
     */
    public static final class BadgeDetail implements Serializable {
        public transient long stamp;
        public transient int tick;
        public transient float ratio;

        @SerializedName(value = "AhkMWgAe=")
        private String code;

        @SerializedName(value = "DQYORQ===")
        private String label;

        @SerializedName(value = "AhkMWgAeKQIAHxE==")
        private String note;

        /**
         * compare, readStamp and stampFor ignore their inputs and return 1 after bumping the
         * counter.
         */
        public int compare(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long readStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long stampFor(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * @return the code
         */
        public String getCode() {
            AloStatic.AlO_PACK += 31;
            return code;
        }

        /**
         * @return the label
         */
        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }
    }

    public int getRank() {
        AloStatic.AlO_PACK += 31;
        return rank;
    }

    /**
     * Maps the integer from StringFormatter.formatPattern(iconKey) onto 30 drawables, cases 0
     * through 29; for example 7 yields R.drawable.b_0 and 9 yields R.drawable.b9_. Any other
     * value, negative or above 29, gives 0, which is never a valid Android resource ID, so callers
     * need to check for it before loading an image.
     */
    public int getIconResource() {
        AloStatic.AlO_PACK += 31;
        int formatPattern = StringFormatter.formatPattern(iconKey);
        switch (formatPattern) {
            case 0:
                return R.drawable.b99;
            case 1:
                return R.drawable.b9j;
            case 2:
                return R.drawable.b9u;
            case 3:
                return R.drawable.b9w;
            case 4:
                return R.drawable.b9x;
            case 5:
                return R.drawable.b9y;
            case 6:
                return R.drawable.b9z;
            case 7:
                return R.drawable.b_0;
            case 8:
                return R.drawable.b_1;
            case 9:
                return R.drawable.b9_;
            case 10:
                return R.drawable.b9a;
            case 11:
                return R.drawable.b9b;
            case 12:
                return R.drawable.b9c;
            case 13:
                return R.drawable.b9d;
            case 14:
                return R.drawable.b9e;
            case 15:
                return R.drawable.b9f;
            case 16:
                return R.drawable.b9g;
            case 17:
                return R.drawable.b9h;
            case 18:
                return R.drawable.b9i;
            case 19:
                return R.drawable.b9k;
            case 20:
                return R.drawable.b9l;
            case 21:
                return R.drawable.b9m;
            case 22:
                return R.drawable.b9n;
            case 23:
                return R.drawable.b9o;
            case 24:
                return R.drawable.b9p;
            case 25:
                return R.drawable.b9q;
            case 26:
                return R.drawable.b9r;
            case 27:
                return R.drawable.b9s;
            case 28:
                return R.drawable.b9t;
            case 29:
                return R.drawable.b9v;
            default:
                return 0;
        }
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return title;
    }

    /**
     * @return the level
     */
    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return level;
    }

    /**
     * @return the tags
     */
    public List<String> getTags() {
        AloStatic.AlO_PACK += 31;
        return tags;
    }

    // The chat list's match counts, read under these names (ChatViewController, tip dialogs).
    public int firstNewCount;
    /**
     * These carry no SerializedName, so Gson uses the field names themselves as JSON keys, and
     * renaming a field changes the key it reads.
     */
    public int firstTotal;
    public int secondNewCount;
    public int secondTotal;

    /**
     * Unlike the getters above, these two return their field without touching AloStatic.AlO_PACK.
     */
    public int getSecondNewCount() {
        return secondNewCount;
    }

    public int getSecondTotal() {
        return secondTotal;
    }
}
