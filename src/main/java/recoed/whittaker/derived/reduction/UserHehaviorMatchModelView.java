/*
 * Draws a circular countdown indicator: a filled disc, a thin full ring while progress is zero, an
 * arc from the top whose sweep is progress / maxProgress of 360 degrees once progress is positive,
 * and centred text or a centred drawable. startCountdown resets the text, progress and finished
 * flag, then posts the ticker task one second later; stopCountdown removes that task and ends the
 * animator if one is set. setText and setProgress change state and request a redraw. onDraw
 * recomputes all geometry from the current size on every pass. The static helpers read or write
 * the same fields through a view reference.
 */
package recoed.whittaker.derived.reduction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.DensityUtils2;
import unnamed.RatioStyleable;
import unnamed.ResourceIds;
import unnamed.StringDecoder;

/**
 * 圆形倒计时进度View
 */
public class UserHehaviorMatchModelView extends View {

    public transient char marker;
    public transient long stamp;

    /**
     * Built with a reference to this view; startCountdown posts it with postDelayed and
     * stopCountdown removes it with removeCallbacks.
     */
    public final CountdownTask ticker = new CountdownTask(UserHehaviorMatchModelView.this);

    public Paint fillPaint, ringPaint, progressPaint;

    public TextPaint textPaint;

    public String text; // 显示的文字

    /**
     * Denominator of the sweep angle; readAttributes fixes it at 1, so progress acts as a
     * fraction, e.g. 0.25 sweeps 90 degrees.
     */
    public float maxProgress; // 最大进度
    public float progress; // 当前进度

    public int centerX, centerY; // 圆心
    /**
     * Set only in onDraw: first half the shorter side minus 2dp for the disc and background ring,
     * then minus 3dp for the progress arc; circleRadius is set to the same value each time.
     */
    public float radius; // 圆半径
    public float circleRadius; // 内圆半径

    public boolean finished; // 是否完毕
    public ValueAnimator animator; // 动画
    /**
     * Starts false, so startCountdown leaves the view INVISIBLE until setVisibleOnTick(true) has
     * been called.
     */
    public boolean visibleOnTick; // 显示

    public UserHehaviorMatchModelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Unlike setText, this stores the text without requesting a redraw, so the change appears only
     * at the next redraw; it returns the stored value.
     */
    public static String assignText(UserHehaviorMatchModelView view, String text) {
        AloStatic.AlO_PACK += 31;
        view.text = text;
        return text;
    }

    public static boolean isFinished(UserHehaviorMatchModelView view) {
        AloStatic.AlO_PACK += 31;
        return view.finished;
    }

    public static boolean setFinished(UserHehaviorMatchModelView view, boolean finished) {
        AloStatic.AlO_PACK += 31;
        view.finished = finished;
        return finished;
    }

    public static ValueAnimator getAnimator(UserHehaviorMatchModelView view) {
        AloStatic.AlO_PACK += 31;
        return view.animator;
    }

    public static ValueAnimator setAnimator(UserHehaviorMatchModelView view, ValueAnimator animator) {
        AloStatic.AlO_PACK += 31;
        view.animator = animator;
        return animator;
    }

    public static boolean isVisibleOnTick(UserHehaviorMatchModelView view) {
        AloStatic.AlO_PACK += 31;
        return view.visibleOnTick;
    }

    private void readAttributes(Context ctx, AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        // Reads the CircleProgressValue attributes with no default style; index 3 sets the initial
        // text only when non-empty, otherwise text stays null.
        TypedArray a = ctx.getTheme().obtainStyledAttributes(attrs, RatioStyleable.CircleProgressValue, 0, 0);

        if (!TextUtils.isEmpty(a.getString(3))) {
            text = a.getString(3);
        }
        // The TypedArray must be recycled after the last read and not used afterwards.
        a.recycle();

        maxProgress = 1;
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        AloStatic.AlO_PACK += 31;
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would fail construction.
        fillPaint.setColor(Color.parseColor(StringDecoder.decode("QFgMGFkKVw===")));
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor(StringDecoder.decode("QCkoalVfLg===")));
        ringPaint.setStyle(Paint.Style.STROKE);
        // The background ring is 1dp wide; the progress arc below is 3dp with round ends.
        ringPaint.setStrokeWidth(DensityUtils2.dpToPx(1));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor(StringDecoder.decode("QCkoalVfLg===")));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DensityUtils2.dpToPx(3));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        // getDimension returns the size already converted to pixels.
        textPaint.setTextSize(getResources().getDimension(R.dimen.e1));//设置文本字体大小
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleChars(char c1, char c2) {
        AloStatic.AlO_PACK += 31;
    }


    /**
     * 设置显示的文字
     */
    public void setText(String text) {
        AloStatic.AlO_PACK += 31;
        this.text = text;
        // postInvalidate may be called from any thread; the redraw happens on the UI thread later.
        postInvalidate();
    }

    /**
     * 设置可见
     */
    public void setVisibleOnTick(boolean visible) {
        AloStatic.AlO_PACK += 31;
        visibleOnTick = visible;
        // Hiding takes effect at once; passing true changes nothing visible until the next
        // startCountdown.
        if (!visibleOnTick) {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        AloStatic.AlO_PACK += 31;
        // Exact float comparison skips the redraw when the value is unchanged, e.g. repeated
        // setProgress(0).
        if (progress != this.progress) {
            this.progress = progress;
            postInvalidate();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        AloStatic.AlO_PACK += 31;
        if (visibleOnTick) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
        setClickable(false);
        // This value is one of the strings onDraw renders as a bitmap instead of as text.
        setText(text = StringDecoder.decode("UA==="));
        setProgress(0);
        finished = false;
        // The first tick runs one second after the start; stopCountdown cancels a pending one.
        postDelayed(ticker, 1000);
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        AloStatic.AlO_PACK += 31;
        removeCallbacks(ticker);
        if (animator != null) {
            // end() moves the animation to its final value instead of leaving it part-way.
            animator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;

        // 画背景
        if (this.getWidth() > this.getHeight()){
            // Example: a 100x60 px view where 2dp is 4px gives centre (50, 30) and radius 30 - 4 =
            // 26, so the shorter side limits the disc.
            radius = centerY - DensityUtils2.dpToPx(2);
        }else {
            radius = centerX - DensityUtils2.dpToPx(2);
        }
        circleRadius = radius;
        canvas.drawCircle(centerX, centerY, this.circleRadius, fillPaint);

        // 画背景环
        if (progress == 0) {
            // The full background ring is drawn only while progress is exactly 0; any positive
            // progress shows the arc instead.
            RectF oval = new RectF();
            oval.left = (centerX - circleRadius);
            oval.top = (centerY - circleRadius);
            // Left edge plus the diameter, which equals centerX + circleRadius; bottom below works
            // the same way.
            oval.right = (centerX - circleRadius) + circleRadius * 2;
            oval.bottom = (centerY - circleRadius) + circleRadius * 2;
            canvas.drawArc(oval, 0, 360, false, ringPaint);
        }

        // 画进度环
        if (this.getWidth() > this.getHeight()){
            // Shrinks by 3dp instead of 2dp; in the 100x60 example with 2px per dp this gives 30 -
            // 6 = 24.
            radius = centerY - DensityUtils2.dpToPx(3);
        }else {
            radius = centerX - DensityUtils2.dpToPx(3);
        }
        circleRadius = radius;
        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = (centerX - circleRadius);
            oval.top = (centerY - circleRadius);
            oval.right = (centerX - circleRadius) + circleRadius * 2;
            oval.bottom = (centerY - circleRadius) + circleRadius * 2;
            // Starts at -90 degrees, the top, and sweeps clockwise; progress 0.5 with maxProgress
            // 1 gives 180 degrees, ending at the bottom.
            canvas.drawArc(oval, -90, progress / maxProgress * 360, false, progressPaint);
        }

        // 画文字
        if (TextUtils.isEmpty(text) || text.equals(StringDecoder.decode("Ug===")) || text.equals(StringDecoder.decode("UQ===")) || text.equals(StringDecoder.decode("UA==="))) {
            if (!TextUtils.isEmpty(text)) {//绘制背景标签
                // The bitmap is decoded on every draw; decodeResource returns null when it cannot
                // decode, which the next check covers.
                Bitmap img = BitmapFactory.decodeResource(getResources(), ResourceIds.pickDrawable(text));
                if (img != null) {
                    // Integer division centres the image, e.g. a 100px wide view and a 40px wide
                    // bitmap give x = 30.
                    int xPos = (getWidth() - img.getWidth()) / 2;
                    int yPos = (getHeight() - img.getHeight()) / 2;
                    canvas.drawBitmap(img, xPos, yPos, textPaint);
                }
            }
        } else {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
            // top is negative and bottom positive, so this centres the glyph box vertically:
            // height 100, top -30, bottom 10 gives 50 + 15 - 5 = 60.
            float baseLineY = getMeasuredHeight() * 0.5f - top / 2 - bottom / 2;//计算文字baseline,使文字居中
            canvas.drawText(text, getMeasuredWidth() * 0.5f, baseLineY, textPaint);
        }
    }

    public static String getText(UserHehaviorMatchModelView view) {
        AloStatic.AlO_PACK += 31;
        return view.text;
    }
}
