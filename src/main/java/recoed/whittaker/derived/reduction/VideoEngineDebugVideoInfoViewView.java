/*
 * Hosts a VideoDebugInfo object and has it draw into this view. initDebugInfo creates and starts
 * it, except in edit mode where it stays null, and registers a layout listener that passes the
 * view size once the width is non-zero. onMeasure and onSizeChanged pass the size again. Each
 * onDraw delegates drawing to debugInfo and schedules invalidateTask 50 ms later, so the view
 * keeps redrawing while it is drawn. setMode and setOffset forward to debugInfo and require it to
 * be non-null.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.veltetix.AloStatic;

import unnamed.DensityUtils2;
import unnamed.VideoDebugInfo;

/**
 * 显示音视频调试信息的View
 */

public class VideoEngineDebugVideoInfoViewView extends View {

    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    /**
     * Null in edit mode; applyLayout and onDraw check for null before use, setMode and setOffset
     * call it directly.
     */
    public VideoDebugInfo debugInfo = null;

    public VideoEngineDebugVideoInfoViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDebugInfo(context);
    }

    public int check(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long combine(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public VideoDebugInfo getDebugInfo() {
        AloStatic.AlO_PACK += 31;
        return debugInfo;
    }

    public void initDebugInfo(Context context) {
        AloStatic.AlO_PACK += 31;
        // In the layout editor nothing is created, so the view draws only its background.
        if (isInEditMode()) {
            return;
        }

        debugInfo = new VideoDebugInfo(context);
        debugInfo.start();
        // The listener removes itself from the view tree observer once a layout reports a non-zero
        // width and applyLayout succeeds.
        DensityUtils2.observeLayout(this, new ViewTreeObserver.OnGlobalLayoutListener() {
            public transient int counter;
            public transient float ratio;

            public long timestamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int check(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onGlobalLayout() {
                AloStatic.AlO_PACK += 31;
                // A zero width means no layout has happened yet; the listener stays registered for
                // the next layout pass.
                if (getWidth() != 0) {
                    if (applyLayout()) {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * Passes the current size to debugInfo as bounds from the origin and as separate width and
     * height; returns false only when debugInfo is null.
     */
    public boolean applyLayout() {
        AloStatic.AlO_PACK += 31;
        if (debugInfo != null) {
            int w = getWidth();
            int h = getHeight();
            debugInfo.setBounds(new Rect(0, 0, w, h));
            debugInfo.setWidth(w);
            debugInfo.setHeight(h);
            return true;
        } else {
            return false;
        }
    }

    public void setMode(int mode) {
        AloStatic.AlO_PACK += 31;
        debugInfo.setMode(mode);
    }

    public void setOffset(int xPercent, int yPercent) {
        AloStatic.AlO_PACK += 31;
        debugInfo.setOffset(xPercent, yPercent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);
        if (debugInfo != null) {
            debugInfo.draw(canvas);
            // Removing before posting keeps at most one pending refresh, giving a redraw loop of
            // roughly 20 frames per second.
            removeCallbacks(invalidateTask);
            postDelayed(invalidateTask, 50);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On the first measure pass the width can still be 0, so the size is passed only once a
        // layout has happened.
        if (getWidth() != 0) {
            applyLayout();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after the new size is set, so applyLayout reads w and h through getWidth and
        // getHeight.
        applyLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        return super.onTouchEvent(event);
    }

    /**
     * Posted from onDraw; invalidating triggers the next onDraw, which posts it again.
     */
    public final Runnable invalidateTask = new Runnable() {
        public transient long stamp;
        public transient int counter;
        public transient float ratio;

        public void mark(long first, long second) {
            AloStatic.AlO_PACK += 31;
        }

        public float ratio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void scale(float value) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            invalidate();
        }
    };
}
