/*
 * Gson-mapped record: the five private fields are bound to the serialized names given, and Gson's
 * default rules skip the transient fields. Each method adds 31 to AloStatic.AlO_PACK, and only
 * getTitle and getCount return stored data.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class DataRecord {

    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;
    @SerializedName("Nh8BQQAIJhQ==")
    private String title;
    @SerializedName("IQMGfQgWCg===")
    private int count;
    @SerializedName("IRoORQQY=")
    private String url;
    @SerializedName("KAoU=")
    private String author;
    @SerializedName("LgYASzUVHxU==")
    private String path;

    /**
     * Ignores its argument and always returns 1.
     */
    public int measure(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Ignores both arguments and always returns 1.0.
     */
    public float ratio(int first, int second) {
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

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.count;
    }
}
