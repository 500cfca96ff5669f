package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public final class GammaColorEvaluator implements TypeEvaluator {

    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();


    /**
     * Returns an instance of <code>GammaColorEvaluator</code>.
     *
     * @return An instance of <code>GammaColorEvaluator</code>.
     */
    public static GammaColorEvaluator getInstance() {
        return INSTANCE;
    }
    /**
     * This function returns the calculated in-between value for a color
     * interpolating between two end colors given an interpolation fraction.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue A start color value.
     * @param endValue   An end color value.
     * @return A color value that is calculated to be the linearly interpolated
     * result, derived by interpolating separately each of the alpha, red, green,
     * and blue components and reconstructing the returned color as a result.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        final int startInt = (Integer) startValue;
        // Channels are scaled to 0..1. Alpha never passes through the gamma step and is mixed
        // linearly.
        final float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >> 8) & 0xff) / 255.0f;
        float startB = (startInt & 0xff) / 255.0f;

        final int endInt = (Integer) endValue;
        final float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >> 8) & 0xff) / 255.0f;
        float endB = (endInt & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        // Example: 0.5 becomes 0.5^2.2, about 0.218.
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // compute the interpolated color in linear space
        float a = MathUtil.interpolate(endA, startA, fraction, startA);
        float r = MathUtil.interpolate(endR, startR, fraction, startR);
        float g = MathUtil.interpolate(endG, startG, fraction, startG);
        float b = MathUtil.interpolate(endB, startB, fraction, startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // Mixing black and white at 0.5 in linear space gives 0.5^(1/2.2), about 0.73, or 186
        // after scaling, not the 128 of a plain sRGB mix.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Each channel must round to 0..255 to stay inside its 8 bits. An alpha of 255 sets the
        // sign bit, giving a negative int, which is normal for ARGB.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
