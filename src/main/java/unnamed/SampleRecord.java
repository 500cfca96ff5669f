/*
 * Wraps a single Gson-mapped long, sampleRate. separator and elapsed are transient, and
 * computeOffset and reset only add to AloStatic.AlO_PACK, with computeOffset returning 1.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SampleRecord implements Serializable {

    @SerializedName("BhsEQwQ==")
    public long sampleRate;

    public transient char separator;
    public transient long elapsed;

    public long computeOffset(char left, char right) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

}
