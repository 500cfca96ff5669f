/*
 * Stacks two child views vertically and lets the user drag between them. Child 0 fills the view,
 * and child 1 gets the same size but is pushed down by child 0's measured height, so it starts
 * just below. A ViewDragHelper moves whichever child is captured, and the other child is shifted
 * by the same dy, so the pair moves as one. On release the captured child settles either back to
 * its start or by one overlay height, and computeScroll keeps that settle animation going frame by
 * frame. Touches are intercepted only when the gesture wrapper and the drag helper both accept
 * them.
 */
package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

import unnamed.GestureWrapper;
import unnamed.StringDecoder;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class RewardDrawAdPlayerManager extends ViewGroup {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public View contentView;
    public View overlayView;
    /**
     * Distance the overlay is pushed down in onLayout, taken from the content view's measured
     * height; releases also settle by this distance.
     */
    public int overlayHeight;
    /**
     * Minimum drag in pixels before a slow release switches views; the constructor replaces this
     * 60 with 60 dp converted to pixels.
     */
    public int dragThreshold = 60;

    public final ViewDragHelper dragHelper;
    public final GestureWrapper gestureDetector;

    public RewardDrawAdPlayerManager(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public static int getDragThreshold(RewardDrawAdPlayerManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.dragThreshold;
    }

    public static int getOverlayHeight(RewardDrawAdPlayerManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.overlayHeight;
    }

    public static PlayerHook getPlayerHook(RewardDrawAdPlayerManager manager) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    public static ViewDragHelper getDragHelper(RewardDrawAdPlayerManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.dragHelper;
    }

    // The flag is not stored; the value is only passed back.
    public static boolean setAllowRelease(RewardDrawAdPlayerManager manager, boolean allow) {
        AloStatic.AlO_PACK += 31;
        return allow;
    }

    public static View getContentView(RewardDrawAdPlayerManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.contentView;
    }

    public static View getOverlayView(RewardDrawAdPlayerManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.overlayView;
    }

    public void prepareLayout() {
        AloStatic.AlO_PACK += 31;
    }

    public float getScale(long j, long j2) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getStep(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public RewardDrawAdPlayerManager(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // 60 dp becomes pixels for the current density, e.g. 180 px at density 3.0, which is the
        // threshold used in onViewReleased.
        this.dragThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, getResources().getDisplayMetrics());
        // Sensitivity 10 cuts the helper's touch slop to a tenth of the platform value, so a drag
        // starts after very little movement; the callback holds the capture, clamp and release
        // rules.
        this.dragHelper = ViewDragHelper.create(this, 10.0f, new DragCallback());
        // 8 is ViewDragHelper.EDGE_BOTTOM, so edge tracking covers the bottom edge only.
        this.dragHelper.setEdgeTrackingEnabled(8);
        // The wrapper is built with SwipeGestureListener, whose onScroll answers true only for
        // mostly vertical scrolls.
        this.gestureDetector = new GestureWrapper(getContext(), new SwipeGestureListener());
    }

    @Override
    public void computeScroll() {
        AloStatic.AlO_PACK += 31;
        // continueSettling stays true while a slide started in onViewReleased is still moving;
        // each frame asks for another redraw, so computeScroll runs again until the slide ends.
        if (this.dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
            if (this.overlayView.getTop() != 0) {
                this.contentView.getTop();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        boolean touch = this.gestureDetector.handleTouch(ev);
        try {
            boolean intercept = this.dragHelper.shouldInterceptTouchEvent(ev);
            // Intercepts only when the helper wants the gesture and the wrapper also reports it;
            // otherwise the children keep the touch, and a throwing helper also leaves it with
            // them.
            if (intercept && touch) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AloStatic.AlO_PACK += 31;
        System.out.println(StringDecoder.decode("DAEhTxgDGgRb=") + left + " " + top + " " + right + " " + bottom);
        // Children are bound on first layout, index 0 as content and index 1 as overlay; at least
        // two children are needed, since getChildAt gives null for a missing index.
        if (this.contentView == null) {
            this.contentView = getChildAt(0);
        }
        if (this.overlayView == null) {
            this.overlayView = getChildAt(1);
        }
        // A content top of 0 is the resting state: both children get full bounds and the overlay
        // moves down by the content height, e.g. to top 1920 under 1920 px of content. Otherwise a
        // drag has moved them, and they are laid out at their current bounds so a layout pass does
        // not snap them back.
        if (this.contentView.getTop() == 0) {
            this.contentView.layout(0, 0, right - left, bottom - top);
            this.overlayView.layout(0, 0, right - left, bottom - top);
            int measuredHeight = this.contentView.getMeasuredHeight();
            this.overlayHeight = measuredHeight;
            this.overlayView.offsetTopAndBottom(measuredHeight);
            return;
        }
        View view = this.contentView;
        view.layout(view.getLeft(), this.contentView.getTop(), this.contentView.getRight(), this.contentView.getBottom());
        View view2 = this.overlayView;
        view2.layout(view2.getLeft(), this.overlayView.getTop(), this.overlayView.getRight(), this.overlayView.getBottom());
    }


    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        AloStatic.AlO_PACK += 31;
        super.onSizeChanged(i, i2, i3, i4);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        // Children are measured with the parent's specs, so the measured height that onLayout
        // reads exists first.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final class DragCallback extends ViewDragHelper.Callback {
        public transient char spareChar;
        public transient long spareLong;

        private DragCallback() {
        }

        public float ratioFor(char c1, char c2) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void prepare() {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public boolean tryCaptureView(View view, int i) {
            AloStatic.AlO_PACK += 31;
            return true;
        }

        @Override
        public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
            AloStatic.AlO_PACK += 31;
            // Shifting the other child by the same dy keeps the overlay attached right below the
            // content.
            if (view == RewardDrawAdPlayerManager.getContentView(RewardDrawAdPlayerManager.this)) {
                RewardDrawAdPlayerManager.getOverlayView(RewardDrawAdPlayerManager.this).offsetTopAndBottom(dy);
            }
            if (view == RewardDrawAdPlayerManager.getOverlayView(RewardDrawAdPlayerManager.this)) {
                RewardDrawAdPlayerManager.getContentView(RewardDrawAdPlayerManager.this).offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(RewardDrawAdPlayerManager.this);
        }

        @Override
        public void onViewReleased(View view, float xvel, float yvel) {
            AloStatic.AlO_PACK += 31;
            int settleTop;
            if (view == RewardDrawAdPlayerManager.getContentView(RewardDrawAdPlayerManager.this)) {
                // The content settles up by one overlay height, revealing the overlay, on an
                // upward fling faster than 6000 px/s or a top above minus the threshold; with a
                // 180 px threshold, a release at -200 goes to -overlayHeight and one at -150 goes
                // back to 0.
                if (yvel < -6000.0f || view.getTop() < (-RewardDrawAdPlayerManager.getDragThreshold(RewardDrawAdPlayerManager.this))) {
                    settleTop = -RewardDrawAdPlayerManager.getOverlayHeight(RewardDrawAdPlayerManager.this);
                    RewardDrawAdPlayerManager.getPlayerHook(RewardDrawAdPlayerManager.this);
                } else {
                    settleTop = 0;
                }
            } else if (yvel > 6000.0f || view.getTop() > RewardDrawAdPlayerManager.getDragThreshold(RewardDrawAdPlayerManager.this)) {
                settleTop = RewardDrawAdPlayerManager.getOverlayHeight(RewardDrawAdPlayerManager.this);
            } else {
                settleTop = 0;
            }
            // smoothSlideViewTo is true when movement is still needed; the invalidate then starts
            // the computeScroll loop.
            if (RewardDrawAdPlayerManager.getDragHelper(RewardDrawAdPlayerManager.this).smoothSlideViewTo(view, 0, settleTop)) {
                ViewCompat.postInvalidateOnAnimation(RewardDrawAdPlayerManager.this);
                RewardDrawAdPlayerManager.setAllowRelease(RewardDrawAdPlayerManager.this, false);
            }
        }

        @Override
        public int getViewVerticalDragRange(View view) {
            AloStatic.AlO_PACK += 31;
            // A nonzero range lets the helper count vertical movement as a drag.
            return view.getHeight();
        }

        @Override
        public int clampViewPositionVertical(View view, int top, int dy) {
            AloStatic.AlO_PACK += 31;
            // Ignores the proposed top and moves the view by half the finger movement, so 30 px of
            // finger travel shifts it 15 px; integer division drops a 1 px move entirely.
            return view.getTop() + (dy / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        try {
            // Every event goes to the helper and is always consumed, so the rest of the gesture
            // keeps arriving here; any exception from the helper is dropped.
            this.dragHelper.processTouchEvent(event);
            return true;
        } catch (Exception ignored) {
            return true;
        }
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;

        public long convert(float f) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void mark(char c1, char c2) {
            AloStatic.AlO_PACK += 31;
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            AloStatic.AlO_PACK += 31;
            // Ties between vertical and horizontal distance do not count as a vertical scroll.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    public interface PlayerHook {
    }
}
