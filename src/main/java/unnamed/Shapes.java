/*
 * Immutable holder of five CornerSize values, from extraSmall to extraLarge, compared by value.
 * The primary constructor rejects nulls. The mask constructor swaps in ShapeDefaults values for
 * the chosen slots before delegating to it, and the no-argument constructor uses that path to take
 * every default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class Shapes {
    public final CornerSize extraLarge;
    public final CornerSize extraSmall;
    public final CornerSize large;
    public final CornerSize medium;
    public final CornerSize small;

    public Shapes() {
        // Mask 31 is 1+2+4+8+16, with every bit set, so all five nulls are replaced by defaults
        // and none reaches the null checks.
        this(null, null, null, null, null, 31, null);
    }

    public Shapes(CornerSize extraSmall, CornerSize small, CornerSize medium, CornerSize large, CornerSize extraLarge) {
        Intrinsics.checkNotNullParameter(extraSmall, "extraSmall");
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(large, "large");
        Intrinsics.checkNotNullParameter(extraLarge, "extraLarge");
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Shapes(CornerSize extraSmall, CornerSize small, CornerSize medium, CornerSize large, CornerSize extraLarge, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so extraSmall and medium come from ShapeDefaults.
        // small, large and extraLarge pass through unchanged and must not be null.
        this((mask & 1) != 0 ? ShapeDefaults.INSTANCE.getDefaultExtraSmall() : extraSmall, (mask & 2) != 0 ? ShapeDefaults.INSTANCE.getDefaultSmall() : small, (mask & 4) != 0 ? ShapeDefaults.INSTANCE.getDefaultMedium() : medium, (mask & 8) != 0 ? ShapeDefaults.INSTANCE.getDefaultLarge() : large, (mask & 16) != 0 ? ShapeDefaults.INSTANCE.getDefaultExtraLarge() : extraLarge);
    }


    public final CornerSize getExtraLarge() {
        return this.extraLarge;
    }

    public final CornerSize getExtraSmall() {
        return this.extraSmall;
    }

    public final CornerSize getLarge() {
        return this.large;
    }

    public final CornerSize getMedium() {
        return this.medium;
    }

    public final CornerSize getSmall() {
        return this.small;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);
    }

    @Override
    public int hashCode() {
        // Folds the five hashes with multiplier 31, in the same field order equals checks, so
        // objects equal under equals get equal hashes.
        return (((((((this.extraSmall.hashCode() * 31) + this.small.hashCode()) * 31) + this.medium.hashCode()) * 31) + this.large.hashCode()) * 31) + this.extraLarge.hashCode();
    }

    @Override
    public String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}
