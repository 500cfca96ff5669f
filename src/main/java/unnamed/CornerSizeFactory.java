/*
 * Builds CornerSizes values, each holding four corner entries in top-left, top-right,
 * bottom-right, bottom-left order. Pixel ints go through CornerUtils.fromInt and dp floats through
 * CornerUtils.fromFloat, and the single-value helpers repeat one entry for all four corners.
 */
package unnamed;

public final class CornerSizeFactory {
    
    /**
     * Shared instance with 50 px on every corner, built once at class initialisation and also
     * returned by getDefaultSize.
     */
    public static final CornerSizes defaultSize = allCornersPx(50);
    
    public static final CornerSizes cornersPx(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return new CornerSizes(
                CornerUtils.fromInt(topLeft), CornerUtils.fromInt(topRight),
                CornerUtils.fromInt(bottomRight), CornerUtils.fromInt(bottomLeft));
    }
    
    public static final CornerSizes allCorners(final ProgressFunction corner) {
        return new CornerSizes(corner, corner, corner, corner);
    }
    
    public static final CornerSizes allCornersPx(int px) {
        return allCorners(CornerUtils.fromInt(px));
    }
    
    public static final CornerSizes getDefaultSize() {
        return defaultSize;
    }
    
    public static final CornerSizes allCornersDp(float dp) {
        return allCorners(CornerUtils.fromFloat(dp));
    }
    
    public static final CornerSizes cornersDp(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new CornerSizes(CornerUtils.fromFloat(topLeft), CornerUtils.fromFloat(topRight),
                CornerUtils.fromFloat(bottomRight), CornerUtils.fromFloat(bottomLeft));
    }
    
    /**
     * Each set bit in mask forces one corner to 0 (1 top-left, 2 top-right, 4 bottom-right, 8
     * bottom-left), so mask 5 with 10, 20, 30, 40 gives 0, 20, 0, 40. The last argument is
     * ignored.
     */
    public static CornerSizes cornersPxOrDefault(int topLeft, int topRight, int bottomRight, int bottomLeft, int mask, Object unused) {
        return cornersPx((mask & 1) != 0 ? 0 : topLeft, (mask & 2) != 0 ? 0 : topRight,
                (mask & 4) != 0 ? 0 : bottomRight, (mask & 8) != 0 ? 0 : bottomLeft);
    }
}
