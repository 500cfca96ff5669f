/*
 * Serializable wrapper around one int, which Gson fills from the JSON key named in its annotation
 * and getValue returns.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Measurement implements Serializable {

    public transient int padInt;
    public transient float padFloat;

    /**
     * Left at 0 when the JSON lacks this key.
     */
    @SerializedName("AAAEQA===")
    private int value;

    public float dummyScale(int factor) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long dummyProduct(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getValue() {
        AloStatic.AlO_PACK += 31;
        return value;
    }
}
