/*
 * Static helpers that classify a PointerChange. Some compare its pressed state now and before,
 * some also check its consumed flag, some test its position against a packed size, and some
 * compute how far it moved. The bounds checks read the position through Offsets and the size
 * through PackedSize, with extra padding from Sizes for touch pointers only. The offset getters
 * share computeOffset, which subtracts the previous position from the current one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class BoundsKt {
    /**
     * True only for a press that starts in this change and is not yet consumed: it was not pressed
     * before and is pressed now.
     */
    public static final boolean isFullyOutside(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return !change.isConsumed() && !change.isPreviousPressed() && change.isPressed();
    }

    /**
     * The same press-start test as isFullyOutside, but the consumed flag is ignored.
     */
    public static final boolean isStartOutside(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return !change.isPreviousPressed() && change.isPressed();
    }

    /**
     * True for a release that is not yet consumed: it was pressed before and is not pressed now.
     */
    public static final boolean isEndOutside(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return !change.isConsumed() && change.isPreviousPressed() && !change.isPressed();
    }

    /**
     * The release test without the consumed check.
     */
    public static final boolean isPartlyOutside(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return change.isPreviousPressed() && !change.isPressed();
    }

    /**
     * The edges count as inside: with a width of 100, x values of 0 and 100 are inside, while -0.5
     * and 100.5 are outside.
     */
    public static final boolean isOutOfBounds(PointerChange change, long size) {
        Intrinsics.checkNotNullParameter(change, "$this$isOutOfBounds");
        long position = change.getPosition();
        float x = Offsets.getX(position);
        float y = Offsets.getY(position);
        return x < 0f || x > ((float) PackedSize.getWidth(size)) || y < 0f || y > ((float) PackedSize.getHeight(size));
    }

    public static final boolean isOutOfBounds(PointerChange change, long size, long padding) {
        Intrinsics.checkNotNullParameter(change, "$this$isOutOfBounds");
        // Only touch pointers get padding; every other pointer type falls back to the plain size
        // check.
        if (!PointerTypes.isEqual(change.getType(), PointerTypes.Companion.getTouch())) {
            return BoundsKt.isOutOfBounds(change, size);
        }

        long position = change.getPosition();
        float x = Offsets.getX(position);
        float y = Offsets.getY(position);
        // The padding widens each side: with a width of 100 and a padding width of 10, any x from
        // -10 through 110 is inside.
        return x < -Sizes.getWidth(padding) || x > Sizes.getWidth(padding) + ((float) PackedSize.getWidth(size)) || y < -Sizes.getHeight(padding) || y > Sizes.getHeight(padding) + ((float) PackedSize.getHeight(size));
    }

    public static final long getTopLeftOffset(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return BoundsKt.computeOffset(change, false);
    }

    public static final long getCenterOffset(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return BoundsKt.computeOffset(change, true);
    }

    /**
     * Returns position minus previous position. When ignoreConsumed is false and the change is
     * consumed, it returns zero instead.
     */
    private static final long computeOffset(PointerChange change, boolean ignoreConsumed) {
        long previous = change.getPreviousPosition();
        long offset = Offsets.minus(change.getPosition(), previous);
        return ignoreConsumed || !change.isConsumed() ? offset : Offsets.Companion.getZero();
    }

    /**
     * True whenever the pointer moved since its previous position, whether or not the change is
     * consumed.
     */
    public static final boolean isCenterInside(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return !Offsets.isEqual(BoundsKt.computeOffset(change, true), Offsets.Companion.getZero());
    }
}
