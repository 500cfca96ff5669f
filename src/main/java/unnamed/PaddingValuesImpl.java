/*
 * Immutable padding values that map start and end to left and right by layout direction. Equality,
 * hashing and text all go through Dp helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end,
                             float bottom, DefaultConstructorMarker defaultMarker) {
        this(start, top, end, bottom);
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // In Ltr, start is the left side; any other direction, such as Rtl, uses end instead.
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Mirror of calculateLeftPadding: Ltr gives end, and any other direction gives start.
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        // null and any other PaddingValues type compare unequal, even with the same values.
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }
        return Dp.q(start, ((PaddingValuesImpl) other).start)
                && Dp.q(top, ((PaddingValuesImpl) other).top)
                && Dp.q(end, ((PaddingValuesImpl) other).end)
                && Dp.q(bottom, ((PaddingValuesImpl) other).bottom);
    }

    @Override
    public int hashCode() {
        // Order matters: swapping start and end changes the hash, just as equals compares the
        // fields position by position.
        return (((((Dp.r(start) * 31)
                + Dp.r(top)) * 31)
                + Dp.r(end)) * 31)
                + Dp.r(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues("
                + "start=" + Dp.s(start) + ", "
                + "top=" + Dp.s(top) + ", "
                + "end=" + Dp.s(end) + ", "
                + "bottom=" + Dp.s(bottom) + ')';
    }

    // Constructor with parameters
    private PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
