/*
 * Carries a score and a level that Gson fills from the annotated JSON keys and returns through two
 * getters; each public method, getters included, adds 31 to the shared counter AloStatic.AlO_PACK,
 * and stamp, serial and count return the constant 1.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RankInfo implements Serializable {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public long stamp(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long serial() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int count(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getScore() {
        AloStatic.AlO_PACK += 31;
        return score;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return level;
    }

    @SerializedName("BhkIQBUlCw===")
    private int score;

    @SerializedName("EQYJ=")
    private int level;

    public int totalCount;
}
