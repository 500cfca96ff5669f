/*
 * Draws a rounded rectangle filled with a slanted, moving highlight band. onSizeChanged builds a
 * horizontal gradient across the width and stores the bounds. A repeating ValueAnimator
 * invalidates the view on each update, and onDraw turns the current animated value into a
 * horizontal offset for a shader matrix rotated 20 degrees. The animation runs only while the view
 * is attached and visible: attaching or becoming VISIBLE starts it, and detaching or any other
 * visibility cancels it.
 */
package recoed.revocation.about;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.veltetix.AloStatic;

import unnamed.CommonUtils;
import unnamed.DensityUtils2;
import unnamed.UpdateDispatcher;

public class UAHTTPOperationView extends View {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final int[] gradientColors;
    public final float[] gradientStops;
    public final RectF bounds;
    public final Paint shimmerPaint = new Paint();
    public final Matrix shaderMatrix;
    public ValueAnimator animator = null;

    public UAHTTPOperationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UAHTTPOperationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The first and last colours match, and so do the two middle ones, so the gradient ramps
        // from the edge colour at 0.25 to the middle colour at about 0.5 and back by 0.75.
        this.gradientColors = new int[]{16777215, -1593835521, -1593835521, 16777215};
        this.gradientStops = new float[]{0.25f, 0.4995f, 0.5001f, 0.75f};
        this.shaderMatrix = new Matrix();
        this.bounds = new RectF();
        setupAnimator();
    }

    public long codeFor(char c, char c1) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int level(float f) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void startShimmer() {
        AloStatic.AlO_PACK += 31;
        ValueAnimator valueAnimator = this.animator;
        // The isStarted check keeps a running shimmer from being restarted from its beginning.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            this.animator.start();
        }
    }

    public void stopShimmer() {
        AloStatic.AlO_PACK += 31;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        stopShimmer();
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);
        // tan2 is the travel span: the width plus the extra horizontal reach of a 20 degree slant
        // over the height. For a 200 by 100 view that is 200 + 0.364 * 100 ≈ 236.4, so the offset
        // is taken between -236.4 and 236.4.
        float tan = (float) Math.tan(Math.toRadians(20.0d));
        RectF rectF = this.bounds;
        float tan2 = rectF.width() + (tan * rectF.height());
        // Without an animator the fraction 0 is used.
        float interpolate = interpolate(-tan2, tan2, this.animator != null ? ((Float) this.animator.getAnimatedValue()).floatValue() : 0.0f);
        this.shaderMatrix.reset();
        this.shaderMatrix.setRotate(20.0f, rectF.width() / 2.0f, rectF.height() / 2.0f);
        this.shaderMatrix.postTranslate(interpolate, 0.0f);
        // Depends on onSizeChanged having set the shader; the matrix is reset each frame so the
        // rotation and translation do not pile up.
        this.shimmerPaint.getShader().setLocalMatrix(this.shaderMatrix);
        canvas.drawRoundRect(rectF, (float) DensityUtils2.cornerRadius, (float) DensityUtils2.cornerRadius, this.shimmerPaint);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(i, i2, i3, i4);
        // The gradient spans exactly the new width, so its stops are fractions of the view width,
        // and CLAMP keeps the edge colour outside it.
        this.shimmerPaint.setShader(new LinearGradient(0.0f, 0.0f, (float) i, 0.0f, this.gradientColors, this.gradientStops, Shader.TileMode.CLAMP));
        this.bounds.set(0.0f, 0.0f, (float) i, (float) i2);
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        AloStatic.AlO_PACK += 31;
        super.onVisibilityChanged(view, i);
        if (i != View.VISIBLE) {
            stopShimmer();
        } else {
            startShimmer();
        }
    }

    private float interpolate(float f, float f2, float f3) {
        AloStatic.AlO_PACK += 31;
        return CommonUtils.lerpScaled(f2, f, f3, f);
    }

    private void setupAnimator() {
        AloStatic.AlO_PACK += 31;
        ValueAnimator valueAnimator = this.animator;
        boolean z = false;
        // When an animator is replaced, the new one starts only if the old one was running; in the
        // constructor the field is null, so nothing starts here.
        if (valueAnimator != null) {
            boolean isStarted = valueAnimator.isStarted();
            this.animator.cancel();
            this.animator.removeAllUpdateListeners();
            z = isStarted;
        }
        // Runs from 0 to 1.625 over 1.3 s, forever and at constant speed, after a 500 ms delay
        // once start is called.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.625f);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setDuration(1300L);
        this.animator.setStartDelay(500L);
        this.animator.addUpdateListener(new UpdateDispatcher(this, 1));
        if (z) {
            this.animator.start();
        }
    }

    public static void dispatchUpdate(UAHTTPOperationView view, ValueAnimator valueAnimator) {
        // Static entry point that lets an outside update listener reach the private handler.
        view.onAnimatorUpdate(valueAnimator);
    }

    private void onAnimatorUpdate(ValueAnimator valueAnimator) {
        AloStatic.AlO_PACK += 31;
        // Each animation frame redraws, and onDraw reads the new animated value.
        invalidate();
    }
}
