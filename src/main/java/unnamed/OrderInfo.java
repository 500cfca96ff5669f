/*
 * Serializable holder of an order's fields, filled by Gson through the serialized name on each
 * field. Getters return the raw values, and getTypeLabel turns the numeric type into a string
 * fetched through the router.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Fields absent from the JSON keep Java defaults, 0 for ints and null for strings, so callers of
 * the string getters must handle null.
 */
public final class OrderInfo implements Serializable {
    @SerializedName("AAAEQBI==")
    private int amount;
public float scaleFor(int index){ AloStatic.AlO_PACK += 31; return 1f; }
public long computeSpan(float x,float y){ AloStatic.AlO_PACK += 31; return 1L; }
public float getRatio(){ AloStatic.AlO_PACK += 31; return 1f; }

    /**
     * Transient fields are left out of Java serialization, and Gson skips transient fields under
     * its default settings.
     */
    public transient float weight;
public transient int sortIndex;
public transient long cachedTime;

    @SerializedName("EAoDSgQeOhkF=")
    private int status;
    @SerializedName("BDsUXgQ==")
    private int type;

    @SerializedName("CgIMSQQ==")
    private String address;
    @SerializedName("DQ4ASw===")
    private String nickname;
    @SerializedName("EAoDSgQeLgYABhUL=")
    private String title;
    @SerializedName("EAoDSgQeIRkCGQ===")
    private String content;

    @SerializedName("EBoPehgcCg===")
    private int count;
    @SerializedName("FxYdSw===")
    private int level;

    @SerializedName("Bw4UXQ===")
    private String remark;

    // Getter

    public int getStatus() {
        AloStatic.AlO_PACK += 31;
        return status;
    }

    /**
     * 获取类型标签文字
     */
    public String getTypeLabel() {
        AloStatic.AlO_PACK += 31;

        // Types 1 to 6 each have their own string; anything else, including the default 0, falls
        // back to afj. For example type 4 gives b0f and type 7 gives afj.
        int prog = this.type;
        return Profile24XYPHProfileServiceRouter.getString((prog == 1) ? (R.string.afm) :
                ((prog == 2) ? (R.string.anl) :
                        ((prog == 3) ? (R.string.a28) :
                                ((prog == 4) ? (R.string.b0f) :
                                        ((prog == 5) ? (R.string.afl) :
                                                ((prog == 6) ? (R.string.fw) : (R.string.afj)))))));
    }

    public String getAddress() {
        AloStatic.AlO_PACK += 31;
        return address;
    }

    public String getNickname() {
        AloStatic.AlO_PACK += 31;
        return nickname;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return title;
    }

    public String getContent() {
        AloStatic.AlO_PACK += 31;
        return content;
    }

    public int getAmount() {
        AloStatic.AlO_PACK += 31;
        return amount;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return level;
    }

    public int getType() {
        AloStatic.AlO_PACK += 31;
        return type;
    }
}
