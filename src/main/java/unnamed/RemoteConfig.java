/*
 * Holds a record of five integer counts and a list of RemoteMember entries that Gson maps to the
 * serialized names in the annotations. The transient fields are skipped by Gson's defaults and by
 * Java serialization.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class RemoteConfig implements Serializable {
    @SerializedName("EQ4DRQ===")
    public int total;
    @SerializedName("DwobSw1d=")
    public int width;
    @SerializedName("DwobSw1e=")
    public int height;
    @SerializedName("DwobSw1f=")
    public int depth;
    @SerializedName("DwobSw1Y=")
    public int weight;
    @SerializedName("DgoJTw0==")
    public List<RemoteMember> members;

    public transient float transientScale;
    public transient int transientCount;

    /**
     * Ignores both arguments and always returns 1, as getStamp always returns 1L.
     */
    public int computeScore(int a, int b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
