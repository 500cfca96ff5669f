/*
 * Converts between sRGB colors, linear light, CIE XYZ and the L* lightness scale. channelToLinear
 * linearises each channel to a 0..100 scale. The srgbToXyz matrix mixes those channels into XYZ,
 * or into just its Y row, and yToLstar maps Y to L*. lstarToY and lstarToColor go the other way,
 * the latter through whitePoint and ColorUtils.xyzToColor.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils2 {
    public static final float[][] xyzToCone;
    public static final float[][] coneToXyz;
    /**
     * Reference white in XYZ on the 0..100 scale, with Y equal to 100.
     */
    public static final float[] whitePoint;
    public static final float[][] srgbToXyz;

    public static final int lstarToColor(float lstar) {
        // Below 1 the result is opaque black (0xFF000000) and above 99 opaque white (0xFFFFFFFF),
        // with no further math.
        if (lstar < 1.0F) return -16777216;
        else if (lstar > 99.0F) return -1;
        else {
            // For lstar 50, fy is 66 / 116 = 0.569, and its cube 0.184 gives Y = 18.4 and X =
            // 95.047 * 0.184 = 17.5.
            float fy = (lstar + 16.0F) / 116.0F;
            float yRatio;
            if (lstar > 8.0F) yRatio = fy * fy * fy;
            else yRatio = lstar / 903.2963F;

            float exponent = fy * fy * fy;
            boolean fx;
            // When the cube is at or below 0.008856452, X and Z use the linear segment of the
            // curve instead.
            if (exponent > 0.008856452F) fx = true;
            else fx = false;

            float xRatio;
            if (fx) xRatio = exponent;
            else xRatio = (fy * 116.0F - 16.0F) / 903.2963F;

            float zRatio;
            if (fx) zRatio = exponent;
            else zRatio = (fy * 116.0F - 16.0F) / 903.2963F;

            return ColorUtils.xyzToColor(whitePoint[0] * xRatio, whitePoint[1] * yRatio, whitePoint[2] * zRatio);
        }
    }

    public static final float colorToLstar(int color) {
        return yToLstar(colorToY(color));
    }

    public static final float yToLstar(float y) {
        // Y arrives on a 0..100 scale. For Y 18.4, e is 0.184, its cube root is 0.569, and 0.569 *
        // 116 - 16 gives L* 50.
        float e = y / 100.0F;
        float y2;
        if (e <= 0.008856452F) {
            y2 = e * 903.2963F;
        } else {
            y2 = (float) Math.cbrt((double) e) * 116.0F - 16.0F;
        }

        return y2;
    }

    public static final float interpolate(float a, float b, float cut) {
        return MathOps.blend(b, a, cut, a);
    }

    public static final float channelToLinear(int channel) {
        float normalized = (float) channel / 255.0F;
        float linear;
        // Channel 10 gives 0.039, which is under the cutoff, so 0.039 / 12.92 = 0.003 is returned
        // as 0.30. Channel 255 gives pow(1, 2.4) = 1, returned as 100.
        if (Float.compare(normalized, 0.04045F) <= 0) {
            linear = normalized / 12.92F;
        } else {
            linear = (float) Math.pow((double) ((normalized + 0.055F) / 1.055F), (double) 2.4F);
        }

        return 100.0F * linear;
    }

    /**
     * x must hold at least three slots, and the color's alpha is ignored.
     */
    public static final void colorToXyz(int color, float[] x) {
        float rl = channelToLinear(Color.red(color));
        float gl = channelToLinear(Color.green(color));
        float bl = channelToLinear(Color.blue(color));
        x[0] = srgbToXyz[0][0] * rl + srgbToXyz[0][1] * gl + srgbToXyz[0][2] * bl;
        x[1] = srgbToXyz[1][0] * rl + srgbToXyz[1][1] * gl + srgbToXyz[1][2] * bl;
        x[2] = srgbToXyz[2][0] * rl + srgbToXyz[2][1] * gl + srgbToXyz[2][2] * bl;
    }

    public static final float colorToY(int color) {
        float rl = channelToLinear(Color.red(color));
        float gl = channelToLinear(Color.green(color));
        float bl = channelToLinear(Color.blue(color));
        // Only the Y row is computed, so pure white gives 100 * (0.2126 + 0.7152 + 0.0722) = 100.
        return srgbToXyz[1][0] * rl + srgbToXyz[1][1] * gl + srgbToXyz[1][2] * bl;
    }

    public static final float lstarToY(float lstar) {
        float y;
        // For lstar 50 this gives (66 / 116)^3 = 0.184, returned as 18.4, which undoes yToLstar.
        if (lstar > 8.0F) y = (float) Math.pow((lstar + 16.0) / 116.0, 3.0D);
        else y = lstar / 903.2963F;

        return 100.0F * y;
    }

    static {
        xyzToCone = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
        coneToXyz = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
        whitePoint = new float[]{95.047F, 100.0F, 108.883F};
        srgbToXyz = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    }
}
