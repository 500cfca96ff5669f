/*
 * Gson response model holding two ListItem lists. Gson skips the transient fields, and each of the
 * three methods adds 31 to the AloStatic counter and returns a fixed value.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EntryListResponse {
    public transient long reservedTime;
    public transient int reservedCount;
    public transient float reservedRatio;
    @SerializedName("EQ4DRQ0FHAQ==")
    public List<ListItem> entries;
    @SerializedName("")
    public List<ListItem> labels;

    public int compareTimes(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long toMillis(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
