/*
 * Draws an emoji glyph span. It first resolves the paint to use by merging the character styles
 * that cover the span's range. It then fills a background rectangle when that paint has a
 * background color, and overlays an indicator rectangle when EmojiCompat's indicator is enabled.
 * Last, it draws the glyph. Each span caches its merged paint, while the indicator paint is
 * created lazily and shared by every instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiBackgroundSpan extends GlyphSpan {
    /**
     * Created on first use by defaultPaint and shared by all spans.
     */
    public static TextPaint sharedPaint;
    /**
     * Reused on every draw of this span so that merging styles allocates a TextPaint only once per
     * span.
     */
    public TextPaint cachedPaint;

    public EmojiBackgroundSpan(GlyphMetadata glyph) {
        super(glyph);
    }

    // Merges the character styles covering the range into one reusable paint
    private TextPaint resolvePaint(CharSequence text, int start, int end, Paint paint) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            // When no style covers the range, or the only one is this span, there is nothing to
            // merge: a TextPaint is returned as is, and any other Paint yields null.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    return (TextPaint) paint;
                }
                return null;
            }
            TextPaint target = this.cachedPaint;
            if (target == null) {
                target = new TextPaint();
                this.cachedPaint = target;
            }
            // Resetting from the incoming paint first means styles applied during an earlier draw
            // do not leak into this one.
            target.set(paint);
            int i = 0;
            while (i < spans.length) {
                spans[i].updateDrawState(target);
                i++;
            }
            return target;
        } else if (paint instanceof TextPaint) {
            return (TextPaint) paint;
        } else {
            return null;
        }
    }

    private static Paint defaultPaint() {
        if (sharedPaint == null) {
            TextPaint textPaint = new TextPaint();
            sharedPaint = textPaint;
            // The indicator color is read once, when the shared paint is created; later changes to
            // EmojiCompat's indicator color do not reach it.
            textPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            sharedPaint.setStyle(Paint.Style.FILL);
        }
        return sharedPaint;
    }

    public void drawBackground(Canvas canvas, TextPaint paint, float left, float right, float top, float bottom) {
        // The paint may be the caller's own TextPaint, so its color and style are saved and
        // restored around the fill.
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setColor(paint.bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint orig = paint;
        TextPaint resolved = resolvePaint(text, start, end, paint);
        if (resolved != null && resolved.bgColor != 0) {
            float w = getWidth();
            drawBackground(canvas, resolved, x, x + w, top, bottom);
        }
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            float w2 = getWidth();
            canvas.drawRect(x, top, x + w2, bottom, defaultPaint());
        }
        // When no TextPaint could be resolved, the caller's original paint draws the glyph.
        getGlyph().draw(canvas, x, y, resolved != null ? resolved : orig);
    }
}
