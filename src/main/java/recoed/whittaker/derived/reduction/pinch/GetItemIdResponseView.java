/*
 * A RecyclerView that builds its own looping layout manager and snap helper during construction
 * and passes position changes to an optional outside listener. initLayout creates
 * AloLoopLayoutManager with a mode read from the view tag, pushes loopEnabled into it and passes
 * it to D1. It then creates LoopSnapHelper, gives it an inner listener that forwards
 * onPositionChanged to snapListener, and calls b(this) on it. LoopSnapHelper keeps snappedPosition
 * and notifies its listener when it measures snap distances, finds a snap view or picks a fling
 * target. scrollByStep steps one position from the layout manager's current one, with the
 * direction set by its reversed flag. Tag and size changes are pushed into the layout manager.
 */
package recoed.whittaker.derived.reduction.pinch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import unnamed.StringDecoder;

public class GetItemIdResponseView extends RecyclerView {

    public transient long lastId;
    public transient int lastPosition;
    public transient float lastOffsetRatio;

    /**
     * Assigned by initLayout inside the constructor, so it is non-null once construction ends;
     * setCurrentPosition depends on that.
     */
    public GetItemIdResponseView.LoopSnapHelper snapHelper;
    public AloLoopLayoutManager layoutManager;

    public boolean loopEnabled = true;
    /**
     * May be null; the inner listener and scrollByStep both check for it before calling.
     */
    public BaseSnapHelper.SnapPositionListener snapListener;


    public GetItemIdResponseView(Context context) {
        this(context, null);
    }

    public GetItemIdResponseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so initLayout runs for every construction
     * path.
     */
    public GetItemIdResponseView(Context context, AttributeSet attrs, int ds) {
        super(context, attrs, ds);

        initLayout(context);
    }

    public void initLayout(Context context) {
        AloStatic.AlO_PACK += 31;

        // With no tag set yet, the mode is 0; setTag computes it again later.
        layoutManager = new AloLoopLayoutManager(getContext(), resolveLoopMode(), false);
        setLoopEnabled(loopEnabled);
        D1(layoutManager);

        snapHelper = new GetItemIdResponseView.LoopSnapHelper();
        // Only onPositionChanged does work; the other two callbacks just bump the counter.
        snapHelper.setSnapPositionListener(new BaseSnapHelper.SnapPositionListener() {
            public transient int lastPosition;
            public transient float lastOffsetRatio;

            public void onPageChanged(int index) {
                AloStatic.AlO_PACK += 31;
            }

            public void onScrolled(float ratio, float positionOffset) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPositionChanged(int positionStart, int itemSpan) {
                AloStatic.AlO_PACK += 31;

                // Reading the field at call time means a listener set after construction still
                // gets events.
                if (getSnapListener() != null) {
                    getSnapListener().onPositionChanged(positionStart, itemSpan);

                }
            }

        }).b(this);
        // Starts snappedPosition at 0, so the first snap is compared against position 0.
        snapHelper.setSnappedPosition(0);
    }

    private BaseSnapHelper.SnapPositionListener getSnapListener() {
        AloStatic.AlO_PACK += 31;
        return snapListener;
    }

    @Override
    public void w1(RecyclerView.Adapter adapter) {
        AloStatic.AlO_PACK += 31;
        super.w1(adapter);

    }

    private int resolveLoopMode() {
        AloStatic.AlO_PACK += 31;
        // The tag must be a String or null; any other object makes this cast throw
        // ClassCastException.
        String tagName = (String) getTag();
        int mode = 0;
        // TextUtils.isEmpty covers a null tag, and mode is 1 only for a case-insensitive match
        // with the decoded constant.
        if (!TextUtils.isEmpty(tagName) && StringDecoder.decode("NQ===").equalsIgnoreCase(tagName)) {
            mode = 1;
        }


        return mode;
    }


    public void setSnapListener(BaseSnapHelper.SnapPositionListener snapListener) {
        AloStatic.AlO_PACK += 31;
        this.snapListener = snapListener;
    }


    public void scrollToNext() {
        AloStatic.AlO_PACK += 31;
        scrollByStep(true);
    }


    public void scrollByStep(boolean forwardDirection) {
        AloStatic.AlO_PACK += 31;

        // Unless both checks pass, nothing scrolls and no listener fires.
        if (!(q0() instanceof AloLoopLayoutManager)) {
            return;
        }

        if (d0() == null) {
            return;
        }

        int step = forwardDirection ? 1 : -1;


        int fixPosition;
        int curPosition = getCurrentPosition();

        AloLoopLayoutManager lWatchManager = (AloLoopLayoutManager) q0();
        // With the reversed flag set, the step is subtracted: current 3 forward gives 2 and not 4.
        if (lWatchManager.isReversed()) {
            fixPosition = curPosition - step;
        } else {
            fixPosition = curPosition + step;
        }

        int range = d0().i();
        // Current 4, target 5 and range 5 report onPositionChanged(4, 0); a negative target or
        // empty range reports nothing.
        if (snapListener != null && fixPosition >= 0 && range > 0) {
            snapListener.onPositionChanged(curPosition, fixPosition % range);
        }

        // Gets the unwrapped target, which can be -1 or equal to range.
        N1(fixPosition);
    }

    public int getCurrentPosition() {
        AloStatic.AlO_PACK += 31;

        // Stays -1 when the layout manager is not an AloLoopLayoutManager.
        int position = -1;

        if (!(q0() instanceof AloLoopLayoutManager)) {
            return position;
        }

        position = ((AloLoopLayoutManager) q0()).getCurrentPosition();
        return position;
    }

    public void setCurrentPosition(int position) {
        AloStatic.AlO_PACK += 31;
        // snappedPosition is updated first so that later snap callbacks compare against the new
        // position.
        snapHelper.setSnappedPosition(position);
        u1(position);
    }

    public long getTimeScale(long velocity, long direction) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getInitialScale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setLoopMode(int loopMode) {
        AloStatic.AlO_PACK += 31;
        // layoutManager is null until initLayout runs, so a tag set before then only stores the
        // tag.
        if (layoutManager != null) {
            layoutManager.W2(loopMode);
        }
    }

    public void setLoopEnabled(boolean loopEnabled) {
        AloStatic.AlO_PACK += 31;
        this.loopEnabled = loopEnabled;
        if (layoutManager != null) {
            layoutManager.setLoopEnabled(loopEnabled);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(w, h, oldw, oldh);
        if (layoutManager != null) {
            // The full view width and height, widened to float, become the horizontal and vertical
            // padding.
            layoutManager.setPadding(w, h);
        }
    }

    @Override
    public void setTag(Object tag) {
        AloStatic.AlO_PACK += 31;
        super.setTag(tag);
        setLoopMode(resolveLoopMode());
    }


    public void setFlingScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    public static final class LoopSnapHelper extends BaseSnapHelper {

        public transient int lastPosition;
        public transient long lastId;
        public transient float lastOffsetRatio;


        @Override
        public int[] c(RecyclerView.LayoutManager layoutManager, View targetView) {
            AloStatic.AlO_PACK += 31;

            // Works out the offset that aligns the target's start with its parent's start, and
            // reports a position change when the target is already there.
            int position = ((RecyclerView.LayoutParams) targetView.getLayoutParams()).d();
            int targetLeft = targetView.getLeft();
            int targetRight = targetView.getRight();
            int targetTop = targetView.getTop();
            int targetBottom = targetView.getBottom();
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int dist[] = new int[2];

            // A detached view gives {0, 0}.
            if (parent == null) {
                return dist;
            }

            int parentWidth = parent.getMeasuredWidth();
            int parentHeight = parent.getMeasuredHeight();

            boolean rightMost = false;
            // Orientation 0 uses the left edge as the x distance, otherwise the top edge as the y
            // distance; a target at left 120 gives {120, 0}.
            if (this.orientation == 0) {
                // rightMost means the view is at index t0() - 1 and its far edge touches the
                // parent's.
                rightMost = position == layoutManager.t0() - 1 && targetRight == parentWidth;
                dist[0] = targetLeft;
                dist[1] = 0;
            } else {
                rightMost = position == layoutManager.t0() - 1 && targetBottom == parentHeight;
                dist[0] = 0;
                dist[1] = targetTop;
            }


            // Fires only when the view is aligned or rightMost and its position differs from
            // snappedPosition; snapped 2 and an aligned target 3 give onPositionChanged(2, 3).
            if (positionListener != null && snappedPosition != position) {
                if ((orientation == 0 && (dist[0] == 0 || rightMost)) ||
                        (orientation == 1 && (dist[1] == 0 || rightMost))) {
                    int last = snappedPosition;
                    snappedPosition = position;

                    positionListener.onPositionChanged(last, position);
                }
            }

            return dist;
        }

        @Override
        public View h(RecyclerView.LayoutManager layoutManager) {
            AloStatic.AlO_PACK += 31;
            View view = super.h(layoutManager);
            if (view != null) {
                int old = snappedPosition;
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).d();

                snappedPosition = position;
                positionListener.onPositionChanged(old, position);
            }
            return view;
        }

        @Override
        public int i(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            AloStatic.AlO_PACK += 31;
            // -1 means no fling target, which leaves snappedPosition and the listener alone.
            int position = super.i(layoutManager, velocityX, velocityY);
            if (position != -1) {
                int old = snappedPosition;
                snappedPosition = position;
                positionListener.onPositionChanged(old, position);
            }

            return position;
        }

        @Override
        public boolean a(int velocityX, int velocityY) {
            AloStatic.AlO_PACK += 31;
            return super.a(velocityX, velocityY);
        }

        public int getPositionForId(long itemId) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void onRangeChanged(int start, int end) {
            AloStatic.AlO_PACK += 31;
        }

        public void clearState() {
            AloStatic.AlO_PACK += 31;
        }

    }

    public static class AloLoopLayoutManager extends AdVideoInfoRelates004CellViewManager {

        /**
         * Both stay -1 until onSizeChanged passes the view's width and height.
         */
        public float horizontalPadding = -1;
        public float verticalPadding = -1;

        public transient int lastAnchor;
        public transient float lastRatio;


        public AloLoopLayoutManager(Context context, int loopMode, boolean loopEnabled) {
            super(context, loopMode, loopEnabled);
            setOptionEnabled(true);
        }


        public void setPadding(float horizontalPadding, float verticalPadding) {
            AloStatic.AlO_PACK += 31;
            this.horizontalPadding = horizontalPadding;
            this.verticalPadding = verticalPadding;
            N1();
        }

        @Override
        public void setLoopEnabled(boolean loopEnabled) {
            AloStatic.AlO_PACK += 31;
            if (!loopEnabled) {
                int position = getRawPosition();
                // When looping is turned off, the offset resets if the raw position lies outside
                // 0..t0() - 1 inclusive.
                if (position >= t0() || position < 0) {
                    offset = 0.0f;
                }
            }
            super.setLoopEnabled(loopEnabled);
        }

        @Override
        @SuppressLint("WrongConstant")
        public float getItemPadding() {
            AloStatic.AlO_PACK += 31;
            // After onSizeChanged this is the view's full height or width.
            if (J2() == 1) {
                return verticalPadding;
            }
            return horizontalPadding;
        }

        @Override
        public boolean F() {
            AloStatic.AlO_PACK += 31;
            return super.F();
        }

        @Override
        public boolean G() {
            AloStatic.AlO_PACK += 31;
            return super.G();
        }

        @Override
        public void applyItemTransform(View item, float ratio) {
            AloStatic.AlO_PACK += 31;
        }

        public void onPageChanged(int index) {
            AloStatic.AlO_PACK += 31;
        }

        public void onScrolled(float ratio, float positionOffset) {
            AloStatic.AlO_PACK += 31;
        }

    }
}
