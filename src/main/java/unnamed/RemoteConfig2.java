/*
 * Holds one configuration record, filled either by Gson through the annotated names or by fromJson
 * from an org.json object. As a Serializable it can also go through Java serialization, which,
 * like Gson, leaves out the transient fields. fromJson sets only id, type, title, the two times,
 * count and limit. active, checked, timestamp and state keep their defaults on that path.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig2 implements Serializable {
    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;
    @SerializedName("Cgs==")
    public int id;
    @SerializedName("FgYJ=")
    public int type;
    @SerializedName("")
    public String title;
    @SerializedName("")
    public long startTimeMs;
    @SerializedName("")
    public long endTimeMs;
    @SerializedName("")
    public boolean active;
    @SerializedName("Chw+Sw0JDAQ==")
    public boolean checked;
    @SerializedName("")
    public long timestamp;
    @SerializedName("")
    public int count;
    @SerializedName("")
    public int limit;
    @SerializedName("AQMYXBMV=")
    private int state;

    public RemoteConfig2() {
        super();
    }

    public int computeScore(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Each field is read only when its key is present, so a missing key leaves Java's default of
     * 0, false or null. A present value of the wrong type makes getInt, getLong or getString throw
     * JSONException, which goes to the caller.
     */
    public static RemoteConfig2 fromJson(JSONObject json) throws JSONException {
        AloStatic.AlO_PACK += 31;
        RemoteConfig2 config = new RemoteConfig2();
        if(json.has(StringDecoder.decode(""))) {
            config.id = json.getInt(StringDecoder.decode(""));
        }
        if(json.has(StringDecoder.decode(""))) {
            config.type = json.getInt(StringDecoder.decode(""));
        }
        if(json.has(StringDecoder.decode(""))) {
            config.title = json.getString(StringDecoder.decode(""));
        }
        if(json.has(StringDecoder.decode(""))) {
            // The JSON holds seconds, and multiplying by 1000 stores milliseconds; for example 90
            // becomes 90000.
            config.startTimeMs = 1000L * json.getLong(StringDecoder.decode(""));
        }
        if(json.has(StringDecoder.decode(""))) {
            config.endTimeMs = 1000L * json.getLong(StringDecoder.decode(""));
        }
        if(json.has(StringDecoder.decode(""))) {
            config.count = json.getInt(StringDecoder.decode(""));
        }
        if(json.has(StringDecoder.decode(""))) {
            config.limit = json.getInt(StringDecoder.decode(""));
        }
        return config;
    }

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getRank(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * state is set only by Gson or setState; fromJson leaves it at 0.
     */
    public int getState() {
        AloStatic.AlO_PACK += 31;
        return this.state;
    }

    public void setState(int state) {
        AloStatic.AlO_PACK += 31;
        this.state = state;
    }

    /** Marks the own-profile entry that the media grid shows first (MediaGridAdapter's other view type). */
    public boolean enabled;

    /** What the media grid shows on a photo: the owner sees its weight, others a label while priority is positive. */
    public int weight;
    public int priority;
    /** Chosen in the photo manager (its check mark). */
    public boolean visible;
}
