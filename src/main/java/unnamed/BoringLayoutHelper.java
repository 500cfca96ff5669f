/*
 * Builds and measures single-line android BoringLayout objects, picking ModernBoringLayouts or
 * LegacyBoringLayouts on every call through ApiVersion.isModern(). createLayout checks both
 * widths, then forwards fixed line spacing. Only the modern path receives fallbackLineSpacing.
 * canUseLayout reports the layout's fallback-line-spacing flag on the modern path and false
 * otherwise.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutHelper {

    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    public static final BoringLayoutHelper INSTANCE = new BoringLayoutHelper();

    private BoringLayoutHelper() {
    }

    public final BoringLayout createLayout(CharSequence text, TextPaint paint, int width, BoringLayout.Metrics metrics, Layout.Alignment alignment, boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        BoringLayout layout;
        boolean widthValid = false;
        // Both width and ellipsizedWidth must be zero or more; a negative value throws
        // IllegalArgumentException before any layout is built.
        if (width >= 0) {
            widthValid = true;
        }
        if (!widthValid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(ellipsizedWidth >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (ApiVersion.isModern()) {
            // Line spacing is fixed at multiplier 1.0 with 0.0 added, so the paint's own line
            // height is used.
            layout = ModernBoringLayouts.create(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePadding, fallbackLineSpacing, ellipsize, ellipsizedWidth);
        } else {
            // The legacy factory takes no fallbackLineSpacing argument, so that flag is dropped on
            // this path.
            layout = LegacyBoringLayouts.create(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePadding, ellipsize, ellipsizedWidth);
        }
        return layout;
    }

    public final boolean canUseLayout(BoringLayout layout) {
        if (ApiVersion.isModern()) {
            return ModernBoringLayouts.INSTANCE.isFallbackLineSpacing(layout);
        }
        return false;
    }

    public final BoringLayout.Metrics measure(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        if (ApiVersion.isModern()) {
            return ModernBoringLayouts.measure(text, paint, textDir);
        }
        return LegacyBoringLayouts.measure(text, paint, textDir);
    }
}
