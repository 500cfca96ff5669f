/*
 * Span that applies a fixed letter spacing to text, both when measuring and when drawing.
 * Paint.setLetterSpacing takes ems, so the stored amount is divided by the effective text size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan  extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    private final void applyLetterSpacing(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        float textScaleX = textPaint.getTextScaleX();
        // Skipped when size times scaleX is zero, which would give an infinite or NaN spacing. For
        // example, spacing 4 with size 16 and scaleX 1 gives 0.25 em.
        if (textSize * textScaleX != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacing / (textSize * textScaleX));
        }
    }

    @Override
    // android.text.style.MetricAffectingSpan
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        applyLetterSpacing(textPaint);
    }

    @Override
    // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        applyLetterSpacing(textPaint);
    }
}
