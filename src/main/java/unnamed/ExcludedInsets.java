/*
 * Insets equal to one provider minus another, side by side. Each getter asks both providers for
 * the same side with the same density, and the same layout direction for left and right. It
 * subtracts the excluded value from the included one and passes the difference with 0 to
 * RangeUtils.atLeast. Both providers are fixed at construction and also define equality, the hash
 * and the "(included - excluded)" text.
 */
package unnamed;

public final class ExcludedInsets implements InsetsProvider {
    public final InsetsProvider excluded;
    public final InsetsProvider included;

    /**
     * The constructor takes included first and excluded second, the reverse of the field order.
     */
    public ExcludedInsets(InsetsProvider included, InsetsProvider excluded) {
        Checks.checkParameter(included, "included");
        Checks.checkParameter(excluded, "excluded");
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int getTop(PixelDensity density) {
        Checks.checkParameter(density, "density");
        // Example: an included top of 24 and an excluded top of 10 give 14. An included top of 10
        // and an excluded top of 24 give -14 before RangeUtils.atLeast with 0 applies.
        return RangeUtils.atLeast(this.included.getTop(density) - this.excluded.getTop(density), 0);
    }

    @Override
    public int getLeft(PixelDensity density, WritingDirection layoutDirection) {
        Checks.checkParameter(density, "density");
        Checks.checkParameter(layoutDirection, "layoutDirection");
        return RangeUtils.atLeast(this.included.getLeft(density, layoutDirection) - this.excluded.getLeft(density, layoutDirection), 0);
    }

    @Override
    public int getBottom(PixelDensity density) {
        Checks.checkParameter(density, "density");
        return RangeUtils.atLeast(this.included.getBottom(density) - this.excluded.getBottom(density), 0);
    }

    @Override
    public int getRight(PixelDensity density, WritingDirection layoutDirection) {
        Checks.checkParameter(density, "density");
        Checks.checkParameter(layoutDirection, "layoutDirection");
        return RangeUtils.atLeast(this.included.getRight(density, layoutDirection) - this.excluded.getRight(density, layoutDirection), 0);
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExcludedInsets)) {
            return false;
        }
        // Both fields must match through Checks.areEqual, position by position, so (a, b) and (b,
        // a) are unequal unless a and b match.
        if (!Checks.areEqual(((ExcludedInsets) other).included, this.included) || !Checks.areEqual(((ExcludedInsets) other).excluded, this.excluded)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Order-sensitive: included is weighted by 31, so swapping the two providers usually
        // changes the hash.
        return (this.included.hashCode() * 31) + this.excluded.hashCode();
    }

    @Override
    public String toString() {
        return "(" + this.included + " - " + this.excluded + ')';
    }
}
