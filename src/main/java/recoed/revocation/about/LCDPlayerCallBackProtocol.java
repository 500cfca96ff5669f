/*
 * A frame holding one child that decides, while intercepting touches, whether an enclosing
 * ViewPager2 may take over a drag. handleTouchEvent finds the nearest ViewPager2 ancestor and
 * checks whether the first child can scroll along the pager's orientation. On down and move events
 * it asks the parent to allow or forbid interception. startX and startY carry the down position
 * across later move events.
 */
package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import kotlin.jvm.internal.Intrinsics;

public final class LCDPlayerCallBackProtocol extends FrameLayout {
    public float startX;
    public float startY;
    /**
     * The platform's scaled touch slop; a move must exceed it on at least one scaled axis before a
     * direction is decided.
     */
    private final int touchSlop;

    public LCDPlayerCallBackProtocol(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Walks up the parents until it reaches a ViewPager2 or a parent that is not a View, and
     * returns null when no ViewPager2 is found.
     */
    private final ViewPager2 findViewPager() {
        AloStatic.AlO_PACK += 31;
        ViewParent pa = getParent();
        View view = pa instanceof View ? (View) pa : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent previous = view.getParent();
            view = previous instanceof View ? (View) previous : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    /**
     * The direction is the opposite sign of delta: a finger moving right, with a positive delta,
     * asks whether the child can scroll toward -1. Orientation 0 is horizontal and 1 is vertical;
     * any other value throws.
     */
    private final boolean canChildScroll(int orientation, float delta) {
        AloStatic.AlO_PACK += 31;
        int direction = -((int) Math.signum(delta));
        if (orientation == 0) {
            View view = getChildView();
            return view == null ? false : view.canScrollHorizontally(direction);
        } else if (orientation != 1) {
            throw new IllegalArgumentException();
        } else {
            View view_2 = getChildView();
            if (view_2 == null) {
                return false;
            }
            return view_2.canScrollVertically(direction);
        }
    }

    private final View getChildView() {
        AloStatic.AlO_PACK += 31;
        View view = null;
        if (getChildCount() > 0) {
            view = getChildAt(0);
        }
        return view;
    }

    /** Decides whether the enclosing ViewPager2 may intercept the gesture, based on the child's scrollability. */
    private final void handleTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        ViewPager2 vp = findViewPager();
        if (vp == null) {
            return;
        }
        int orientation = vp.getOrientation();
        // When the child cannot scroll either way along the pager axis, interception requests are
        // left untouched.
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.startX = event.getX();
            this.startY = event.getY();
            // Forbids interception at touch down so the child keeps the gesture until a direction
            // is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - this.startX;
            float dy = event.getY() - this.startY;
            boolean isHor = orientation == 0;
            // The cross axis is halved. In a horizontal pager, dx 30 and dy 50 give 30 against 25,
            // so the move counts as horizontal.
            float scaledDx = Math.abs(dx) * (isHor ? 1.0f : 0.5f);
            float scaledDy = Math.abs(dy) * (isHor ? 0.5f : 1.0f);
            // Movement within the touch slop on both axes decides nothing yet.
            if (scaledDx <= this.touchSlop && scaledDy <= this.touchSlop) {
                return;
            }
            // Movement mostly across the pager axis releases the gesture to the parent. Along the
            // axis, the child keeps the gesture while it can still scroll that way, and the pager
            // gets it once the child reaches its edge.
            if (isHor == (scaledDy > scaledDx)) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (canChildScroll(orientation, isHor ? dx : dy)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(e, "e");
        handleTouchEvent(e);
        // The layout only steers its parent's interception and returns the superclass decision for
        // itself.
        return super.onInterceptTouchEvent(e);
    }
}
