/*
 * Eases a progress value along a cubic Bézier curve that starts at (0,0), ends at (1,1) and is
 * shaped by two control points. getInterpolation bisects the curve parameter until the curve's x
 * is within 0.001 of the input, then returns the curve's y at that parameter. Inputs at or outside
 * 0 and 1 pass through unchanged.
 */
package unnamed;

public final class CubicBezierInterpolator implements EasingCurve {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        // NaN is rejected because every comparison in the bisection would be false, so the search
        // would keep halving forever without returning.
        if (Float.isNaN(x1) || Float.isNaN(y1) || Float.isNaN(x2) || Float.isNaN(y2)) {
            StringBuilder sb = new StringBuilder("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: ");
            sb.append(x1);
            sb.append(", ");
            sb.append(y1);
            sb.append(", ");
            sb.append(x2);
            sb.append(", ");
            sb.append(y2);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Evaluates one axis in Bernstein form with the end values fixed at 0 and 1: 3(1-x)²x·p0 +
     * 3(1-x)x²·p1 + x³. For example, x = 0.5 with p0 = p1 = 0 gives 0.125.
     */
    private final float bezier(float p0, float p1, float x) {
        return (x * x * x) + ((p1 * 3 * (1 - x) * x * x) + (p0 * 3 * (1 - x) * (1 - x) * x));
    }

    @Override
    public float getInterpolation(float f) {
        // Bisection search for the curve parameter whose x matches f
        if (f > 0.0f && f < 1.0f) {
            float low = 0.0f;
            float high = 1.0f;
            while (true) {
                float mid = (low + high) / 2;
                float val = bezier(x1, x2, mid);
                // The 0.001 tolerance ends the loop. If the sampled x is below the target, the
                // answer lies in the upper half; otherwise it lies in the lower half. Each pass
                // halves the interval.
                if (Math.abs(f - val) < 1 / 1000f) {
                    return bezier(y1, y2, mid);
                } else if (val < f) {
                    low = mid;
                    continue;
                }
                high = mid;
            }
        }
        return f;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CubicBezierInterpolator)) {
            return false;
        }
        // Fields are compared with float ==, so 0.0 and -0.0 count as equal here.
        CubicBezierInterpolator cubicBezierEasing = (CubicBezierInterpolator) obj;
        if (x1 == cubicBezierEasing.x1) {
            if (y1 == cubicBezierEasing.y1) {
                if (x2 == cubicBezierEasing.x2) {
                    if (y2 == cubicBezierEasing.y2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the four coordinates with a multiplier of 31, folding y1 and x2 in through
        // FormatHelper.hashFloat.
        int hash = Float.floatToIntBits(x1) * 31;
        int withY1 = FormatHelper.hashFloat(this.y1, hash, 31);
        int withX2 = FormatHelper.hashFloat(this.x2, withY1, 31);
        return Float.floatToIntBits(this.y2) + withX2;
    }
}
