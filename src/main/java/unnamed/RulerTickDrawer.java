/*
 * Renders wheel-picker items and dividers. drawItem draws each label from the adapter centred in
 * its bounds, coloured and, unless fixedSize is set, sized by whether it is selected; drawDivider
 * draws a pair of lines framing the selection band. The adapter also gives the visible count and
 * item height to the base renderer. Both paints are built once in the constructor and reused, so
 * drawItem changes the text paint's colour, alpha and size on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import cn.veltetix.AloStatic;

import recoed.revocation.about.tranlsate.WheelAdapter;

public final class RulerTickDrawer extends WheelItemRenderer {
    public final WheelAdapter labelProvider;
    public final Paint textPaint;
    public final int normalColor;
    public final int selectedColor;
    public final float textSize;
    public final float selectedTextSize;
    public final Paint linePaint;
    /**
     * Used as the gap between the two divider lines, not as a stroke; linePaint keeps the default
     * hairline stroke width.
     */
    public final int lineWidth;
    public final boolean fixedSize;
    public transient char scratchChar;
    public transient float scratchFloat;
    public transient long scratchLong;

    public RulerTickDrawer(WheelAdapter adapter, int alignment, int normalColor, int selectedColor,
                           float normalTextSize, float selectedTextSize, int lineColor, int lineWidth, boolean fixedSize) {
        super(adapter.visibleCount, adapter.itemHeight, alignment, fixedSize);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.lineWidth = lineWidth;
        this.labelProvider = adapter;
        this.fixedSize = fixedSize;
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setTextSize(normalTextSize);
        p.setTextAlign(Paint.Align.CENTER);
        this.textPaint = p;
        this.textSize = normalTextSize;
        this.selectedTextSize = selectedTextSize;
        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        this.linePaint = linePaint;
    }

    @Override
    public void drawDivider(Canvas canvas, Rect lengthBounds, boolean isChecked) {
        AloStatic.AlO_PACK += 31;
        int strokeWidth = lineWidth;
        Paint p = linePaint;
        if (isChecked) {
            // When isChecked, draws two horizontal lines lineWidth apart around the centre; for
            // height 100 and lineWidth 40 the inset is 30, giving lines at top+30 and bottom-30.
            float inset = (lengthBounds.height() - strokeWidth) / 2.0f;
            float topY = lengthBounds.top + inset;
            canvas.drawLine(lengthBounds.left, topY, lengthBounds.right, topY, p);
            float bottomY = lengthBounds.bottom - inset;
            canvas.drawLine(lengthBounds.left, bottomY, lengthBounds.right, bottomY, p);
        } else {
            // Otherwise draws two vertical lines spaced the same way across the width.
            float inset = (lengthBounds.width() - strokeWidth) / 2.0f;
            float leftX = lengthBounds.left + inset;
            canvas.drawLine(leftX, lengthBounds.top, leftX, lengthBounds.bottom, p);
            float rightX = lengthBounds.right - inset;
            canvas.drawLine(rightX, lengthBounds.top, rightX, lengthBounds.bottom, p);
        }
    }

    @Override
    public void drawItem(Canvas canvas, Rect lengthBounds, int position, int alpha,
                         boolean selected, boolean isChecked) {
        AloStatic.AlO_PACK += 31;
        String text = this.labelProvider.getItemText(position);
        Paint p = textPaint;
        p.setColor(selected ? this.selectedColor : this.normalColor);
        // Alpha is set after the colour because setColor also replaces the alpha with the colour's
        // own.
        p.setAlpha(alpha);
        // With fixedSize the paint keeps the normal text size given to the constructor.
        if (!fixedSize) {
            p.setTextSize(selected ? this.selectedTextSize : this.textSize);
        }
        Paint.FontMetrics fm = p.getFontMetrics();
        float x = lengthBounds.exactCenterX();
        // Moves the baseline by half of top plus bottom so the glyphs are centred vertically; with
        // top -30 and bottom 8 the baseline lies 11 below the centre.
        float y = lengthBounds.exactCenterY() - (fm.bottom + fm.top) / 2f;
        canvas.drawText(text, x, y, p);
    }

    public int measureChar(char ch) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int measureRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }
}
