package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps each field by its SerializedName key. Renaming a field is harmless, but changing a key
 * stops that value from loading. Absent keys leave 0, false or null.
 */
public final class RemoteConfig4 implements Serializable {
    @SerializedName("FAYDSg4bMBMOHAAcQBU==")
    public String batchLabel;
    @SerializedName("FAYDSg4bMAQYAhE==")
    public int batchSize;
    @SerializedName("DhwKZwU==")
    public String categoryName;
    @SerializedName("EAwyWxIFCw===")
    public int countValue;
    @SerializedName("EQoMSg===")
    public int depth;
    @SerializedName("BAYJ=")
    public int durationCode;
    @SerializedName("FwA4RwU==")
    public int elapsedTime;
    @SerializedName("DRoA=")
    public int id;
    @SerializedName("ChwySA4AAx8W=")
    public boolean intervalEnabled;
    @SerializedName("BR0CQzQFCw===")
    public int itemId;
    @SerializedName("DQYORQ===")
    public String labelName;
    /**
     * transient keeps these two fields out of both Gson and Java serialization, so they come back
     * as 0 after loading.
     */
    public transient float lastKnownValue;
    public transient int lastScrollPosition;
    @SerializedName("AAAAQwQCGy8VCwQc=")
    public int layoutStyle;
    @SerializedName("FwYASw===")
    public long limitCount;
    @SerializedName("FwAyXQIzBhQ==")
    public int maxResults;
    @SerializedName("BAYLWj4CDh0E=")
    public String modelName;
    @SerializedName("CwoMXBUOChEVLQAAXgQ==")
    public int outset;
    @SerializedName("AAAAQwQCGy8IFg===")
    public int priorityValue;
    @SerializedName("AAADWgQCGy8HGwYKWg===")
    public String targetDescription;
    @SerializedName("FxYdSw===")
    public int threshold;
    @SerializedName("AhkMWgAe=")
    public String type;
    @SerializedName("AAcMXAw==")
    public int versionNumber;
    @SerializedName("AAADWgQCGy8SFxcWQAU==")
    public String viewName;

    /**
     * Scale is always 1.0, and setScale stores nothing.
     */
    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void setScale(float f) {
        AloStatic.AlO_PACK += 31;
    }

    /*
     * Read by the member list rows (FeedAdapter2, ItemListAdapter4) and the screens that load
     * them, under these names; Gson maps them by name.
     */
    /** The user's id, which the rows open and act on. */
    public int tertiaryIndex;
    /** A second id the cover screen opens with the user's id. */
    public int quaternaryIndex;
    public int weightValue;
    public int stepIndex;
    public int rowLimit;
    /** The avatar's image key. */
    public String tokenKey;
    /** The user's name. */
    public String titleText;
    public String subtitleText;
    public String hintText;
    public String summaryText;
    public String formatText;
    public long timeoutMillis;
    public boolean enabledFlag;
}
