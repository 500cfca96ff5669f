/*
 * Gson-mapped, Serializable configuration with a version, one nested ConfigEntry and two integer
 * lists, whose JSON keys come from @SerializedName. The transient spare fields are skipped by Java
 * serialization and by Gson's default rules. ConfigEntry holds a label, a count, a threshold and
 * an expiry time measured on the elapsedRealtime clock.
 */
package unnamed;

import android.os.SystemClock;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class RemoteConfig3 implements Serializable {
    // Padding members; their methods only advance the shared AloStatic counter.
    public transient char spareChar;
    public transient long spareLong;

    @SerializedName("DQAfQwAALREGJh0eSQQCPAwYCFwiAwYe=")
    public int version;

    @SerializedName("BgkLSwIYBgYENR0fWiMRFw===")
    public ConfigEntry settings;

    @SerializedName("FAYBQjUeBhcGFwY7TwYkCRMKHg===")
    public List<Integer> ids;

    @SerializedName("DxoORRguDhc2GxgVehMZFwQKHw===")
    public List<Integer> secondaryIds;

    /**
     * No-argument constructor that Gson can use. Fields keep their defaults until the JSON sets
     * them.
     */
    public RemoteConfig3() {
    }

    public int spareCount(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long spareSpan(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Returns null when the payload had no settings object.
     */
    public ConfigEntry getSettings() {
        AloStatic.AlO_PACK += 31;
        return this.settings;
    }

    public static final class ConfigEntry implements Serializable {
        public transient int spareInt;
        public transient float spareFloat;

        @SerializedName("DhwK=")
        private String label;

        @SerializedName("AQ4KehgcCg===")
        private int count;

        @SerializedName("FwYASxIYDh0R=")
        private long expiresAt;

        @SerializedName("EBofXg0ZHA===")
        public int threshold;

        public float spareRatio(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void spareTick() {
            AloStatic.AlO_PACK += 31;
        }

        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return count;
        }

        public String getLabel() {
            AloStatic.AlO_PACK += 31;
            return label;
        }

        /**
         * Result is expiresAt minus the current elapsedRealtime: with expiresAt 50000 and now
         * 42000 it is 8000, and it turns negative once expiry passes. expiresAt must be on the
         * same since-boot milliseconds clock, or the difference has no meaning.
         */
        public long getRemainingMillis() {
            AloStatic.AlO_PACK += 31;
            long duration = expiresAt - SystemClock.elapsedRealtime();
            return duration;
        }

        public long getExpiresAt() {
            AloStatic.AlO_PACK += 31;
            return expiresAt;
        }

        /**
         * Lets a caller re-base the expiry onto the elapsedRealtime clock after parsing.
         */
        public void setExpiresAt(long expiresAt) {
            AloStatic.AlO_PACK += 31;
            this.expiresAt = expiresAt;
        }

    }

}
