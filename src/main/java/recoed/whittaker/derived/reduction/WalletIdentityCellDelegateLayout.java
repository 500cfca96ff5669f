/*
 * Pull-to-refresh container that declines to intercept touch streams moving mostly sideways, so
 * horizontally scrolling children keep those gestures. onInterceptTouchEvent records the pointer
 * and down position on ACTION_DOWN and compares later moves against the system touch slop. Once it
 * sees a horizontal drag, it stops intercepting until the next down. An optional InterceptGate can
 * veto interception outright. touchSlop and the spinner styling are set only by init, which runs
 * from onFinishInflate.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

public class WalletIdentityCellDelegateLayout extends SwipeRefreshLayout {
    /**
     * Stays 0 until onFinishInflate calls init; with 0 slop, any sideways move longer than the
     * vertical one counts as a horizontal drag.
     */
    public int touchSlop;
    public float touchDownX;
    public float touchDownY;
    public int activePointerId;
    /**
     * Set true by a horizontal move and cleared only on ACTION_DOWN, so the rest of a sideways
     * gesture is never intercepted.
     */
    public boolean isDragging;
    public InterceptGate interceptGate;
    public transient char scratchChar;
    public transient long scratchLong;

    public WalletIdentityCellDelegateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        AloStatic.AlO_PACK += 31;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setProgressViewOffset(false, 0, 100);
        setColorSchemeResources(com.aloparty.app.R.color.eb);
    }

    public void setInterceptGate(InterceptGate intercept) {
        AloStatic.AlO_PACK += 31;
        interceptGate = intercept;
    }

    public float charWeight(char c) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float rangeWeight(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        init();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        if (interceptGate != null) {
            if (!interceptGate.canIntercept()) {
                return false;
            }
        }

        int pointerIndex;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                pointerIndex = event.findPointerIndex(activePointerId);
                touchDownX = event.getX(pointerIndex);
                touchDownY = event.getY(pointerIndex);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    return false;
                }
                pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    int offsetX = (int) Math.abs(touchDownX - event.getX(pointerIndex));
                    int offsetY = (int) Math.abs(touchDownY - event.getY(pointerIndex));
                    // Example with slop 16 and a down at (100,200): a move to (130,210) gives 30 >
                    // 16 and 30 > 10, so the drag latches; a move to (110,240) falls through to
                    // the refresh logic.
                    if (offsetX > touchSlop && offsetX > offsetY) {
                        isDragging = true;
                        return false;
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    public interface InterceptGate {
        boolean canIntercept();
    }
}
