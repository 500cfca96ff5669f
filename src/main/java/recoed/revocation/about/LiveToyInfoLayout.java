/*
 * A frame layout that can derive its height from its width. The ratio comes from
 * RatioStyleable.RatioLayout at construction or from setAspectRatio, which requests a new layout
 * only when the value actually changes. onMeasure turns a positive ratio into exact measure specs.
 */
package recoed.revocation.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import unnamed.RatioStyleable;

public class LiveToyInfoLayout extends FrameLayout {
    /**
     * Height divided by width. A zero, negative or NaN value falls back to ordinary FrameLayout
     * measuring.
     */
    public float aspectRatio;
    public transient int layoutMode;
    public transient float ratioScale;
    public transient long updateTime;

    public void onTimeUpdate(long time) {
        AloStatic.AlO_PACK += 31;

    }

    public float measureRatio(int width, int height) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public float getDefaultRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public LiveToyInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(attrs);
    }

    private void readStyleAttributes(AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        // Read without a default style; when the attribute is missing, the field keeps its current
        // value.
        TypedArray array = getContext().obtainStyledAttributes(attrs, RatioStyleable.RatioLayout);
        this.aspectRatio = array.getFloat(0, this.aspectRatio);
        array.recycle();
    }

    public void setAspectRatio(float aspectRatio) {
        AloStatic.AlO_PACK += 31;
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public LiveToyInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(attrs);
    }

    // With a positive ratio, the height is the measured width times the ratio.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width 300 with ratio 0.5 measures exactly 300 by 150. The product is truncated,
        // so ratio 0.333 gives a height of 99. The parent's height constraint is ignored, and the
        // width size is made exact whatever its original mode.
        AloStatic.AlO_PACK += 31;
        float ratio = this.aspectRatio;
        if (!(ratio > 0.0f)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
