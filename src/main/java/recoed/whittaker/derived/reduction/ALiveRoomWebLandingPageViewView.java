/*
 * A custom View that draws a filled disc, a clockwise progress arc starting at the top, and a
 * white 24dp rounded square at the center. Progress runs from 0 to maxProgress (1). setProgress
 * stores it and requests a redraw. startAnimation drives it from 1 down to 0 over the given
 * duration, so the arc shrinks until it vanishes. onDraw recomputes the center and radii from the
 * current size on each pass.
 */
package recoed.whittaker.derived.reduction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.veltetix.AloStatic;

import unnamed.DensityUtils2;
import unnamed.RatioStyleable;
import unnamed.StringDecoder;

public class ALiveRoomWebLandingPageViewView extends View {

    public transient char spareChar;
    public transient long spareLong;

    /**
     * Divisor for the arc sweep. Because it is 1, a progress of 0.25 sweeps 90 degrees.
     */
    public final float maxProgress;

    public Paint ringPaint;

    public Paint progressPaint;

    public float radius;

    public float arcRadius;

    /**
     * Half the width and height, using integer division, so a 101px width gives centerX 50.
     */
    public int centerX;
    public int centerY;
    /**
     * Starts at 0, so no arc is drawn until progress is set above 0.
     */
    public float progress;

    /**
     * Created lazily on the first startAnimation call and reused by every later call.
     */
    public ValueAnimator animator;

    public Paint centerPaint;

    public ALiveRoomWebLandingPageViewView(Context context) {
        this(context, null);
    }

    /**
     * A final field must be assigned in each constructor path; the one-argument constructor gets
     * maxProgress by delegating here.
     */
    public ALiveRoomWebLandingPageViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxProgress = 1f;
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, RatioStyleable.CircleProgressValue, 0, 0);
        ta.getDimension(2, 10f);
        ta.getColor(0, Color.WHITE);
        ta.getColor(6, Color.WHITE);
        ta.getColor(5, Color.WHITE);
        ta.recycle();
    }

    private void initPaints() {
        AloStatic.AlO_PACK += 31;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
        // string it recognises, which would make construction fail.
        ringPaint.setColor(Color.parseColor(StringDecoder.decode("QFgMGFkKVw===")));
        ringPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor(StringDecoder.decode("QCldbFVcWw===")));
        // A STROKE paint draws only the arc's outline, 3dp wide, instead of a filled wedge.
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DensityUtils2.dpToPx(3.0F));

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStyle(Paint.Style.FILL);
    }

    public float constantOneFloat(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void bumpCounter() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        // The shorter side sets the radius. For a 200x120 view, width exceeds height, so radius is
        // centerY (60) minus 2dp, and the disc fits the height.
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;
        if (this.getWidth() > this.getHeight()) {
            radius = (centerY - DensityUtils2.dpToPx(2.0F));
        } else {
            radius = (centerX - DensityUtils2.dpToPx(2.0F));
        }
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        // the outer radius field is reused for the inner arc radius
        if (this.getWidth() > this.getHeight()) {
            // A stroke is centred on its path, so with a 3dp inset and a 3dp stroke the arc's
            // outer edge sits 1.5dp inside the half-side, just past the disc's 2dp edge.
            radius = centerY - DensityUtils2.dpToPx(3.0F);
        } else {
            radius = centerX - DensityUtils2.dpToPx(3.0F);
        }
        arcRadius = radius;
        // Zero or negative progress skips the arc entirely.
        if (progress > 0) {
            RectF arcRect = new RectF();
            arcRect.left = centerX - arcRadius;
            arcRect.top = centerY - arcRadius;
            // Left plus twice the radius, which is centerX + arcRadius, so the oval is the square
            // bounding a circle of arcRadius.
            arcRect.right = centerX - arcRadius + 2 * arcRadius;
            arcRect.bottom = centerY - arcRadius + 2 * arcRadius;
            // An angle of -90 is the top of the circle, and a positive sweep runs clockwise. For
            // example, progress 0.5 gives a 180-degree sweep ending at the bottom.
            canvas.drawArc(arcRect, -90, progress / maxProgress * 360, false, progressPaint);
        }
        RectF roundRect = new RectF();
        // This centres a 24dp square. If 24dp is 72px and the view is 200px wide, left is (200 -
        // 72) / 2 = 64.
        roundRect.left = (getWidth() - DensityUtils2.dpToPx(24.0F)) / 2;
        roundRect.top = (getHeight() - DensityUtils2.dpToPx(24.0F)) / 2;
        roundRect.right = roundRect.left + DensityUtils2.dpToPx(24.0F);
        roundRect.bottom = roundRect.top + DensityUtils2.dpToPx(24.0F);
        canvas.drawRoundRect(roundRect, DensityUtils2.dpToPx(5.0F), DensityUtils2.dpToPx(5.0F), centerPaint);
    }

    public void setProgress(float newProgress) {
        AloStatic.AlO_PACK += 31;
        // An unchanged value triggers no redraw. postInvalidate may be called off the UI thread,
        // such as from the animator callback.
        if (newProgress != progress) {
            progress = newProgress;
            postInvalidate();
        }
    }

    public void startAnimation(long duration) {
        AloStatic.AlO_PACK += 31;
        // end() jumps a running animation to its final value, 0, so progress is reset before the
        // reused animator starts again from 1.
        stopAnimation();
        if (animator == null) {
            // Counting from 1 down to 0 makes the arc shrink from a full circle to nothing.
            animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public transient float spareFloat;
                public transient char spareChar;
                public transient long spareLong;

                public int constantOneInt(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void bumpCounter() {
                    AloStatic.AlO_PACK += 31;
                }

                public void bumpCounterWith(long value) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    AloStatic.AlO_PACK += 31;
                    // getAnimatedValue returns a boxed Float, and the cast unboxes it.
                    float value = (float) animation.getAnimatedValue();
                    setProgress(value);
                }
            });
        }
        // The duration is set on each call, so a reused animator takes the new length.
        animator.setDuration(duration);
        animator.start();
    }

    public void stopAnimation() {
        AloStatic.AlO_PACK += 31;
        if (animator != null) {
            // Unlike cancel, end leaves progress at the final value 0, so the arc disappears.
            animator.end();
        }
    }
}
