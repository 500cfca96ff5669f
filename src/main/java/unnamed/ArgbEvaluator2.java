/*
 * A stateless TypeEvaluator<Integer> for animating packed ARGB colours, shared through INSTANCE
 * and getInstance(). It unpacks both colours into 0–1 channels and blends alpha as is, but raises
 * RGB to the power 2.2 first, each through ParamBuilder.lerpScaled. It then repacks the rounded
 * bytes.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator2
implements TypeEvaluator<Integer> {
    public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

    public static ArgbEvaluator2 getInstance() {
        return INSTANCE;
    }

    // Interpolates colour channels in linear space (gamma 2.2)
    @Override
    public Integer evaluate(float fraction, Integer integer, Integer integer2) {
        float a = (float)((integer >> 24 & 255)) / 255.0f;
        float a2 = (float)((integer >> 16 & 255)) / 255.0f;
        float a3 = (float)((integer >> 8 & 255)) / 255.0f;
        float a4 = (float)((integer & 255)) / 255.0f;
        float a5 = (float)Math.pow(a2, 2.2);
        float a6 = (float)Math.pow(a3, 2.2);
        float a7 = (float)Math.pow(a4, 2.2);
        float a8 = (float)((integer2 >> 24 & 255)) / 255.0f;
        float a9 = (float)Math.pow((float)((integer2 >> 16 & 255)) / 255.0f, 2.2);
        float a10 = (float)Math.pow((float)((integer2 >> 8 & 255)) / 255.0f, 2.2);
        float a11 = (float)Math.pow((float)((integer2 & 255)) / 255.0f, 2.2);
        float a12 = ParamBuilder.lerpScaled(a8, a, fraction, a);
        // 0.4545… equals 1/2.2, so this reverses the earlier power before scaling back to 0–255.
        // For example, a blended linear 0.5 becomes about 0.73, which gives 186.
        a9 = (float)Math.pow(ParamBuilder.lerpScaled(a9, a5, fraction, a5), 0.45454545454545453) * 255.0f;
        float f2 = (float)Math.pow(ParamBuilder.lerpScaled(a10, a6, fraction, a6), 0.45454545454545453) * 255.0f;
        float f3 = (float)Math.pow(ParamBuilder.lerpScaled(a11, a7, fraction, a7), 0.45454545454545453) * 255.0f;
        // Alpha lands in bits 24–31, so an alpha above 127 makes the int negative, which is the
        // usual signed form of an ARGB colour.
        return Math.round(a12 * 255.0f) << 24 | Math.round(a9) << 16 | Math.round(f2) << 8 | Math.round(f3);
    }
}
