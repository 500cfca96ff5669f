package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The rounded image view for avatars and covers (LiveAnchorMultiLinkParticipationViewController),
 * with a translucent colour mask that can be laid over the image.
 */
public class UEResourcesView extends LiveAnchorMultiLinkParticipationViewController {
    /** How a newly set image is stepped in; NONE shows it at once, without the mask. */
    public enum StepMode {
        NONE
    }

    private final Paint maskPaint = new Paint();
    private boolean masked;

    public UEResourcesView(Context context) {
        super(context);
    }

    public UEResourcesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(float borderWidthDp, int borderColor) {
        setBorder(borderWidthDp, borderColor);
    }

    public void setArc(float borderWidthDp, int borderColor) {
        setBorder(borderWidthDp, borderColor);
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
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (masked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        }
    }
}
