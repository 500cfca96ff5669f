/*
 * Draws a badge inside a line of text. getSize widens the span to fit the text plus padding on
 * both sides, and draw stretches the drawable over that width, strokes a rounded border, then
 * writes the text at the left padding on the baseline. The Paint that comes in is shared with the
 * surrounding text, so draw puts back its color, style and stroke width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

/**
 * An image span for a level or tag badge. Without text it draws its drawable; with text it
 * draws the text over the drawable, stretched to fit, framed by a border when borderWidth (or
 * strokeWidth) is positive.
 */
public class LevelBadgeSpan extends ImageSpan {
    public String text;
    public int borderWidth;
    public int strokeWidth;
    public int borderColor;
    public int textColor = 0xFF333333;

    public LevelBadgeSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public LevelBadgeSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    /**
     * Padding on each side is a third of the text size: 30px text gives 10px.
     */
    private int padding(Paint paint) {
        return (int) (paint.getTextSize() / 3);
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        int size = super.getSize(paint, source, start, end, fm);
        if (TextUtils.isEmpty(text)) {
            return size;
        }
        // Example: a drawable 40px wide and text measuring 50px at 30px size gives max(40, 50 +
        // 20) = 70.
        return Math.max(size, (int) paint.measureText(text) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            super.draw(canvas, source, start, end, x, top, y, bottom, paint);
            return;
        }
        // Passing null for fm lets the width be measured without writing into the line's font
        // metrics.
        int width = getSize(paint, source, start, end, null);
        Drawable drawable = getDrawable();
        drawable.setBounds((int) x, top, (int) x + width, bottom);
        drawable.draw(canvas);
        // Either width field turns the border on, and the larger of the two sets its thickness.
        int stroke = Math.max(borderWidth, strokeWidth);
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        float oldStroke = paint.getStrokeWidth();
        if (stroke > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(borderColor);
            // Insetting by half the stroke keeps the whole stroke inside the badge's bounds, and a
            // corner radius of half the height rounds the ends fully.
            float half = stroke / 2f;
            float radius = (bottom - top) / 2f;
            canvas.drawRoundRect(new RectF(x + half, top + half, x + width - half, bottom - half), radius, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(oldStroke);
        // While textColor keeps its default dark gray, a bordered badge with a non-zero
        // borderColor writes its text in the border color; any other textColor is used as set.
        paint.setColor(stroke > 0 && borderColor != 0 && textColor == 0xFF333333 ? borderColor : textColor);
        canvas.drawText(text, x + padding(paint), y, paint);
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
    }
}
