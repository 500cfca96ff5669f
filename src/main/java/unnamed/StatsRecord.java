/*
 * Gson-mapped record of first and last seen times, a sample count and a sample rate. reset zeroes
 * the times and rate but sets sampleCount to 1. The transient fields are skipped by Gson.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class StatsRecord {

    @SerializedName("")
    public long firstSeen;

    @SerializedName("")
    public long lastSeen;

    @SerializedName("")
    public int sampleCount;

    @SerializedName("Ex0CSRMJHAM==")
    public int sampleRate;

    public void reset() {
        AloStatic.AlO_PACK += 31;
        sampleRate = 0;
        sampleCount = 1;
        firstSeen = 0;
        lastSeen = 0;
    }

    public transient char transientChar;
    public transient long transientTime;

    public float getScore() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int compareChars(char c1,char c2){AloStatic.AlO_PACK += 31;return 1;}

}
