/*
 * Serializable report record whose seven fields are bound to fixed Gson names, while the transient
 * cache fields take no part in serialization. Each shown accessor first adds 31 to a shared static
 * counter before reading or writing its field.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ReportEntry implements Serializable {

    @SerializedName("DjwIQgctGREVEwY==")
    private String title;
    @SerializedName("EQoBTxUFAB4==")
    private int count;
    @SerializedName("DiAdXg4fBgQEMwIYWgAC=")
    private String subtitle;
    @SerializedName("DiAdXg4fBgQEPBUUSw===")
    private String label;
    @SerializedName("FwAYRwU==")
    private int rank;
    @SerializedName("DjwIQgciDh0E=")
    private String notes;
    @SerializedName("DwobSw0zAREMFw===")
    private String url;
    public transient int cachedIndex;
    public transient long cachedTime;
    public transient float cachedRatio;

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public String getUrl() {
        AloStatic.AlO_PACK += 31;
        return url;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public int getRank() {
        AloStatic.AlO_PACK += 31;
        return rank;
    }

    public void setUrl(String url) {
        AloStatic.AlO_PACK += 31;
        this.url = url;
    }

    public void setCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.count = count;
    }

    public void setRank(int rank) {
        AloStatic.AlO_PACK += 31;
        this.rank = rank;
    }

    public void setSubtitle(String subtitle) {
        AloStatic.AlO_PACK += 31;
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        AloStatic.AlO_PACK += 31;
        return subtitle;
    }

    public void setLabel(String label) {
        AloStatic.AlO_PACK += 31;
        this.label = label;
    }

    public String getLabel() {
        AloStatic.AlO_PACK += 31;
        // Requires a non-null label; one longer than six characters is cut to its first six and
        // followed by a decoded suffix, so a nine-character label keeps six characters plus that
        // suffix, while one of six or fewer is returned unchanged.
        if (label.length() > 6) {
            return label.substring(0, 6) + StringDecoder.decode("TUFD=");
        }
        return label;
    }

    public void setTitle(String title) {
        AloStatic.AlO_PACK += 31;
        this.title = title;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return title;
    }

    public int computeScore(long total, long threshold) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long toScaledValue(float input) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
