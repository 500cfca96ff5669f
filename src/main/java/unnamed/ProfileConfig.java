package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps fields through their SerializedName keys and skips the transient fields.
 */
public final class ProfileConfig {
    public transient int revision;
    public transient float weight;
    @SerializedName("Ex0EVAQ4FgAE=")
    public int rewardType;
    @SerializedName("EBoPehgcCg===")
    public int status;
    @SerializedName("AAMESw8YLhMVGxsX=")
    public String title = Profile24XYPHProfileServiceRouter.getString(R.string.a3w);
    @SerializedName("BhcdRxMJCyMUAAQVWxI==")
    public long timestamp;
    @SerializedName("AQ4KYBQB=")
    public int type;
    @SerializedName("AQYJ=")
    public int rewardId;
    /** elapsedRealtime at which the reward ends; RoomManager sets it from the seconds it gets. */
    public transient long endTime;
    public transient int count;

    public ProfileConfig() {
    }

    public void touch(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public void scale(float widthRatio, float heightRatio) {
        AloStatic.AlO_PACK += 31;
    }

    public ProfileConfig(int rewardType, int rewardId) {
        this.rewardId = rewardId;
        this.rewardType = rewardType;
    }
}
