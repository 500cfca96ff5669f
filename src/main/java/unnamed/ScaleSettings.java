/*
 * Settings holder whose enabled flag and count are serialized by Gson under annotated names, with
 * the transient fields excluded. The getters and setters for those two fields add 31 to
 * AloStatic.AlO_PACK before reading or writing. setScale does not store its argument. defaultScale
 * and similarity return constants.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ScaleSettings {

    public transient float scale;
    /**
     * Package-private fields; Gson reads and writes them through reflection, not through the
     * accessors.
     */
    @SerializedName("Cw4eaQ4Y=")
    boolean enabled;
    @SerializedName("DwobSw0==")
    int count;
    public transient long timestamp;
    public transient char delimiter;

    public ScaleSettings() {
    }

    public void setScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    public float defaultScale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float similarity(char current, char next) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public boolean isEnabled() {
        AloStatic.AlO_PACK += 31;
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        this.enabled = enabled;
    }

    public void setCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.count = count;
    }
}
