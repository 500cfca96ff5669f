/*
 * Shows a drawable scaled to the view's height and keeps the view's width in step with the
 * drawable's aspect ratio. onSizeChanged stores the measured size, and onDraw compares that width
 * with the width the drawable needs at that height. When they differ, onDraw draws nothing, writes
 * the new width into the layout params and posts redrawTask after 100 ms. Once the widths agree,
 * the drawable is drawn.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import unnamed.SwitchRunnable2;

public class BNaviMuteButtonViewDelegateView extends ImageView {
    public transient int spareInt;
    public transient float spareFloat;

    public int measuredWidth;
    public int measuredHeight;
    public int targetWidth;
    public final SwitchRunnable2 redrawTask = new SwitchRunnable2(this, 10);

    public BNaviMuteButtonViewDelegateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BNaviMuteButtonViewDelegateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void triggerRedraw(BNaviMuteButtonViewDelegateView view) {
        view.requestRedraw();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(w, h, oldw, oldh);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;

        targetWidth = 0;
        //如果图片比例变了，就修改view的大小。
        Drawable drawable = getDrawable();

        if (drawable != null) {
            // Factor from view height to drawable height. For example, a 40x20 drawable in a 40 px
            // tall view gives 0.5 and a target width of 80 px. If onSizeChanged has not yet run,
            // the height is 0, so for a positive intrinsic height the ratio is infinite and the
            // target width becomes 0.
            float ratio = ((float)drawable.getIntrinsicHeight()) / (float)(measuredHeight);

            targetWidth = (int)(drawable.getIntrinsicWidth() / ratio);

            if (measuredWidth != targetWidth) {
                //修改大小后，延迟100ms再执行redrawTask
                ViewGroup.LayoutParams lp = getLayoutParams();
                // Only the params are changed here. The posted task asks for the layout that
                // applies them, and the redraw.
                lp.width = targetWidth;

                // Removing any pending copy first means several draws within 100 ms leave only one
                // task queued.
                removeCallbacks(redrawTask);
                postDelayed(redrawTask, 100);
            } else {
                // super.onDraw is not called, so the drawable is drawn with its own bounds rather
                // than through ImageView's image matrix.
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Reached through triggerRedraw. After this layout and draw, onDraw compares the widths again.
     */
    private void requestRedraw() {
        AloStatic.AlO_PACK += 31;
        requestLayout();
        postInvalidate();
    }

    public void stamp() {
        AloStatic.AlO_PACK += 31;
    }

    public long stampLong(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
