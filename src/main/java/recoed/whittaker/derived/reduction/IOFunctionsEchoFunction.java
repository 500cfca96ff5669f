/*
 * A View registered as a ViewPager page-change listener that keeps the selected page, reads fill
 * and highlight colors, a snap flag and a background from styled attributes, and saves the
 * selected page across state restore. onPageScrollStateChanged records the scroll state that
 * onPageSelected checks before accepting a new page. onMeasure takes the width straight from its
 * spec and derives the height from the stroke size and the bottom padding. onDraw only delegates
 * to View.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.DensityUtils2;
import androidx.core.view.ViewConfigurationCompat;
import unnamed.StringDecoder;
import unnamed.RatioStyleable;

public class IOFunctionsEchoFunction extends View implements ViewPager.OnPageChangeListener {

    /**
     * Radius in dp, passed through DensityUtils2.dp2px for the radius field.
     */
    private static final float DEFAULT_CIRCLE_RADIUS = 3;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final float radius = DensityUtils2.dp2px(DEFAULT_CIRCLE_RADIUS);
    public final float stroke = DensityUtils2.dp2px(1);
    public final float gap = DensityUtils2.dp2px(4);

    /**
     * The selected page index, changed by onPageSelected and restored from SavedState.
     */
    public int currentPage;

    public boolean snap;

    public final RectF bounds = new RectF();

    public int scrollState;
    public boolean dragging;
    public float lastX = -1;
    public int activePointerId;
    public int touchSlop;

    public IOFunctionsEchoFunction(Context context, AttributeSet attrs) {
        // Uses attribute afn as the default style.
        this(context, attrs, R.attr.afn);
    }

    public IOFunctionsEchoFunction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint strokeP = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePointerId = -1;

        // In layout previews the constructor stops before any resources are read, so the paints
        // keep their defaults and touchSlop stays 0.
        if (isInEditMode()) {
            return;
        }

        Resources res = getResources();
        int defaultFillColor = res.getColor(R.color.ez);
        int defaultPageColor = res.getColor(R.color.eb);
        int defaultOrientation = res.getInteger(R.integer.f);
        int defaultStrokeColor = res.getColor(R.color.dj);
        boolean defaultCentered = res.getBoolean(R.bool.c);
        boolean defaultSnap = res.getBoolean(R.bool.d);

        // Attributes are read by index from RatioStyleable.CirclePageIndicator: 4 fill color, 7
        // stroke color, 8 stroke width (default 0), 3 highlight color, 6 snap and 1 background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, RatioStyleable.CirclePageIndicator, defStyleAttr, 0);
        typedArray.getBoolean(2, defaultCentered);
        typedArray.getInt(0, defaultOrientation);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(typedArray.getColor(4, defaultFillColor));

        strokeP.setStyle(Paint.Style.STROKE);
        strokeP.setColor(typedArray.getColor(7, defaultStrokeColor));
        strokeP.setStrokeWidth(typedArray.getDimension(8, 0));

        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(typedArray.getColor(3, defaultPageColor));

        // When true, onPageSelected updates the page even while a scroll is in progress.
        snap = typedArray.getBoolean(6, defaultSnap);

        Drawable background = typedArray.getDrawable(1);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        // The TypedArray is recycled only after its last read, because it must not be used once
        // recycled.
        typedArray.recycle();

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // The scaled paging touch slop for this device's display.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

    }


    private int measureWidth(int measureSpec) {
        AloStatic.AlO_PACK += 31;
        // The width is the spec size in every mode, so an UNSPECIFIED spec of size 0 yields 0.
        MeasureSpec.getMode(measureSpec);
        return MeasureSpec.getSize(measureSpec);

    }

    private int measureHeight(int measureSpec) {
        AloStatic.AlO_PACK += 31;
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Measure the height
            result = (int) (2 * stroke + getPaddingBottom() + 0.5f);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // A selection made during a drag or settle is ignored unless snap is set, so the page
        // shown then changes only when the pager is idle.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            invalidate();
        }
    }

    public void onRangeChanged(int from, int to) {
        AloStatic.AlO_PACK += 31;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float ratio, int offset) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        AloStatic.AlO_PACK += 31;
        // The cast assumes the state came from onSaveInstanceState; the base state is restored
        // first, then the page, then a new layout is requested.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        AloStatic.AlO_PACK += 31;
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = currentPage;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // Returns exactly what View's handling returns; no touch handling of its own is added.
        if (super.onTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    public void unsupported(int xy) {
        AloStatic.AlO_PACK += 31;
        // Always throws, whatever the argument.
        throw new IllegalStateException(StringDecoder.decode("NQYIWTENCBUTUhwYXUEeHxdPD0sEAk8SDgcaHQA=="));
    }

    /**
     * Parcels the base view state followed by one int for the page; createFromParcel reads them in
     * that same order.
     */
    public static final class SavedState extends BaseSavedState {
        public int currentPage;

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                AloStatic.AlO_PACK += 31;
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // This read must stay in the same order as the write in writeToParcel.
            currentPage = in.readInt();
        }

        /**
         * Ignores the key and returns 1.
         */
        public int indexOf(char key) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        /**
         * Ignores both arguments and returns 1.0.
         */
        public float ratioOf(long from, long to) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }


        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }
}
