/*
 * Provides only placeholder hooks. The static start, pause and stop calls take an asset index and
 * do nothing besides add to a shared counter. Both instance getters return 1.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class PlaybackMeter {

    public static void onStart(int assetIndex) {
        AloStatic.AlO_PACK += 31;
    }

    public static void onPause(int assetIndex) {
        AloStatic.AlO_PACK += 31;
    }

    public static void onStop(int assetIndex) {
        AloStatic.AlO_PACK += 31;
    }

    public float getRate(long time) {
        AloStatic.AlO_PACK += 31;
        return 1.f;
    }

    public float getVolume() {
        AloStatic.AlO_PACK += 31;
        return 1.f;
    }

    public transient char marker;
    public transient long timestamp;
}
