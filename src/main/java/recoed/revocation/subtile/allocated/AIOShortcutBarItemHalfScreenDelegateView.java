/*
 * Draws a circular progress ring made of a faint gradient track, a brighter gradient arc for
 * progress, and small dots marking chosen levels. onMeasure forces a square at least 100 px wide.
 * onSizeChanged then builds bounds and both sweep gradients from that size, and onDraw reads them,
 * so drawing relies on a size change having happened first. setMax and setProgress request a
 * redraw, but setDotLevels does not.
 */
package recoed.revocation.subtile.allocated;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;

public class AIOShortcutBarItemHalfScreenDelegateView extends View {

    public transient int level;
    public transient float fraction;
    public int max;
    public int progress;
    public RectF bounds;
    public Paint trackPaint;
    public Paint dotPaint;
    public SweepGradient trackShader;
    public SweepGradient progressShader;
    /**
     * Progress values where a dot sits on the ring, in the same units as progress and max; the
     * default is a single dot at 4000.
     */
    public int[] dotLevels;
    public final int[] trackColors;
    public final int[] progressColors;
    /**
     * Fractions of the full sweep at which each of the three gradient colours is placed, shared by
     * the track and progress gradients.
     */
    public final float[] colorPositions;

    public void adjust(int origin, int subtrahend) {
        AloStatic.AlO_PACK += 31;
    }

    public AIOShortcutBarItemHalfScreenDelegateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public long weight() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void initPaints() {
        AloStatic.AlO_PACK += 31;
        // ======轨道进度画笔初始化就是一个画弧画笔======
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(DensityUtils2.dpToPx(2.5f));
        // ======里面的小点画笔，每个点画笔都一样的＝＝＝＝
        dotPaint = new Paint();
       
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);
        dotPaint.setStrokeWidth(DensityUtils2.dpToPx(1.0f));
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setColor(ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getInstance(), R.color.f3));
        // ======初始化end======
    }

    public void setDotLevels(int[] dotLevels) {
        AloStatic.AlO_PACK += 31;
        this.dotLevels = dotLevels;
    }

    public void setMax(int max) {
        AloStatic.AlO_PACK += 31;
        this.max = max;
        postInvalidate();
    }

    public int getMax() {
        AloStatic.AlO_PACK += 31;
        return max;
    }

    public void setProgress(int progress) {
        AloStatic.AlO_PACK += 31;
        this.progress = progress;
        postInvalidate();
    }

    public AIOShortcutBarItemHalfScreenDelegateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 先初始化成最大值
        max = 360;
        // 初始化轨道小点－支持画多个，有点钟表的意思。
        dotLevels = new int[]{4000};
        // 指定轨道的渐变颜色
        trackColors = new int[]{0x4DF65CF0, 0x4D7A68F8, 0x4DF65CF0};
        // 指定进度值的渐变颜色
        progressColors = new int[]{0xFF7A68F8, 0xFFF65CF0, 0xFF7A68F8};
        // 指定颜色渐变的坐标点
        colorPositions = new float[]{0.33f, 0.66f, 0.95f};
        // Clears the will-not-draw flag so that onDraw is invoked for this view.
        setWillNotDraw(false);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);
        int saveCount = canvas.save();

        // 　====画轨道====
        trackPaint.setShader(trackShader);
        float strokeWidth = trackPaint.getStrokeWidth();
        // Uses centerX as the half-size because onMeasure makes the view square. For example, a
        // 200 px view with a 5 px stroke gives a radius of 95.
        float radius = bounds.centerX() - strokeWidth;
        // 本来是从x轴开始画，这里进行270度进行旋转画布，就变成从12点钟开始画了。
        canvas.rotate(270f, bounds.centerX(), bounds.centerY());
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, trackPaint);
        if ((progress > 0) && (max > 0)) {
            trackPaint.setShader(progressShader);
            // The product is computed in int, so fractions are dropped. Progress 50 with max 200
            // gives 50*360/200 = 90 degrees, while progress 1 with max 1000 gives 0.
            float width = progress * 360 / max;
            // The arc's rectangle is inset by the stroke width on every side, matching the track
            // circle's radius, so the arc lies exactly over the track.
            canvas.drawArc(new RectF(bounds.left + strokeWidth, bounds.top + strokeWidth, bounds.right - strokeWidth, bounds.bottom - strokeWidth), 0, width, false, trackPaint);// 进度弧线
        }
        // 恢复画布，后面画小点点时不再旋转270度
        canvas.restoreToCount(saveCount);

        // ====画轨道end====

        // ===画小点点===
        if (dotLevels != null && dotLevels.length > 0 && max > 0) {
            final int length = dotLevels.length;
            for (int j = 0; j < length; j++) {
                float orbitRadius = (bounds.centerX() - strokeWidth);
                // Converts the level to degrees the same way as the progress arc, then to radians.
                // Level 90 with max 360 gives 90 degrees, which is about 1.571 radians.
                float angle = (float) Math.abs((float) (dotLevels[j] * 360 / max) * 3.141592653589793 / 180.0);// 每个点的角度转成弧度
                // 进度未超过该点时才画点，进度越过后点就不画了
                if (progress <= dotLevels[j]) {
                    // 弧度转坐标点。
                    canvas.drawCircle((float) Math.abs(orbitRadius * Math.sin(angle) + (double) bounds.centerX()), (float) Math.abs((double) bounds.centerX() - orbitRadius * Math.cos(angle)), DensityUtils2.dpToPx(1.25f), dotPaint);
                }
            }
        }
        // ====画小点点end===
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        // Only the width spec is read, and the height spec is ignored.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        if (size < 100)
            size = 100;
        // Both dimensions are forced to the same exact size, so the view is always square and at
        // least 100 px on each side.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds cover the whole view; onDraw relies on them, so it must not run before the first
        // size change.
        bounds = new RectF(0.0f, 0.0f, w, h);
        // Both gradients sweep around the view's centre and are rebuilt whenever the size changes.
        trackShader = new SweepGradient(bounds.centerX(), bounds.centerY(), trackColors, colorPositions);
        progressShader = new SweepGradient(bounds.centerX(), bounds.centerY(), progressColors, colorPositions);
    }
}
