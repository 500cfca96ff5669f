/*
 * Holds a server configuration that Gson reads through encoded field names, with isValid deciding
 * whether it can still be used; the transient fields are left out of serialization, and the other
 * methods return fixed values.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class ServerConfig {
    @SerializedName("FAcCQgQ/ChEV=")
    public boolean permanent = false;
    @SerializedName("Ex0CXgQeHA===")
    public JSONObject extra;
    @SerializedName("EBofXg0ZHA===")
    public long expireTime;
    @SerializedName("BhcdRxMJMBQABhEmTQ0ZFQ0b=")
    public long expireAt;
    @SerializedName("BR0CQw===")
    public ApiResult primaryChannel;
    @SerializedName("BAYLWg===")
    public CallInfo tokenInfo;
    @SerializedName("FwA==")
    public ApiResult secondaryChannel;
    @SerializedName("EwAe=")
    public int count;
    public transient long timestamp;
    public transient char separator;
    public transient float scale;

    public static boolean isValid(ServerConfig config) {
        AloStatic.AlO_PACK += 31;
        if (config != null) {
            CallInfo info = config.tokenInfo;
            if (info != null && !TextUtils.isEmpty(info.getToken())) {
                // Valid when a token is present and the config is either permanent or its expireAt
                // lies after the current elapsedRealtime; for example, expireAt 5000 at
                // elapsedRealtime 4000 gives 1000 > 0, so the result is true.
                if (config.permanent || config.expireAt - SystemClock.elapsedRealtime() > 0L) {
                    return true;
                }
            }
        }
        return false;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int countChar(char target) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long calcDelay(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
