/*
 * Combines two intrinsic-size modifiers into one. For each of the four min/max width/height
 * queries, it passes the same arguments to both parts and returns the larger result. Each query
 * first checks that its arguments are non-null. Equality and the hash code depend on both parts in
 * order, so a union of a and b is not equal to a union of b and a unless the two parts are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class UnionIntrinsicSize implements IntrinsicSizeModifier {
    public final IntrinsicSizeModifier first;

    public final IntrinsicSizeModifier second;

    @Override
    public int minIntrinsicWidth(UnitConverter density) {
        Intrinsics.checkNotNullParameter(density, "density");
        // For example, if first reports 40 and second reports 60, the union reports 60.
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public int minIntrinsicHeight(UnitConverter density, TextDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // The layoutDirection is passed unchanged to both parts before the larger height is taken.
        return Math.max(this.first.minIntrinsicHeight(density, layoutDirection), this.second.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public int maxIntrinsicWidth(UnitConverter density) {
        Intrinsics.checkNotNullParameter(density, "density");
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public int maxIntrinsicHeight(UnitConverter density, TextDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnionIntrinsicSize)) {
            return false;
        } else {
            UnionIntrinsicSize that = (UnionIntrinsicSize) other;
            // Parts are compared position by position, so swapping first and second breaks
            // equality unless they are equal.
            return Intrinsics.areEqual(that.first, this.first) && Intrinsics.areEqual(that.second, this.second);
        }
    }

    @Override
    public int hashCode() {
        // Computed as first + 31 × second, so swapping the parts usually changes the hash.
        return this.first.hashCode() + 31 * this.second.hashCode();
    }

    @Override
    public String toString() {
        // Renders as (a ∪ b), using each part's own toString.
        return "(" + this.first + " ∪ " + this.second + ")";
    }

    public UnionIntrinsicSize(IntrinsicSizeModifier first, IntrinsicSizeModifier second) {
        // Both parts are required; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        this.first = first;
        this.second = second;
    }

}
