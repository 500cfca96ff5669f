/*
 * Each method adds 31 to the shared AloStatic.AlO_PACK counter and returns a constant (1, 1.0f or
 * 1L) whatever its arguments. The three transient fields are left out of Java serialization.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class EventOptions {
    public transient long stamp;
    public transient int count;
    public transient float scale;

    public int lookup(long timestampMs) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float interpolate(int y, int u) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
