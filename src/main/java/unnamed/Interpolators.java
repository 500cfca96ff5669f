/*
 * Shared interpolator instances together with float and integer interpolation helpers.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final AccelerateCurve accelerateInterpolator = new AccelerateCurve();
    public static final OvershootCurve overshootInterpolator = new OvershootCurve();
    public static final AnticipateCurve anticipateInterpolator = new AnticipateCurve();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return CommonUtils.lerpScaled(end, start, fraction, start);
    }

    /**
     * value is tested against outMin..outMax and mapped into inMin..inMax. At or beyond either
     * end, the result clamps to inMin or inMax. Example: (0, 100, 0, 10, 5) calls lerp(0, 100,
     * 0.5).
     */
    public static float mapRange(float inMin, float inMax, float outMin, float outMax, float value) {
        if (value <= outMin) {
            return inMin;
        }
        if (value >= outMax) {
            return inMax;
        }
        return lerp(inMin, inMax, (value - outMin) / (outMax - outMin));
    }

    public static int lerpInt(int start, int end, float fraction) {
        // Rounds the scaled span and then adds start. Example: (10, 20, 0.25f) gives round(2.5) =
        // 3, plus 10, which is 13.
        return Math.round(fraction * (end - start)) + start;
    }
}
