/*
 * Both methods add 31 to the shared static AloStatic.AlO_PACK and return 1 whatever their
 * arguments.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class TweenCounter {

    public transient int count;

    public transient float ratio;

    public int resolveIndex(int index) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int resolveSign(float from, float to) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
