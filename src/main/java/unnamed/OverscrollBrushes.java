/*
 * Provides two clip modifiers for overscroll. Each clips to a rectangle that extends the content
 * bounds by edgeDistance on two opposite sides. overscroll appends the one that matches the
 * orientation through modifier.O.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OverscrollBrushes {
    /**
     * Evaluated once, when the class loads, from dp0.o(30). Both shapes convert it with density.y0
     * each time they build an outline.
     */
    public static final float edgeDistance = dp0.o(30);
    public static final bm2 horizontalBrush;
    public static final bm2 verticalBrush;

    public static final bm2 overscroll(bm2 modifier, d03 orientation) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        // d03.Vertical picks verticalBrush, which widens the clip sideways. Every other
        // orientation gets horizontalBrush.
        return modifier.O(orientation == d03.Vertical ? verticalBrush : horizontalBrush);
    }

    public static final float getEdgeDistance() {
        return edgeDistance;
    }

    static {
        bm2.a companion = bm2.i0;
        // Extends the clip above and below the content
        horizontalBrush = o10.a(companion, new k54() {
            @Override
            public f03 a(long size, b02 layoutDirection, yl0 density) {
                Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
                Intrinsics.checkNotNullParameter(density, "density");
                float distance = density.y0(OverscrollBrushes.getEdgeDistance());
                // For distance d, the rectangle spans 0 to u74.i(size) on one axis and -d to
                // u74.g(size) + d on the other.
                return new f03.b(new vo3(0.0F, -distance, u74.i(size), u74.g(size) + distance));
            }
        });
        // Extends the clip to the left and right of the content
        verticalBrush = o10.a(companion, new k54() {
            @Override
            public f03 a(long size, b02 layoutDirection, yl0 density) {
                Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
                Intrinsics.checkNotNullParameter(density, "density");
                float distance = density.y0(OverscrollBrushes.getEdgeDistance());
                return new f03.b(new vo3(-distance, 0.0F, u74.i(size) + distance, u74.g(size)));
            }
        });
    }
}
