/*
 * Gson-mapped holder for a list of UserProfile2 read under its annotated key. Gson leaves the
 * transient fields out, and the pad methods only bump AloStatic.AlO_PACK, with padRatio returning
 * a fixed value.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TrackState {
    // Filler members; they only advance the shared pack counter.
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    @SerializedName("DwYeWg===")
    public List<UserProfile2> items;

    public void padRange(long from, long to) {
        AloStatic.AlO_PACK += 31;
    }

    public float padRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void padScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }
}
