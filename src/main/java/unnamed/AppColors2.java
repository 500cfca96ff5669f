/*
 * Exposes four color-key tokens as static finals, set once in the static initializer and read
 * through getters on the singleton instance. onSurfaceAlt receives the same token as onSurface, so
 * those two getters always return the same value.
 */
package unnamed;

public final class AppColors2 {
    public static final AppColors2 instance = new AppColors2();

    public static final ColorKeyToken surface;
    public static final ColorKeyToken onSurface;
    public static final ColorKeyToken onSurfaceAlt;
    public static final ColorKeyToken onSurfaceVariant;

    static {
        ShapeKeyToken shape = ShapeKeyToken.CornerExtraLarge;
        float defaultDp = DpValue.of((float)30.0);
        surface = ColorKeyToken.Surface;
        SpacingTokens spacing = SpacingTokens.DefaultInstance;
        float zero = spacing.getZeroSpacing();
        float filled = DpValue.of((float)64.0);
        ShapeKeyToken largeShape = ShapeKeyToken.CornerExtraLarge;
        ColorKeyToken bgColor = ColorKeyToken.Background;
        onSurface = ColorKeyToken.OnSurface;
        TypographyKeyToken textStyle = TypographyKeyToken.BodyLarge;
        // This line must stay after onSurface is assigned, because a blank static final cannot be
        // read before it is definitely assigned; moving it up fails to compile.
        onSurfaceAlt = onSurface;
        float iconSz = DpValue.of((float)24.0);
        float smallSpacing = spacing.getSmallSpacing();
        onSurfaceVariant = ColorKeyToken.OnSurfaceVariant;
        float arrowSz = DpValue.of((float)24.0);
    }

    private AppColors2() {
    }

    public final ColorKeyToken getSurface() { return surface; }
    public final ColorKeyToken getOnSurface() { return onSurface; }
    public final ColorKeyToken getOnSurfaceAlt() { return onSurfaceAlt; }
    public final ColorKeyToken getOnSurfaceVariant() { return onSurfaceVariant; }
}
