/*
 * Holds two transient fields and two methods that bump the AloStatic.AlO_PACK counter, then return
 * the constants 1 and 1.0.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ScratchHelper {

    public transient int spareInt;
    public transient float spareFloat;

    public int getSpareInt(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getSpareFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
