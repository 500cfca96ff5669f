package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model. The JSON keys come only from the SerializedName values, so Java fields can be
 * renamed but those strings must stay as they are.
 */
public final class SessionRecord implements Serializable {
    @SerializedName("EAAfWg===")
    public String tag;
    @SerializedName("EAcMXAQzDB8PBhEXWg===")
    public String owner;
    @SerializedName("EBsMXBUYBh0E=")
    public String description;
    @SerializedName("FxYdSw===")
    public String key;
    @SerializedName("AQ4ORSAPGxkOHA===")
    public String target;
    @SerializedName("EQ4ZRw4==")
    public float ratio;
    @SerializedName("DwYDRQ===")
    public String category;
    @SerializedName("BgEMTA0JMAMJEwYc=")
    public String detail;
    @SerializedName("CgIMSQQ==")
    public String summary;
    @SerializedName("DQ4ASw===")
    public String value;
    @SerializedName("Fw4KcQ8NAhU==")
    public String reason;
    @SerializedName("EAcMXAQzGxkVHhE==")
    public String status2;
    @SerializedName("Ah8dcRQeAw===")
    public String region;
    @SerializedName("Ah0ITw===")
    public String city;
    @SerializedName("EAoOQQ8I=")
    public int count;
    @SerializedName("EAcMXAQzGgIN=")
    public String extra;
    @SerializedName("AhkMWgAe=")
    public String note;
    @SerializedName("Cgs==")
    public String label;
    @SerializedName("EwMMWgcDHR0==")
    public String address;
    @SerializedName("EAcMXAQzBh0AFRE==")
    public String source;
    @SerializedName("BgEJWggBCg===")
    public String kind;
    public String coverUrl;
    /** The banner's second image, drawn over the cover. */
    public String avatarUrl;
    /** Start and end of the showing period, in the pattern that the splash screen parses. */
    public String startTime;
    public String endTime;
    /** Seconds that the splash counts down; 0 or less means the splash's default. */
    public int countdown;

    /**
     * Transient fields are skipped by both Gson and Java serialization and start at their defaults
     * after reading.
     */
    public transient float elapsed;
    public transient char separator;
    public transient long timestamp;

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Always returns 1, whatever the character.
     */
    public long codeFor(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Always returns 1, whatever the range.
     */
    public int compareRange(long j, long j2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    // The shared card's title, read under this name (ChatMessageAdapter).
    public String title;
}
