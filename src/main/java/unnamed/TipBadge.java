package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * A small count badge: the count in a rounded box of the background colour. The view it is
 * attached to places it at the badge's gravity (a corner of the view); the box grows with the
 * count's text. Hidden badges draw nothing.
 */
public final class TipBadge extends Drawable {
    public final Context context;
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int gravity = Gravity.TOP | Gravity.END;
    public float radius;
    public int count;

    public TipBadge(Context context) {
        this.context = context;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils2.dp(10f));
    }

    public static TipBadge create(Context context) {
        return new TipBadge(context);
    }

    /** Takes the text size of a text appearance style. */
    public void setStyle(int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, new int[]{android.R.attr.textSize});
        float size = a.getDimension(0, textPaint.getTextSize());
        a.recycle();
        textPaint.setTextSize(size);
        invalidateSelf();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidateSelf();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidateSelf();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    public void setVisible(boolean visible) {
        setVisible(visible, false);
        invalidateSelf();
    }

    public void setCount(int count) {
        this.count = count;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top) + 2 * DensityUtils2.dp(2f);
    }

    @Override
    public int getIntrinsicWidth() {
        int textWidth = (int) Math.ceil(textPaint.measureText(String.valueOf(count)));
        return Math.max(getIntrinsicHeight(), textWidth + 2 * DensityUtils2.dp(4f));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) {
            return;
        }
        Rect b = getBounds();
        canvas.drawRoundRect(new RectF(b), radius, radius, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(String.valueOf(count), b.exactCenterX(), b.exactCenterY() - (fm.bottom + fm.top) / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
