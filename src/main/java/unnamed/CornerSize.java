/*
 * Turns a percentage into a corner length measured against the smaller side of a packed size
 * value; the percentage is checked once when the object is built, and objects are compared by
 * value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CornerSize implements ProgressFunction {
    public final float percent;

    public CornerSize(float percent) {
        super();
        this.percent = percent;
        // Both bounds are inclusive, so 0 and 100 are accepted and anything beyond them throws at
        // construction.
        if(percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float evaluate(long size, UnitConverter density) {
        Intrinsics.checkNotNullParameter(density, "density");
        float minDimension = SizeUtils.minDimension(size);
        // Example: 25 percent with a smallest side of 80 gives 25 / 100 * 80 = 20. The density
        // argument is checked for null but plays no part in the result.
        return this.percent / 100.0f * minDimension;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CornerSize)) {
            return false;
        }
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which matches
        // the floatToIntBits value used by hashCode.
        return Float.compare(this.percent, ((CornerSize)other).percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
