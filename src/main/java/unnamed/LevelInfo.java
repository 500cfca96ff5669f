/*
 * Holds one level record as read by Gson: level, points, mode and a list of PageInfo entries under
 * their annotated names. It also holds the reward, threshold and experience fields, which Gson
 * fills by field name since nothing here assigns them. The transient fields are skipped by Gson.
 * Each getter up to getMode also adds 31 to the shared AloStatic.AlO_PACK counter; the later
 * getters do not.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LevelInfo {
    public transient int cachedIndex;
    public transient float cachedWeight;
    @SerializedName("")
    private int level;
    @SerializedName("")
    private int points;
    @SerializedName("")
    private int mode;
    @SerializedName("FhwIXBI==")
    private List<PageInfo> items;

    public int computeBonus(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getRank() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return this.level;
    }

    public int getPoints() {
        AloStatic.AlO_PACK += 31;
        return this.points;
    }

    /**
     * Returns the stored list itself, which is null when Gson found no value for it.
     */
    public List<PageInfo> getItems() {
        AloStatic.AlO_PACK += 31;
        return this.items;
    }

    public int getMode() {
        AloStatic.AlO_PACK += 31;
        return this.mode;
    }

    /** The level dialog's values: the reward, the two level thresholds and the experience. */
    private int reward;
    private int starThreshold;
    private int readyThreshold;
    private int currentExp;
    private int nextLevelExp;

    public int getReward() {
        return reward;
    }

    public int getStarThreshold() {
        return starThreshold;
    }

    public int getReadyThreshold() {
        return readyThreshold;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public int getNextLevelExp() {
        return nextLevelExp;
    }
}
