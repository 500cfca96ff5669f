package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps fields through their SerializedName keys and skips the transient revision and weight.
 */
public final class ProfileConfig {
    public transient int revision;
    public transient float weight;
    @SerializedName("Ex0EVAQ4FgAE=")
    public int height;
    @SerializedName("EBoPehgcCg===")
    public int level;
    @SerializedName("AAMESw8YLhMVGxsX=")
    public String title = Profile24XYPHProfileServiceRouter.getString(R.string.a3w);
    @SerializedName("BhcdRxMJCyMUAAQVWxI==")
    public long timestamp;
    @SerializedName("AQ4KYBQB=")
    public int type;
    @SerializedName("AQYJ=")
    public int width;

    public ProfileConfig() {
    }

    public void touch(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public void scale(float widthRatio, float heightRatio) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Parameters come as height then width, the reverse of the assignment order.
     */
    public ProfileConfig(int height2, int width2) {
        this.width = width2;
        this.height = height2;
    }
}
