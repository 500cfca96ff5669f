/*
 * A CoordinatorLayout behavior that drags its child vertically between top 0 and the bottom edge
 * of a sibling with id ae5. A drag can only start in a touch band near the child's top, and only
 * while the sibling with id a9n is shown. onLayoutChild refreshes the weak references, restores
 * the child's position for the current state and creates the ViewDragHelper. The touch handlers
 * decide when the helper captures the child, and the callback clamps movement and calls
 * applyOffset. Releasing settles the child at either end, and SettleRunnable records the final
 * state in the shared int state.
 */
package recoed.revocation.damnionic.cmshow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aloparty.app.R;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils2;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class ColumnNavigator<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
    // Extra touch area above the content's top that still starts a drag.
    public static final int SNAP_THRESHOLD = DensityUtils2.dp2px(22f);
    public transient float slideOffset;
    public transient char charValue;
    public transient long longValue;
    /**
     * This is the callback given to ViewDragHelper.create in onLayoutChild. Its methods read the
     * weak references that onLayoutChild sets, so they depend on a layout having happened first.
     */
    public final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        public transient long pendingLong;
        public transient char pendingChar;

        public int getDragRangeLong(long first, long second) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            // When the helper itself starts a capture, only the trigger view is accepted, only if
            // it is visible and state is not 1. captureChildView in onTouchEvent skips this check.
            if (state == 1) return false;
            when:
            {
                if (triggerRef != null) {
                    final boolean result = child == triggerRef.get();
                    if (result) {
                        break when;
                    }
                }
                return false;
            }
            return child.getVisibility() == View.VISIBLE;
        }

        public int getDragRange(char value) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            // The drag range equals the bottom view's bottom, which matches the clamp below.
            return bottomRef.get().getBottom();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            // For example, if the bottom view's bottom is at 500, a requested top of -20 becomes 0
            // and 620 becomes 500.
            return MathUtils.clamp(top, 0, bottomRef.get().getBottom());
        }

        @Override
        public void onViewDragStateChanged(int state) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            // ViewDragHelper.STATE_DRAGGING is 1, so this records that a drag has begun; other
            // helper states leave state to onViewReleased and SettleRunnable.
            if (state == 1) {
                setState(1);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            if (bottomRef == null || bottomRef.get() == null) {
                return;
            }
            // Uses the content's top, not changedView's, so the offset follows the content even
            // when the helper moved another captured view.
            View content = contentRef.get();
            applyOffset(content, content.getTop());
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            if (contentRef == null) {
                return;
            }
            View child = contentRef.get();
            // Settles at the bottom of the bottom view when flung down or released past its half, else at the top.
            int state;
            int top;
            // For example, a bottom view 300 tall gives a halfExpandedOffset of 150. A release
            // with zero velocity at top 200 settles to state 3 at the bottom; one at top 100
            // settles to state 4 at 0.
            if (yvel < 0) {
                state = 4;
                top = 0;
            } else if (yvel == 0.0f) {
                if (child.getTop() >= halfExpandedOffset) {
                    state = 3;
                    top = bottomRef.get().getBottom();
                } else {
                    state = 4;
                    top = 0;
                }
            } else {
                state = 3;
                top = bottomRef.get().getBottom();
            }
            // settleCapturedViewAt returns true while movement remains; state becomes 2 and
            // SettleRunnable steps the settle on each animation frame. If nothing is left to move,
            // the final state is set right away.
            if (dragHelper.settleCapturedViewAt(child.getLeft(), top)) {
                setState(2);
                ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
            } else {
                setState(state);
            }
        }
    };
    /**
     * Reposts itself through l45.j0 while dragHelper.continueSettling(true) returns true. Each step re-applies
     * the offset, and targetState is stored once the helper stops.
     */
    public final class SettleRunnable implements Runnable {
        public transient float settleFactor;
        public transient long settleTicks;
        public transient char settleMarker;

        /**
         * Set only from onViewReleased, so it is always 3 or 4.
         */
        public final int targetState;
        public final View view;

        public SettleRunnable(View view, int state) {
            this.view = view;
            this.targetState = state;
        }

        public long getSettleDelay() {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float getSettleScale(char value) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public void adjustSettle(long start, long end) {
            cn.veltetix.AloStatic.AlO_PACK += 31;
        }

        @Override
        public void run() {
            cn.veltetix.AloStatic.AlO_PACK += 31;
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                applyOffset(view, view.getTop());
                ViewCompat.postOnAnimation(view, this);
            } else {
                setState(targetState);
            }
        }
    }
    /**
     * The Y of the last DOWN seen by onInterceptTouchEvent; both touch handlers measure touch-slop
     * distance from it.
     */
    public int initialTouchY;
    /**
     * Starts true, so no gesture is handled until a DOWN lands in the drag band. It is set back to
     * true on UP or CANCEL, or when the trigger is not shown.
     */
    public boolean ignoreEvents = true;
    /**
     * Weak references keep the behavior from holding views alive; onLayoutChild replaces them on
     * every layout.
     */
    public WeakReference<V> contentRef;
    public WeakReference<View> bottomRef;
    public WeakReference<View> triggerRef;
    /**
     * Half the bottom view's height, recomputed on each layout; it is the cut-off for releases
     * with zero velocity.
     */
    public int halfExpandedOffset;
    /**
     * Starts at 3, so the first layout places the child at the bottom view's bottom.
     */
    public int state = 3;
    public ViewDragHelper dragHelper;
    public VelocityTracker velocityTracker;

    public ColumnNavigator() {
    }

    public ColumnNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * recycle hands the tracker back to the platform, so the field is cleared and a fresh one is
     * obtained later.
     */
    private void resetVelocityTracker() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                     View target, int nestedScrollAxes, int type) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // Nested scrolling never moves this child; only direct touches through the drag helper do.
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        final View trigger = triggerRef == null ? null : triggerRef.get();
        if (trigger != null && trigger.isShown()) {
            final int action = event.getActionMasked();
            // While state is 1, a new DOWN is consumed without being passed to the helper.
            if (state == 1 && action == MotionEvent.ACTION_DOWN) {
                return true;
            }

            if (dragHelper != null) {
                // All other events reach the helper first; it moves a captured view and calls back
                // into dragCallback.
                dragHelper.processTouchEvent(event);
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    resetVelocityTracker();
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    break;
            }

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }

            velocityTracker.addMovement(event);

            // Captures the child once vertical travel from the DOWN exceeds dragHelper.getTouchSlop().
            // ignoreEvents comes from the DOWN check in k.
            if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
                final float dy = Math.abs(initialTouchY - event.getY());
                if (dy > dragHelper.getTouchSlop()) {
                    // captureChildView skips tryCaptureView, so the content is captured directly,
                    // using this event's pointer.
                    dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
                }
            }
            // The event is consumed only when its DOWN started inside the drag band.
            return !ignoreEvents;
        } else {
            return false;
        }
    }

    // Pads the content by its offset and fades its background along with it.
    public void applyOffset(View content, int top) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // Only the bottom padding changes: it is set to the offset, so the child's content area
        // shrinks by as much as the child is moved down.
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), top);
        Drawable bg = content.getBackground();
        final View bottomView = bottomRef.get();
        if (bg == null || bottomView == null) {
            return;
        }
        int max = bottomView.getBottom();
        if (max <= 0) {
            return;
        }
        // The multiplication happens before the integer division. Top 0 gives alpha 240, and top
        // equal to max gives 110. With max 400 and top 200 it gives 240 - 26000 / 400 = 175.
        bg.setAlpha(240 - 130 * top / max);
    }

    public void setState(int state) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // Only stores the value; nothing is notified, so other code reads state directly.
        if (this.state == state) {
            return;
        }
        this.state = state;
    }

    public float scaleFor(long value) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getFlingScale(float x, float y) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getStepCount() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        final View trigger = triggerRef == null ? null : triggerRef.get();
        // With no trigger, or a hidden one, the behavior stays out of the gesture and marks it as
        // ignored.
        if (trigger == null || !trigger.isShown()) {
            ignoreEvents = true;
            return false;
        }

        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker();
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ignoreEvents = true;
                return false;
            case MotionEvent.ACTION_DOWN:
                event.getX();
                initialTouchY = (int) event.getY();

                // The drag band runs from SNAP_THRESHOLD above the child's top down to
                // child.getTop() + trigger.getBottom(). For example, with a top of 400, a
                // threshold of 66 and a trigger bottom of 120, a DOWN at Y 334 to 520 arms a drag.
                if (event.getY() < child.getTop() - SNAP_THRESHOLD
                        || event.getY() > child.getTop() + trigger.getBottom()
                        ) {
                    ignoreEvents = true;
                } else {
                    ignoreEvents = false;
                }

                break;
        }

        if (ignoreEvents) {
            return false;
        }

        if (dragHelper != null) {
            // Intercepts as soon as the helper claims the gesture. Otherwise a MOVE beyond
            // dragHelper.getTouchSlop() from the DOWN also intercepts, except in state 1.
            if (dragHelper.shouldInterceptTouchEvent(event)) {
                return true;
            }
        }
        return action == MotionEvent.ACTION_MOVE
                && !ignoreEvents
                && state != 1
                && dragHelper != null && Math.abs(initialTouchY - event.getY()) > dragHelper.getTouchSlop();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child,
                     int layoutDirection) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // Read before the parent lays the child out, because that layout resets its position; a
        // drag or settle in progress resumes from the saved top.
        final int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        contentRef = new WeakReference<>(child);

        // The bottom view with id ae5 must be present: the state 3 case and the half-offset line
        // read it directly.
        bottomRef = new WeakReference<>(parent.findViewById(R.id.ae5));

        triggerRef = new WeakReference<>(parent.findViewById(R.id.a9n));

        switch (state) {
            case 1:
            case 2:
                // Moves the child back by the difference between the saved top and the new one,
                // then reapplies the offset.
                ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
                applyOffset(child, child.getTop());
                break;
            case 3:
                // Shifts the child down from its laid-out position by the bottom view's bottom.
                ViewCompat.offsetTopAndBottom(child, bottomRef.get().getBottom());
                applyOffset(child, bottomRef.get().getBottom());
                break;
            case 4:
                ViewCompat.offsetTopAndBottom(child, 0);
                applyOffset(child, 0);
                break;
        }

        if (dragHelper == null) {
            // Created once and reused on every later layout, bound to the parent of the first
            // layout.
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }

        final View bottomView = bottomRef.get();
        halfExpandedOffset = bottomView.getHeight() / 2;

        return true;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }
}
