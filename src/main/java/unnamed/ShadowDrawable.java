/*
 * Drawable base with helpers for shadow offsets around a rounded corner. With addCorner set, the
 * corner radius times (1 − cos 45°) is added, so radius 10 adds about 2.93; the scaled variant
 * multiplies value by 1.5 first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float computeOffset(float value, float cornerRadius, boolean addCorner) {
        return !addCorner ? value : (float) (((double) value) + (((double) cornerRadius) * (1.0d - COS_45)));
    }

    public static float computeOffsetScaled(float value, float cornerRadius, boolean addCorner) {
        if (!addCorner) {
            return value * 1.5f;
        }
        return (float) ((((double) (value * 1.5f)) + (((double) cornerRadius) * (1.0d - COS_45))));
    }
}
