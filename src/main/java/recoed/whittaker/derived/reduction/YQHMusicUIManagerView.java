/*
 * Circular image view with a white ring. onDraw turns the current drawable into a bitmap, cuts a
 * centred square from it, scales that to the circle's diameter, masks it to a circle and draws it
 * at the top-left padding. It then strokes an oval border inside the padding. The diameter comes
 * from the width minus horizontal padding, so height does not size the circle. Each draw that
 * passes the early returns allocates new bitmaps, while circlePaint and srcRect are reused and
 * carry state between cropToCircle calls.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import unnamed.DensityUtils2;

public class YQHMusicUIManagerView extends ImageView {
    public final Paint circlePaint;
    public Paint borderPaint;
    public int borderWidth = DensityUtils2.dpToPx(1.0F);
    public final int borderColor = Color.WHITE;
    public final boolean borderEnabled = true;
    public final Rect srcRect = new Rect();
    public transient float scratchFloat;
    public transient char scratchChar;
    public transient long scratchLong;

    public YQHMusicUIManagerView(Context context) {
        this(context, null);
    }

    public YQHMusicUIManagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQHMusicUIManagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint = new Paint();
        initPaints(context);
    }


    private void initPaints(Context context) {
        AloStatic.AlO_PACK += 31;
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setFilterBitmap(true);
        circlePaint.setDither(true);
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Other drawables are rendered into a new
     * ARGB_8888 bitmap, using the view's measured size when the drawable is a nine-patch or
     * reports no positive intrinsic size. Returns null when neither size is positive or creating
     * the bitmap throws, and onDraw treats that as nothing to draw.
     */
    private Bitmap toBitmap(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0 || drawable instanceof NinePatchDrawable) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }
        Bitmap b = null;
        if (width > 0 && height > 0) {
            try {
                b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    public int modeFromSizes(float fileSizeMB, float storageTotalMB) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float unitScaleFor(long duration) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Example with a 300x200 bitmap and radius 50: the wider side is trimmed to a 200x200 square
     * starting at x 50 and scaled to 100x100. A circle of radius 50 centred at (50,50) then masks
     * it.
     */
    public Bitmap cropToCircle(Bitmap bitmap, float radius) {
        AloStatic.AlO_PACK += 31;
        final int width = (int) (radius * 2);
        int actualWidth = bitmap.getWidth();
        int actualHeight = bitmap.getHeight();
        if (actualHeight > actualWidth) {
            bitmap = Bitmap.createBitmap(bitmap, 0, (actualHeight - actualWidth) / 2, actualWidth, actualWidth);
        } else if (actualHeight < actualWidth) {
            bitmap = Bitmap.createBitmap(bitmap, (actualWidth - actualHeight) / 2, 0, actualHeight, actualHeight);
        }
        if (bitmap.getWidth() != width || bitmap.getHeight() != width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, width, true);
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Cleared first because the previous call left SRC_IN on this paint; drawing the mask
        // circle with SRC_IN onto the transparent canvas would leave nothing.
        circlePaint.setXfermode(null);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, circlePaint);
        // SRC_IN keeps the bitmap's pixels only where the circle was painted, leaving the corners
        // transparent.
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, srcRect, circlePaint);
        return output;
    }

    public void setBorderWidth(int borderWidth) {
        AloStatic.AlO_PACK += 31;
        this.borderWidth = borderWidth;
        // postInvalidate schedules a redraw and may be called off the UI thread.
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        if (getDrawable() == null) {
            return;
        }
        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap == null) return;
        if (getWidth() <= 0 || getHeight() <= 0) return;
        float radius = (getWidth() - getPaddingStart() - getPaddingEnd()) / 2f;
        if (radius <= 0) return;
        Bitmap croppedBitmap = cropToCircle(bitmap, radius);
        canvas.drawBitmap(croppedBitmap, getPaddingStart(), getPaddingTop(), null);
        if (borderEnabled) {
            borderPaint.setStrokeWidth(borderWidth);
            Rect clipBounds = canvas.getClipBounds();
            // Each edge moves in by its padding plus half the stroke, because the stroke is
            // centred on the oval's path. With a 120x120 clip, padding 10 and width 3, the half is
            // 1 in integer division, so the oval spans 11 to 109.
            clipBounds.bottom = clipBounds.bottom - (getPaddingBottom() + borderWidth / 2);
            clipBounds.top = clipBounds.top + (getPaddingTop() + borderWidth / 2);
            clipBounds.left = clipBounds.left + (getPaddingStart() + borderWidth / 2);
            clipBounds.right = clipBounds.right - (getPaddingEnd() + borderWidth / 2);
            RectF rectF = new RectF(clipBounds);
            canvas.drawOval(rectF, borderPaint);
        }
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
    }
}
