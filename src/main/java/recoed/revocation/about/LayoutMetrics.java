/*
 * Holds two transient fields and two methods that ignore their input and return the constant 1 (as
 * a float and as an int), each after adding 31 to the shared static counter in AloStatic.
 */
package recoed.revocation.about;

import cn.veltetix.AloStatic;

public final class LayoutMetrics {
    public transient float scaleRatio;
    public transient int steps;

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int toSteps(float f) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
