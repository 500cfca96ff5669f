package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for avatars and covers: it can draw a border of a given width (dp) and colour
 * around the image, and a translucent colour mask over it.
 */
public class UEResourcesView extends AppCompatImageView {
    /** How a newly set image is stepped in; NONE shows it at once, without the mask. */
    public enum StepMode {
        NONE
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private float borderWidth;
    private boolean masked;

    public UEResourcesView(Context context) {
        this(context, null);
    }

    public UEResourcesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** widthDp of 0 or less removes the border. */
    public void setBorder(float widthDp, int color) {
        borderWidth = widthDp * getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setScale(float widthDp, int color) {
        setBorder(widthDp, color);
    }

    public void setArc(float widthDp, int color) {
        setBorder(widthDp, color);
    }

    /** alpha from 0 (clear) to 1 (only the colour shows). */
    public void setMask(float alpha, int color) {
        maskPaint.setColor(Color.argb(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255),
                Color.red(color), Color.green(color), Color.blue(color)));
        masked = true;
        invalidate();
    }

    public void clearMask() {
        masked = false;
        invalidate();
    }

    /** With reset, a NONE step drops the mask so the new image shows plainly. */
    public void applyMode(boolean reset, StepMode mode) {
        if (reset && mode == StepMode.NONE) {
            masked = false;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (masked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        }
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
