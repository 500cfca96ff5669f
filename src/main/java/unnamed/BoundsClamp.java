/*
 * Clamps a point whose x and y are packed into one long so that x falls within the rectangle's
 * left and right edges and y within its top and bottom edges, then repacks the result.
 */
package unnamed;

public final class BoundsClamp {

    public static final long clamp(long point, BoundingRect bounds) {
        return clampPoint(point, bounds);
    }

    // Clamps the packed x/y coordinates of the point into the bounds
    private static final long clampPoint(long point, BoundingRect bounds) {
        // Each axis checks the lower edge first, so if left exceeds right the left edge wins; for
        // example, x = 15 with left 0 and right 10 becomes 10, while y = 4 with top 0 and bottom 8
        // stays 4.
        return PackedFloatUtils.packFloats(
            PackedOffset.getX(point) < bounds.getLeft() ? bounds.getLeft() : PackedOffset.getX(point) > bounds.getRight() ? bounds.getRight() : PackedOffset
                .getX(point),
            PackedOffset.getY(point) < bounds.getTop() ? bounds.getTop() : PackedOffset.getY(point) > bounds.getBottom() ? bounds.getBottom() : PackedOffset
                .getY(point)
        );
    }

}
