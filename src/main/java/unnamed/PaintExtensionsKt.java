/*
 * Returns a font's line height in pixels as descent minus ascent. Ascent is negative, so ascent
 * -12 and descent 4 give 16.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;

public final class PaintExtensionsKt {
    public static final int lineHeight(Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(fontMetricsInt, "<this>");
        return fontMetricsInt.descent - fontMetricsInt.ascent;
    }
}
