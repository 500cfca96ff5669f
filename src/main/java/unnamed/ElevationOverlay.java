/*
 * Tints a surface color according to elevation. When enabled and the color matches the theme
 * surface, an overlay color is blended in at an alpha that grows logarithmically with elevation in
 * dp, and a faint accent color is then composited on top. Settings come either from theme
 * attributes and display density or directly from the second constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class ElevationOverlay {
    
    /**
     * Math.round(5.1) yields 5, which is the value handed to f40.k with the accent color.
     */
    public static final int accentAlpha =
            (int) Math.round(5.1); // 2% * 255 = 5.1
    
    public final boolean enabled;
    
    public final int surfaceColor;
    
    public final int overlayColor;
    
    public final int accentColor;
    
    public final float density;
    
    public ElevationOverlay(Context context) {
        this(
                BooleanAttrs.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false),
                ColorAttrs.getColor(context, ThemeAttrs.elevationOverlayColor, 0),
                ColorAttrs.getColor(context, ThemeAttrs.elevationOverlayAccentColor, 0),
                ColorAttrs.getColor(context, ThemeAttrs.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }
    
    public ElevationOverlay(
            boolean enabled,
            @ColorInt int overlayColor,
            @ColorInt int accentColor,
            @ColorInt int surfaceColor,
            float density) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
    
    @ColorInt
    public int overlayOnSurface(float elevation) {
        return overlayIfApplicable(surfaceColor, elevation);
    }
    
    @ColorInt
    public int overlayIfApplicable(@ColorInt int surfaceColor, float elevation) {
        return enabled && isSurfaceOpaque(surfaceColor)
               ? compositeOverlay(surfaceColor, elevation) : surfaceColor;
    }
    
    @ColorInt
    public int compositeOverlay(
            @ColorInt int surfaceColor, float elevation) {
        
        final float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        
        // The incoming alpha is read before the color is altered below, and it is handed back to
        // f40.k with the final blend.
        final int alpha = Color.alpha(surfaceColor);
        
        // Treat the surface color as opaque
        surfaceColor = f40.k(surfaceColor, 255);
        
        // Compute a surface-color tinted overlay.
        int compositeColor = ColorAttrs.blend(surfaceColor, overlayColor, overlayAlphaFraction);
        
        // The accent layer is skipped at zero elevation (fraction 0) and when no accent color was
        // resolved (0).
        if (overlayAlphaFraction > 0 && accentColor != 0) {
            // Compute accent color tinted overlay.
            final int opaqueAccent = f40.k(accentColor, accentAlpha);
            compositeColor = ColorAttrs.composite(compositeColor, opaqueAccent);
        }
        
        return f40.k(compositeColor, alpha);
    }
    
    /**
     * Elevation is divided by density to get dp. With density 2 and elevation 8, log1p(4) ≈ 1.609,
     * so (4.5 × 1.609 + 2) / 100 ≈ 0.092. Zero or negative density or elevation gives 0, and the
     * result is capped at 1.
     */
    public float calculateOverlayAlpha(float elevation) {
        if (density <= 0 || elevation <= 0) {
            return 0;
        }
        
        final float
                alphaFraction =
                ((4.5f * (float) Math.log1p(elevation / density)) + 2) / 100f;
        return Math.min(alphaFraction, 1f);
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    /**
     * True only when the color, after f40.k with 255, equals the surface color stored at
     * construction.
     */
    private boolean isSurfaceOpaque(@ColorInt int surfaceColor) {
        return f40.k(surfaceColor, 255) == this.surfaceColor;
    }
}
