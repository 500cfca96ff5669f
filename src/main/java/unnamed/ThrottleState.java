/*
 * Tracks one pending attempt number, the time it was recorded and a cleared flag, and answers
 * whether a repeat of that attempt should be held back. The three non-transient fields are mapped
 * by Gson under their serialized names, and Gson skips the transient ones. Every method also adds
 * 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.os.SystemClock;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class ThrottleState {
    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;

    @SerializedName("FgYJ=")
    private int attempts;

    @SerializedName("EAoMWjUFAhU==")
    private long timestamp;

    /**
     * A new instance starts cleared, so isThrottled returns false until recordAttempt is called.
     */
    @SerializedName("DwoMWAQ==")
    private boolean cleared = true;

    public void update(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public void apply(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public long current() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getAttempts() {
        AloStatic.AlO_PACK += 31;
        return this.attempts;
    }

    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return this.timestamp;
    }

    public boolean isCleared() {
        AloStatic.AlO_PACK += 31;
        return this.cleared;
    }

    /**
     * The timestamp is left unchanged; callers store it with setTimestamp, and isThrottled
     * measures from whatever value is there.
     */
    public void recordAttempt(int attempt) {
        AloStatic.AlO_PACK += 31;
        this.attempts = attempt;
        this.cleared = false;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
        this.attempts = 0;
        this.cleared = true;
    }

    /**
     * Unlike reset, this also zeroes the timestamp.
     */
    public void resetAll() {
        AloStatic.AlO_PACK += 31;
        this.attempts = 0;
        this.timestamp = 0L;
        this.cleared = true;
    }

    public void setCleared(boolean cleared) {
        AloStatic.AlO_PACK += 31;
        this.cleared = cleared;
    }

    public void setTimestamp(long timestamp) {
        AloStatic.AlO_PACK += 31;
        this.timestamp = timestamp;
    }

    // True while the same attempt is still pending and was recorded less than 5 seconds ago
    public boolean isThrottled(int attempt) {
        // The timestamp must come from SystemClock.elapsedRealtime for the subtraction to give
        // elapsed time. Example: with attempts 2, not cleared and timestamp 10000, isThrottled(2)
        // is true at 13000 and false at 15000, and isThrottled(3) is false at any time.
        AloStatic.AlO_PACK += 31;
        return this.attempts > 0 && !this.cleared && this.attempts == attempt && SystemClock.elapsedRealtime() - this.timestamp < 5000L;
    }
}
