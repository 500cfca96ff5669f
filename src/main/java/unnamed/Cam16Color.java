/*
 * Converts between packed ARGB colors and CAM16 appearance values, and searches for an ARGB color
 * with a requested hue, chroma and L*. computeAppearance runs the forward model from XYZ through
 * cone responses to J, chroma, hue and the CAM16-UCS coordinates, and toArgbUnder runs the inverse
 * back to XYZ and ARGB. solveArgbWith binary-searches chroma downward from the request, and for
 * each trial chroma findMatchingChroma binary-searches J, checking candidates with distanceTo.
 * Where no viewing conditions are passed in, Cam16ViewingConditions.DEFAULT is used.
 */
package unnamed;

public final class Cam16Color {

    // Binary search over the lightness J for a color of the given hue and chroma whose L* is close to the target.
    private static Cam16Color findMatchingChroma(float hueDegrees, float targetChroma, float targetLstar) {
        // Both tracking values start at 1000 so the early-exit test cannot pass before a candidate
        // is accepted.
        float closestErrorLstar = 1000.0f;
        Cam16Color closestLstarMatch = null;
        float desaturatedChromaBoundedEstimate = 1000.0f;
        // The range searched is J from 0 to 100; despite the names, chroma stays fixed at
        // targetChroma and only J moves.
        float upperBoundChroma = 100.0f;
        float lowerBoundChroma = 0.0f;
        float midpointChroma = 0.0f;
        // Each pass halves the range, so from a width of 100 the loop ends after about 14 passes,
        // once the width is at most 0.01 (100 / 2^14 ≈ 0.006).
        while (Math.abs(lowerBoundChroma - upperBoundChroma) > 0.01f) {
            // This is half the range width, added to the lower bound to get the midpoint; e.g.
            // bounds 50 and 100 give 25 and a trial J of 75.
            midpointChroma = (upperBoundChroma - lowerBoundChroma) / 2.0f;
            float chromaBound = lowerBoundChroma + midpointChroma;
            int argb = fromJch(chromaBound, targetChroma, hueDegrees).toArgb();
            float lstar = ColorUtils2.colorToLstar(argb);
            float error = Math.abs(targetLstar - lstar);
            // A candidate within 0.2 of the target L* is re-measured from its ARGB value and
            // compared with the ideal color at that measured J and chroma and the requested hue,
            // so the distance mostly reflects hue drift.
            if (error < 2.0E-1f) {
                Cam16Color cam16 = fromArgb(argb);
                float delta = cam16.distanceTo(fromJch(cam16.getLightness(), cam16.getChroma(), hueDegrees));
                if (delta <= 1.0f) {
                    // A later accepted candidate replaces an earlier one, so the result is the
                    // last acceptance along the search path.
                    closestLstarMatch = cam16;
                    closestErrorLstar = error;
                    desaturatedChromaBoundedEstimate = delta;
                }
            }
            // Exits early only on an exact match in both L* and distance.
            if (closestErrorLstar == 0.0f && desaturatedChromaBoundedEstimate == 0.0f) {
                break;
            }
            // Relies on L* rising with J: too dark raises the lower bound, otherwise the upper
            // bound drops.
            if (lstar < targetLstar) {
                lowerBoundChroma = chromaBound;
            } else {
                upperBoundChroma = chromaBound;
            }
        }
        return closestLstarMatch;
    }
    /**
     * chroma and hue are CAM16 C and h in degrees; lightness is J, not L*.
     */
    public final float chroma;
    public final float hue;
    /**
     * jPrime, redGreen and yellowBlue are the CAM16-UCS J′, a* and b* that distanceTo compares.
     */
    public final float jPrime;
    public final float lightness;
    public final float redGreen;
    public final float yellowBlue;

    // Brightness, colorfulness and saturation are accepted but not stored.
    public Cam16Color(float hue, float chroma, float lightness, float brightness, float m, float s, float jPrime, float redGreen, float yellowBlue) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jPrime = jPrime;
        this.redGreen = redGreen;
        this.yellowBlue = yellowBlue;
    }

    /**
     * Allocates its scratch arrays on each call; the constructor takes hue and chroma, then the
     * seven results in order.
     */
    public static Cam16Color fromArgb(int argb) {
        float[] tmpCamArray = new float[7];
        float[] tmpxyz = new float[3];
        Cam16ViewingConditions viewingConditions = Cam16ViewingConditions.DEFAULT;
        computeAppearance(argb, viewingConditions, tmpCamArray, tmpxyz);
        return new Cam16Color(tmpxyz[0], tmpxyz[1], tmpCamArray[0], tmpCamArray[1], tmpCamArray[2], tmpCamArray[3], tmpCamArray[4], tmpCamArray[5], tmpCamArray[6]);
    }

    // Fills results with J, Q, M, s, J*, a* and b*; the first two slots of tmpxyz end up holding hue and chroma.
    public static void computeAppearance(int argb, Cam16ViewingConditions viewingConditions, float[] results, float[] tmpxyz) {
        // tmpxyz serves as the XYZ buffer, so its prior contents are lost; it needs at least three
        // slots, and results, when non-null, at least seven.
        ColorUtils2.colorToXyz(argb, tmpxyz);
        float[][] converst = ColorUtils2.xyzToCone;
        float rc = (converst[0][0] * tmpxyz[0]) + (converst[0][1] * tmpxyz[1]) + (converst[0][2] * tmpxyz[2]);
        float gc = (converst[1][0] * tmpxyz[0]) + (converst[1][1] * tmpxyz[1]) + (converst[1][2] * tmpxyz[2]);
        float bc = (converst[2][0] * tmpxyz[0]) + (converst[2][1] * tmpxyz[1]) + (converst[2][2] * tmpxyz[2]);
        // Scaling by getRgbD applies the viewing conditions' chromatic adaptation to each cone
        // response.
        float rcAdjustedLightIndependent = viewingConditions.getRgbD()[0] * rc;
        float gcAdjustedLightIndependent = viewingConditions.getRgbD()[1] * gc;
        float bcAdjustedLightIndependent = viewingConditions.getRgbD()[2] * bc;
        // Nonlinear compression: each magnitude is scaled by F_L/100, raised to 0.42, mapped to
        // 400x/(x+27.13) and given back its sign, so outputs stay within ±400.
        float raf = (float) Math.pow(Math.abs(rcAdjustedLightIndependent) * viewingConditions.getFl() / 100.0d, 0.42d);
        float gaf = (float) Math.pow(Math.abs(gcAdjustedLightIndependent) * viewingConditions.getFl() / 100.0d, 0.42d);
        float baf = (float) Math.pow(Math.abs(bcAdjustedLightIndependent) * viewingConditions.getFl() / 100.0d, 0.42d);
        float rA = (Math.signum(rcAdjustedLightIndependent) * 400.0f * raf) / (raf + 27.13f);
        float gA = (Math.signum(gcAdjustedLightIndependent) * 400.0f * gaf) / (gaf + 27.13f);
        float bA = (Math.signum(bcAdjustedLightIndependent) * 400.0f * baf) / (27.13f + baf);
        // a and b are the red–green and yellow–blue opponent signals; u feeds the chroma
        // denominator and p2 is the achromatic response.
        float a = (float) ((gA * -12.0d) + (rA * 11.0d) + ((double) bA)) / 11.0f;
        float b = (float) ((rA + gA) - (2.0d * ((double) bA))) / 9.0f;
        float u = (((20.0f * rA) + (20.0f * gA)) + (21.0f * bA)) / 20.0f;
        float p2 = (((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f;
        float atan2 = (float) Math.atan2((double) b, (double) a);
        // Hue in degrees wrapped into [0, 360); e.g. an atan2 of -π/2 gives -90, stored as 270.
        float atanDegrees = (atan2 * 180.0f) / 3.1415927f;
        if (atanDegrees < 0.0f) {
            atanDegrees += 360.0f;
        } else if (atanDegrees >= 360.0f) {
            atanDegrees -= 360.0f;
        }
        float hue2 = 3.1415927f * atanDegrees;
        float hueRadians = hue2 / 180.0f;
        // J = 100·(A/Aw)^(c·z) with A = p2·Nbb, so a color whose achromatic response equals the
        // white's gets J = 100.
        float ac = p2 * viewingConditions.getNbb();
        float re = ac / viewingConditions.getAw();
        float j = (float) Math.pow((double) re, (double) (viewingConditions.getZ() * viewingConditions.getC())) * 100.0f;
        float qPrime1 = (4.0f / viewingConditions.getC()) * ((float) Math.sqrt(j / 100.0f));
        float q = (viewingConditions.getAw() + 4.0f) * qPrime1;
        float brightness = viewingConditions.getFlRoot() * q;
        float hPrime = atanDegrees < 20.14d ? 360.0f + atanDegrees : atanDegrees;
        // Eccentricity 0.25·(cos(h + 2) + 3.8), with h in radians, times 50000/13.
        float eHue = 0.25f * ((float) (Math.cos((3.141592653589793d * ((double) hPrime)) / 180.0d + 2.0d) + 3.8d)) * 3846.1538f;
        float chromaPrime = (viewingConditions.getNc() * eHue) * viewingConditions.getNcb() * ((float) Math.sqrt((a * a) + (b * b)));
        float chromaPrime2 = u + 0.305f;
        float chromaPrime3 = chromaPrime / chromaPrime2;
        // c here is the intermediate alpha; chroma C (picroma) multiplies it by sqrt(J/100), and
        // colorfulness M multiplies C by getFlRoot.
        float c = ((float) Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.getN()), 0.73d)) * ((float) Math.pow((double) chromaPrime3, 0.9d));
        float picroma = c * ((float) Math.sqrt(j / 100.0d));
        float mpercent = viewingConditions.getFlRoot() * picroma;
        float spercent = ((float) Math.sqrt((viewingConditions.getC() * c) / (viewingConditions.getAw() + 4.0f))) * 50.0f;
        // CAM16-UCS: J′ = 1.7J/(1 + 0.007J) and M′ = ln(1 + 0.0228M)/0.0228, since 43.85965 is
        // 1/0.0228; a* and b* project M′ on the hue angle.
        float jPrimeComp = (1.7f * j) / (j * 0.007f + 1.0f);
        float mPrime = ((float) Math.log(0.0228f * mpercent + 1.0f)) * 43.85965f;
        float aPrimeComp = mPrime * ((float) Math.cos((double) hueRadians));
        float bPrimeComp = mPrime * ((float) Math.sin((double) hueRadians));
        // Written even when results is null, so a caller needing only hue and chroma can pass
        // null.
        tmpxyz[0] = atanDegrees;
        tmpxyz[1] = picroma;
        if (results != null) {
            results[0] = j;
            results[1] = brightness;
            results[2] = mpercent;
            results[3] = spercent;
            results[4] = jPrimeComp;
            results[5] = aPrimeComp;
            results[6] = bPrimeComp;
        }
    }

    /**
     * Builds a color from J, chroma and hue in degrees under DEFAULT conditions, using the same
     * formulas as computeAppearance but with no ARGB conversion.
     */
    private static Cam16Color fromJch(float j, float c, float h) {
        Cam16ViewingConditions viewingConditions = Cam16ViewingConditions.DEFAULT;
        float qPrime1 = (4.0f / viewingConditions.getC()) * ((float) Math.sqrt(j / 100.0d));
        float q = qPrime1 * (viewingConditions.getAw() + 4.0f);
        float brightness = viewingConditions.getFlRoot() * q;
        float m = viewingConditions.getFlRoot() * c;
        float alpha = c / ((float) Math.sqrt(j / 100.0d));
        float s = ((float) Math.sqrt((alpha * viewingConditions.getC()) / (viewingConditions.getAw() + 4.0f))) * 50.0f;
        float hueRadians = (h * 3.1415927f) / 180.0f;
        float mPrime = 43.85965f * ((float) Math.log((m * 0.0228d) + 1.0d));
        return new Cam16Color(h, c, j, brightness, m, s, (1.7f * j) / (1.0f + (0.007f * j)), mPrime * ((float) Math.cos((double) hueRadians)), mPrime * ((float) Math.sin((double) hueRadians)));
    }

    public static int solveArgb(float hue, float chroma, float lstar) {
        return solveArgbWith(hue, chroma, lstar, Cam16ViewingConditions.DEFAULT);
    }

    public static int solveArgbWith(float hue, float chroma, float lstar, Cam16ViewingConditions viewingConditions) {
        float hue2;
        // Chroma under 1, or an L* rounding to 0 or less or to 100 or more, returns the gray of
        // that L*; e.g. 99.6 rounds to 100.
        if (chroma < 1.0d || Math.round(lstar) <= 0.0d || Math.round(lstar) >= 100.0d) {
            return ColorUtils2.lstarToColor(lstar);
        }
        // Hue is clamped rather than wrapped: -10 becomes 0 and 370 becomes 360.
        if (hue < 0.0f) {
            hue2 = 0.0f;
        } else {
            hue2 = Math.min(360.0f, hue);
        }
        float high = chroma;
        float mid = chroma;
        float low = 0.0f;
        boolean isFirstLoop = true;
        Cam16Color answer = null;
        // Binary search for the highest chroma that still yields a match.
        while (Math.abs(low - high) >= 4.0E-1f) {
            Cam16Color possibleAnswer = findMatchingChroma(hue2, mid, lstar);
            // The full chroma is tried first and returned at once if it matches; otherwise the
            // search continues from half of it.
            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toArgbUnder(viewingConditions);
                }
                isFirstLoop = false;
                mid = low + ((high - low) / 2.0f);
            } else if (possibleAnswer == null) {
                // Failure lowers the upper bound and success raises the lower one; e.g. chroma 48
                // tries 48, then 24, then 36 or 12, and stops after seven halvings (48/128 = 0.375
                // < 0.4).
                high = mid;
            } else {
                answer = possibleAnswer;
                low = mid;
            }
            mid = low + ((high - low) / 2.0f);
        }
        if (answer == null) {
            return ColorUtils2.lstarToColor(lstar);
        }
        // Candidates were measured under DEFAULT conditions; only this final conversion uses
        // viewingConditions.
        return answer.toArgbUnder(viewingConditions);
    }

    /**
     * 1.41·ΔE^0.63, where ΔE is the Euclidean distance over J′, a* and b*; e.g. differences 3, 4,
     * 0 give ΔE 5 and about 3.89.
     */
    public float distanceTo(Cam16Color other) {
        float dJ = getJPrime() - other.getJPrime();
        float dA = getRedGreen() - other.getRedGreen();
        float dB = getYellowBlue() - other.getYellowBlue();
        return (float) (1.41d * Math.pow(Math.sqrt((double) (((dJ * dJ) + (dA * dA)) + (dB * dB))), 0.63d));
    }

    public float getRedGreen() {
        return this.redGreen;
    }

    public float getYellowBlue() {
        return this.yellowBlue;
    }

    public float getChroma() {
        return this.chroma;
    }

    public float getHue() {
        return this.hue;
    }

    public float getLightness() {
        return this.lightness;
    }

    public float getJPrime() {
        return this.jPrime;
    }

    public int toArgbUnder(Cam16ViewingConditions viewingConditions) {
        // alpha = C/sqrt(J/100), forced to 0 when either is 0 so J = 0 causes no division by zero.
        float alpha = (getChroma() == 0.0f || getLightness() == 0.0f) ? 0.0f : getChroma() / ((float) Math.sqrt(getLightness() / 100.0d));
        // Inverts the forward chroma step: t = (alpha/(1.64 − 0.29^n)^0.73)^(1/0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, (double) viewingConditions.getN()), 0.73d), 1.1111111111111112d);
        float hueRadians = (3.1415927f * getHue()) / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + hueRadians) + 3.8d)) * 0.25f;
        // Inverts J into the achromatic response A = Aw·(J/100)^(1/(c·z)); p2 below is A/Nbb.
        float ac = viewingConditions.getAw() * ((float) Math.pow(getLightness() / 100.0d, 1.0d / viewingConditions.getC() / viewingConditions.getZ()));
        float p1 = viewingConditions.getNcb() * (viewingConditions.getNc() * (eHue * 3846.1538f));
        float p2 = ac / viewingConditions.getNbb();
        float hSin = (float) Math.sin((double) hueRadians);
        float hCos = (float) Math.cos((double) hueRadians);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // Recovers compressed cone responses from p2, a and b; gA and bA come from
        // CommonUtils.solveLinear with the same 460·p2 term and 1403 divisor.
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = CommonUtils.solveLinear(b, 261.0f, p2Scaled - 891.0f * a, 1403.0f);
        float bA = CommonUtils.solveLinear(b, 6300.0f, p2Scaled - a * 220.0f, 1403.0f);
        // Undoes the compression and the 0.42 power (2.3809… is 1/0.42); above 400 the denominator
        // turns negative and max clamps the base to 0.
        float rcBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));
        float rcScaled = 100.0f / viewingConditions.getFl() * Math.signum(rA) * ((float) Math.pow((double) rcBase, 2.380952380952381d));
        float gcBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));
        float gcScaled = 100.0f / viewingConditions.getFl() * Math.signum(gA) * ((float) Math.pow((double) gcBase, 2.380952380952381d));
        float bcBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));
        float bcScaled = 100.0f / viewingConditions.getFl() * Math.signum(bA) * ((float) Math.pow((double) bcBase, 2.380952380952381d));
        // Dividing by getRgbD reverses the adaptation before coneToXyz maps back to XYZ.
        float rgbScaledX = rcScaled / viewingConditions.getRgbD()[0];
        float rgbScaledY = gcScaled / viewingConditions.getRgbD()[1];
        float rgbScaledZ = bcScaled / viewingConditions.getRgbD()[2];
        float[][] convert = ColorUtils2.coneToXyz;
        return ColorMath.xyzToArgb((convert[0][0] * rgbScaledX) + (convert[0][1] * rgbScaledY) + (convert[0][2] * rgbScaledZ), (convert[1][0] * rgbScaledX) + (convert[1][1] * rgbScaledY) + (convert[1][2] * rgbScaledZ), (convert[2][0] * rgbScaledX) + (convert[2][1] * rgbScaledY) + (convert[2][2] * rgbScaledZ));
    }

    public int toArgb() {
        return toArgbUnder(Cam16ViewingConditions.DEFAULT);
    }
}
