/*
 * Value class holding a display density and a font scale. It implements UnitConverter by passing
 * itself to UnitConverterDefaults for every conversion, so the two floats are the only inputs
 * those conversions read from this object.
 */
package unnamed;

public final class DensityImpl implements UnitConverter {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        super();
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final long toPxSize(long size) {
        return UnitConverterDefaults.toPxSize(this, size);
    }

    @Override
    public final float unitToPx(long value) {
        return UnitConverterDefaults.unitToPx(this, value);
    }

    @Override
    public final long toDpSize(long size) {
        return UnitConverterDefaults.toDpSize(this, size);
    }

    @Override
    public final float intToDp(int value) {
        return UnitConverterDefaults.intToDp(this, value);
    }

    @Override
    public final float pxToDp(float value) {
        return UnitConverterDefaults.pxToDp(this, value);
    }

    @Override
    public final float dpToPx(float value) {
        return UnitConverterDefaults.dpToPx(this, value);
    }

    @Override
    public final int roundToPx(float value) {
        return UnitConverterDefaults.roundToPx(this, value);
    }

    /**
     * Two instances are equal only when both floats match under Float.compare. That comparison
     * treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees with the
     * floatToIntBits values used by hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl self = (DensityImpl) other;
        if (Float.compare(this.getDensity(), self.getDensity()) != 0) {
            return false;
        }
        return Float.compare(this.getFontScale(), self.getFontScale()) == 0;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the bit pattern of density, plus the bit pattern of fontScale. The
        // multiplication may overflow and wrap, which is harmless for hashing.
        int hash = Float.floatToIntBits(this.getDensity()) * 31;
        return (Float.floatToIntBits(this.getFontScale()) + hash);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + this.getDensity() + ", fontScale="
                + this.getFontScale() + ')';
    }
}
