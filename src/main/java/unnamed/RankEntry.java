/*
 * Holds one ranking record for JSON conversion: each serialized field is bound to its JSON key
 * through its SerializedName annotation, and nested users are read as a list of SessionRecord. The
 * three transient fields are skipped by Gson and by Java serialization. The three methods never
 * read or change any field.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankEntry implements Serializable {

    @SerializedName("EAwCXAQ==")
    public int userId;

    @SerializedName("AAYZVw===")
    public String guild;

    @SerializedName("AAAYQBUeFg===")
    public String country;

    @SerializedName("EAoV=")
    public String region;

    @SerializedName("AAAbSxM==")
    public String avatarUrl;

    @SerializedName("AggI=")
    public String nickname;

    @SerializedName("FgYJ=")
    public int level;

    @SerializedName("AQ4DQAQeJh4HHQc==")
    public List<SessionRecord> users;

    @SerializedName("CgEZXA4IGhME=")
    public String badge;

    public transient long updatedAt;

    @SerializedName("AhkMWgAe=")
    public String title;

    @SerializedName("AR0CWRIJCw===")
    public int wins;

    @SerializedName("AgwOQRIYChQ+ERgQSw8E=")
    public boolean online;

    @SerializedName("AgwZRxcJ=")
    public int points;

    @SerializedName("BwYeWgACDBU==")
    public int rankNo;

    @SerializedName("DQYORQ===")
    public String signature;

    public transient float ratio;

    public transient char grade;

    /**
     * The argument is ignored and no field is set, so updatedAt stays unchanged.
     */
    public void setTimestamp(long value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Both arguments are ignored; the result is always 1, like getCount.
     */
    public int computeScore(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
