/*
 * Holds a Gson-mapped record whose fields take their JSON keys from the @SerializedName values
 * rather than their Java names. Gson leaves the transient fields out, and the two methods only
 * bump AloStatic.AlO_PACK and return fixed values.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ConfigBean {
    // Filler members; they only advance the shared pack counter.
    public transient char spareChar;
    public transient long spareLong;
    /**
     * Gson reads and writes this field under the annotation's key, so renaming the Java field
     * leaves the JSON format unchanged.
     */
    @SerializedName("BR0CQw===")
    public ApiResult leftResult;
    @SerializedName("BAYLWiMJDh4==")
    public CallInfo primaryColor;
    @SerializedName("EQoeTQ4ICg===")
    public int limit;
    @SerializedName("DRoA=")
    public int count;
    @SerializedName("FwA==")
    public ApiResult startTime;
    @SerializedName("EQoLXAQfBw===")
    public boolean enabled;
    @SerializedName("BB0CWxElCw===")
    public int level;
    @SerializedName("Bh0fQxIL=")
    public String label;
    @SerializedName("FwAZTw0zDBgAABk==")
    public int maxRetry;

    public long padChar(char value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float padRange(long from, long to) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
