/*
 * Interpolation helpers for style values, plus a color alpha scaler and a float that falls back to
 * a supplier when unset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class LerpUtilsKt {
    public static final StyleModifier lerpBrush(StyleModifier brush, StyleModifier stop, float f) {
        Intrinsics.checkNotNullParameter(brush, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        // Two non-brush values blend as colors through their sort keys. Two brushes blend their
        // brushes and their alphas separately. A mixed pair is handed whole to sa4.c.
        boolean startIsBrush = brush instanceof BrushStyleModifier;
        return !startIsBrush && !(stop instanceof BrushStyleModifier)
                ? StyleModifier.Companion.fromColor(ColorConverter.lerp(brush.getSortKey(), stop.getSortKey(), f))
                : startIsBrush && stop instanceof BrushStyleModifier
                ? StyleModifier.Companion.fromBrush(sa4.c(((BrushStyleModifier) brush).getBrush(), ((BrushStyleModifier) stop).getBrush(), f),
                        MathUtils2.lerp(brush.getAlpha(), stop.getAlpha(), f))
                : sa4.c(brush, stop, f);
    }

    public static final long scaleAlpha(long color, float f) {
        // NaN or a fraction of 1 or more returns the color unchanged. Otherwise alpha is
        // multiplied by f, so alpha 0.8 with f 0.5 gives 0.4.
        return (Float.isNaN(f) || f >= 1.0f) ? color : ColorSpaces2.copyWithDefaults(color, ColorSpaces2.getAlpha(color) * f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    private static final float resolveFloat(float f, Function0<Float> function0) {
        // Only NaN triggers the supplier; any other value, infinity included, is returned as is.
        if (Float.isNaN(f)) {
            return function0.invoke().floatValue();
        }
        return f;
    }

    public static final float floatOrDefault(float f, Function0 function0) {
        return resolveFloat(f, function0);
    }
}
