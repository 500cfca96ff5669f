/*
 * Draws a circular progress ring: a thin full-circle track, a white arc whose sweep follows
 * progress out of maxProgress starting at the top, and a bold line of text centered over both.
 * animateOut drives the ring with a reusable two-second linear animator that counts from 1 down to
 * 0 and feeds each frame to setProgress, which triggers a redraw. The animator's listener shows
 * the view when a run starts and sets it to GONE when a run finishes with progress at 0.
 * cancelAnimation ends any run, and detaching from the window calls it.
 */
package recoed.whittaker.derived.reduction;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import unnamed.RatioStyleable;


public class AppViewV1ViewMaterialView extends View {

    public transient int flags;
    public transient float weight;

    public Paint trackPaint;
    public Paint progressPaint;
    public TextPaint textPaint;

    public int centerX;
    public int centerY;
    public float radius;
    public float progress;

    public float maxProgress;
    /**
     * Default label from a string resource; readAttributes replaces it only when the layout
     * supplies a non-empty value.
     */
    public String text = Profile24XYPHProfileServiceRouter.getString(R.string.lo);

    public float arcRadius;

    public ValueAnimator animator;

    public AppViewV1ViewMaterialView(Context context, AttributeSet attrs) {
        super( context, attrs );
        readAttributes( context, attrs );
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        // Only index 3 of this styleable set is read, so an empty or missing value there keeps the
        // default text; recycle must come after both reads.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes( attrs,
                RatioStyleable.CircleProgressValue, 0, 0 );
        if (!TextUtils.isEmpty( attributes.getString( 3 ) )) {
            this.text = attributes.getString( 3 );
        }
        attributes.recycle();
        // maxProgress is always 1 whatever the attributes say, so progress is a fraction: 0.5
        // draws half the ring.
        this.maxProgress = 1;
    }

    /**
     * The paints are built once in the constructor and reused by every onDraw. The track uses a
     * 1dp stroke and the progress arc a 2dp stroke with round caps.
     */
    private void initPaints() {
        AloStatic.AlO_PACK += 31;
        trackPaint = new Paint();
        trackPaint.setAntiAlias( true );
        trackPaint.setColor( getResources().getColor( R.color.f8 ) );
        trackPaint.setStyle( Paint.Style.STROKE );
        trackPaint.setStrokeWidth( DensityUtils2.dpToPx( 1.0F ) );

        progressPaint = new Paint();
        progressPaint.setAntiAlias( true );
        progressPaint.setStrokeCap( Paint.Cap.ROUND );
        progressPaint.setColor( Color.WHITE );
        progressPaint.setStyle( Paint.Style.STROKE );
        progressPaint.setStrokeWidth( DensityUtils2.dpToPx( 2.0F ) );

        textPaint = new TextPaint();
        textPaint.setAntiAlias( true );
        textPaint.setTextAlign( Paint.Align.CENTER );
        textPaint.setFakeBoldText( true );
        textPaint.setStyle( Paint.Style.FILL );
        textPaint.setColor( Color.WHITE );
        textPaint.setTextSize( getResources().getDimension( R.dimen.c7 ) );
    }

    /**
     * Ignores both arguments and always returns 1.
     */
    public int computeSpan(int pos, int spanCount) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void setProgress(float progress) {
        AloStatic.AlO_PACK += 31;
        // Equal values skip the redraw; postInvalidate can be called from any thread and makes
        // onDraw read the new value later.
        if (progress != this.progress) {
            this.progress = progress;

            postInvalidate();
        }
    }

    public void animateOut() {
        AloStatic.AlO_PACK += 31;
        // If a run is in progress, ValueAnimator.end() jumps it to its final value 0, which sets
        // progress to 0 and fires onAnimationEnd (hiding the view); start then restarts from 1 and
        // onAnimationStart shows it again.
        cancelAnimation();

        // Listeners are attached only when the animator is first created, so repeated calls reuse
        // it without stacking duplicate listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat( 1, 0 );
            animator.setDuration( 2000 );
            animator.setInterpolator( new LinearInterpolator() );
            animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
                public transient long lastTime;
                public transient int frames;
                public transient float fraction;

                public void onRange(long from, long to) {
                    AloStatic.AlO_PACK += 31;
                }

                public int frameCount() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void onFraction(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    AloStatic.AlO_PACK += 31;
                    // The animated value is a boxed Float moving linearly from 1 to 0 over 2000
                    // ms, e.g. 0.75 at 500 ms.
                    float value = (float) animation.getAnimatedValue();
                    setProgress( value );
                }
            } );
            animator.addListener( new Animator.AnimatorListener() {

                public transient long ticks;
                public transient char symbol;

                public long toTicks(char symbol) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void onTick(long start, long end) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    AloStatic.AlO_PACK += 31;
                    setVisibility( VISIBLE );
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    AloStatic.AlO_PACK += 31;
                    // Only a run that has reached 0 hides the view; a run stopped part-way leaves
                    // it visible.
                    if (progress == 0) {
                        setVisibility( GONE );
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    AloStatic.AlO_PACK += 31;
                    if (progress == 0) {
                        setVisibility( GONE );
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    AloStatic.AlO_PACK += 31;
                }
            } );
        }

        animator.start();
    }

    public void cancelAnimation() {
        AloStatic.AlO_PACK += 31;
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        // Ending the animator here stops it from updating and redrawing a view that is no longer
        // attached.
        cancelAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        // The background is drawn by hand before the ring and text.
        getBackground().draw( canvas );

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // The radius is 0.571 of half the shorter side: a 200x100 view gives centerY 50 and a
        // radius of 28.55.
        if (getWidth() > getHeight()) {
            radius = centerY * 0.571f;
        } else {
            radius = centerX * 0.571f;
        }
        arcRadius = radius;

        final RectF rect = new RectF();
        rect.left = centerX - arcRadius;
        rect.top = centerY - arcRadius;
        // left plus twice the radius puts right at centerX + arcRadius; with centerX 100 and
        // radius 28.55 the box runs from 71.45 to 128.55.
        rect.right = centerX - arcRadius + 2 * arcRadius;
        rect.bottom = centerY - arcRadius + 2 * arcRadius;
        // The track is the full 360-degree circle and is drawn whatever the progress.
        canvas.drawArc( rect, 0, 360, false, trackPaint );

        if (getWidth() > getHeight()) {
            radius = centerY * 0.571f;
        } else {
            radius = centerX * 0.571f;
        }
        arcRadius = radius;

        // Nothing is drawn at progress 0, so only the track shows.
        if (progress > 0) {
            final RectF rect2 = new RectF();
            rect2.left = centerX - arcRadius;
            rect2.top = centerY - arcRadius;
            rect2.right = centerX - arcRadius + 2 * arcRadius;
            rect2.bottom = centerY - arcRadius + 2 * arcRadius;
            // Progress 0.25 of 1 gives 90 degrees; starting at -90 (12 o'clock), the arc sweeps
            // clockwise to 3 o'clock.
            final float angle = (progress / maxProgress) * 360;
            canvas.drawArc( rect2, -90, angle, false, progressPaint );
        }

        if (!TextUtils.isEmpty( text )) {
            final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            final float top = fontMetrics.top;
            final float bottom = fontMetrics.bottom;

            // Subtracting the mean of the font's top and bottom centers the glyph box vertically:
            // height 100, top -30 and bottom 8 give a baseline of 50 + 15 - 4 = 61.
            final float baseLineY = getMeasuredHeight() * 0.5f - top / 2 - bottom / 2;
            canvas.drawText( text, getMeasuredWidth() * 0.5f, baseLineY, textPaint );
        }
    }
}
