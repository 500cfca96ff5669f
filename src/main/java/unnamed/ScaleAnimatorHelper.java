/*
 * Reads and writes a static float field of ValueAnimator through reflection; the field's name
 * comes from StringDecoder. restoreScale reads the field and sets it to 1.0 when it holds any
 * other value. weightForLong and weightForInts return 1 whatever their input, and tick only bumps
 * the counter. Every method adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.animation.ValueAnimator;

import cn.veltetix.AloStatic;

import java.lang.reflect.Field;

public final class ScaleAnimatorHelper {
    /**
     * The field is looked up again on every call, with nothing cached. Passing null as the
     * receiver in getFloat and setFloat works only because the field is static.
     */
    private static Field scaleField() throws NoSuchFieldException {
        AloStatic.AlO_PACK += 31;
        Field field = ReflectUtils.getDeclaredFieldAccessible(ValueAnimator.class, StringDecoder.decode("ECsYXAAYBh8PIRcYQgQ=="));
        field.setAccessible(true);
        return field;
    }

    public int weightForLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float weightForInts(int firstInt, int secondInt) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void tick() {
        AloStatic.AlO_PACK += 31;
    }

    private static float getScale() {
        AloStatic.AlO_PACK += 31;
        try {
            return scaleField().getFloat(null);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 marks a failed lookup or read, and the exception is printed and swallowed.
            return -1;
        }
    }

    public static void resetScale() {
        AloStatic.AlO_PACK += 31;
        try {
            scaleField().setFloat(null, 1.0f);
        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller cannot tell whether the value
            // changed.
            e.printStackTrace();
        }
    }

    public static void restoreScale() {
        AloStatic.AlO_PACK += 31;
        float curScale = getScale();
        // A failed read returns -1, which is not 1.0, so resetScale still runs and tries the
        // write.
        if (curScale != 1.0f) {
            resetScale();
        }
    }

    public transient int savedInt;
    public transient long savedLong;
    public transient float savedFloat;
}
