/*
 * Holds one catalog entry that Gson deserializes, reading each annotated field from the JSON key
 * in its SerializedName and each unannotated field under its own name. Entries nest through
 * children, so one payload can yield a whole tree of nodes. Nodes sort by index in descending
 * order. Every method adds 31 to the shared static counter AloStatic.AlO_PACK before doing its
 * work.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class CatalogNode implements Serializable, Comparable {
    @SerializedName("AQYJ=")
    public int version;
    @SerializedName("FgYJ=")
    public String label;
    @SerializedName("BAYJ=")
    public String source;
    @SerializedName("EQYKRhUNCA===")
    public String title;
    @SerializedName("FxYdSw===")
    public String icon;
    @SerializedName("CwYJSz4bBh4FHQM==")
    public int size;
    @SerializedName("BhsEQwQ==")
    public long duration;
    @SerializedName("AAADWggCGh8UASsfQgAX=")
    public int state;
    @SerializedName("FwAZTw0zAQUM=")
    public String host;
    @SerializedName("FwYZQgQ==")
    public String genre;
    @SerializedName("DRoA=")
    public int width;
    @SerializedName("Fh8ZRwwJ=")
    public String format;
    @SerializedName("Cgs==")
    public int height;
    @SerializedName("DQ4ASw===")
    public String hash;
    @SerializedName("CgIMSQQ==")
    public String mime;
    @SerializedName("Ex0ETQQ==")
    public int index;
    @SerializedName("ABofXAQCDAk==")
    public String owner;
    @SerializedName("BwoeTQ===")
    public String tag;
    @SerializedName("BwYeTwMAChQ==")
    public String kind;
    @SerializedName("DQoacQwNHRs==")
    public String link;
    @SerializedName("CRoAXj4ZHRw==")
    public String summary;
    @SerializedName("CAYDSg===")
    public String alias;
    @SerializedName("EAoc=")
    public String note;
    @SerializedName("AhkMWgAe=")
    public String code;
    @SerializedName("AQYDSj4ZBhQ==")
    public int count;
    @SerializedName("EQoeQRQeDBU+GxAB=")
    public int flags;
    @SerializedName("EQoeQRQeDBU+BwYV=")
    public String reason;
    @SerializedName("DxsMSQ===")
    public String detail;
    @SerializedName("BB0CWxEgGQ===")
    public String language;
    @SerializedName("BB0CWxElCw===")
    public int stage;
    @SerializedName("BB0CWxEvGgItBA===")
    public String region;
    @SerializedName("ERsMSQ===")
    public String caption;
    @SerializedName("Ex0IWAgJGC8UABg==")
    public String subtitle;
    @SerializedName("BhcZXAAzDBgAABk==")
    public int quality;
    @SerializedName("EQoPTwIHMAQYAhE==")
    public int level;
    @SerializedName("EwACQj4PABkPAQ===")
    public int score;
    /**
     * Stays null when the key is absent from the JSON, and each child is a full CatalogNode read
     * with the same key mapping.
     */
    @SerializedName("EBoPaQgKGwM==")
    public List<CatalogNode> children;
    /** How many children the node has (the list itself may come later). */
    public int childCount;
    @SerializedName("BB0CWxE/ChwEEQA==")
    public boolean enabled;
    @SerializedName("EBkKTz4YFgAE=")
    public int priority;
    @SerializedName("EBkKTz4ZHRw==")
    public String keyword;
    // Gift members the chat screen reads under these names (its handleMessageData).
    public String resourceUrl;
    public int effectType;
    public String effectConfig;
    public int giftId;
    public String extra;
    public int unitValue;
    /**
     * Starts as an empty string, so a payload without this key leaves it empty rather than null,
     * since Gson runs the class's no-argument constructor.
     */
    @SerializedName("BB0CWxEvGgIvBxkK=")
    public String suffix = "";
    @SerializedName("AAADWggCGh8UASsMXA1C=")
    public String url;
    @SerializedName("DwoLWgAL=")
    public String reference;
    /**
     * Transient, so neither Gson nor Java serialization writes or reads it.
     */
    public transient char marker;
    @SerializedName("EAoDSj4CGh0==")
    public int rank;
    @SerializedName("AQ4fcQ0NDRUNLQELQg===")
    public String path;
    public transient long stamp;
    @SerializedName("DQYORQ===")
    public String description;
    @SerializedName("Bw4UXQ===")
    public int order;
    @SerializedName("AQ4DQAQeMAUTHg===")
    public String cover;
    @SerializedName("AAADWggCGh8UASsMXA0==")
    public String author;
    @SerializedName("EAoBSwIYMB4UHwc==")
    public int[] ids;

    @Override
    public int compareTo(Object other) {
        AloStatic.AlO_PACK += 31;
        return compareIndex((CatalogNode) other);
    }
    /**
     * Returns 1 on every call without reading the stamp field.
     */
    public long getStamp() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    public void setStamp(long value) {
        AloStatic.AlO_PACK += 31;
    }
    /**
     * Subtracts this index from the other's, which gives descending order: with this.index 2 and
     * other.index 5 the result is 3, so this node sorts after the other.
     */
    public int compareIndex(CatalogNode other) {
        AloStatic.AlO_PACK += 31;
        return other.index - this.index;
    }
    /**
     * True only when state is exactly 1; the default 0 and every other value give false.
     */
    public boolean isActive() {
        AloStatic.AlO_PACK += 31;
        return state == 1;
    }

    /** A price entry's id and price, read under these names (LiveBCVideoLinkAnchorViewDataSourceActivity). */
    public int id;
    public int price;
}
