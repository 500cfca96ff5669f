/*
 * Turns raw touch events into drag, fling and pinch-scale calls on a listener. onTouchEvent first
 * feeds each event to a ScaleGestureDetector, whose callback forwards valid scale factors. It then
 * runs a small state machine: down starts tracking, move reports drags past the slop, pointer-up
 * switches pointers, and up may report a fling. The listener must be a GestureDispatcher, because
 * every report casts it to one.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class TouchGestureHandler {

    public final GestureListener listener;

    /**
     * Both thresholds come from the platform ViewConfiguration for this context, scaled for
     * display density. The slop is in pixels and the fling velocity is in pixels per second.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;

    /**
     * Pointer whose coordinates drive dragging. It is reset to INVALID_POINTER_ID on up and on
     * cancel.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of activePointerId in the last handled event, used to read coordinates from the next
     * one.
     */
    public int activePointerIndex = 0;
    public boolean isDragging;
    public VelocityTracker velocityTracker;
    public float lastX;
    public float lastY;

    public TouchGestureHandler(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();

                // Returning false tells ScaleGestureDetector the step was not handled, so it keeps
                // accumulating the change into the next factor.
                if (Float.isNaN(scale) || Float.isInfinite(scale))
                    return false;

                // A negative factor is swallowed: the method still returns true, but the listener
                // is not called.
                if (scale >= 0) {
                    ((GestureDispatcher) listener).onScale(scale, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Do nothing
            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public static GestureListener getListener(TouchGestureHandler handler) {
        return handler.listener;
    }

    /**
     * If reading at activePointerIndex throws, the event's first-pointer coordinate is used
     * instead, so a stale index does not abort handling.
     */
    private float getPointerX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception ignored) {
            return event.getX();
        }
    }

    private float getPointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception ignored) {
            return event.getY();
        }
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * The scale detector sees each event before the drag logic. An IllegalArgumentException from
     * either one is swallowed, and the event is still reported as handled.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            scaleDetector.onTouchEvent(ev);
            return handleTouch(ev);
        } catch (IllegalArgumentException ignored) {
            return true;
        }
    }

    private boolean handleTouch(MotionEvent event) {
        final int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastX = getPointerX(event);
                lastY = getPointerY(event);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(event);
                final float y = getPointerY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!isDragging) {
                    // Slop is tested on straight-line distance from the last recorded point, which
                    // stays at the down position until dragging starts. With touchSlop 8, a move
                    // of dx 6 and dy 6 gives about 8.49, so dragging begins.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                // Once dragging, lastX and lastY advance on every move, so each onDrag receives
                // only the step since the previous move.
                if (isDragging) {
                    ((GestureDispatcher) listener).onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = MotionEventUtils.getActionIndex(event.getAction());
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // The lifted pointer was the active one. Tracking moves to index 1 if it was
                    // index 0, otherwise to index 0.
                    final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (isDragging && velocityTracker != null) {
                    lastX = getPointerX(event);
                    lastY = getPointerY(event);

                    velocityTracker.addMovement(event);
                    // Units of 1000 give velocities in pixels per second, matching
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // A fling fires when either axis reaches the threshold. Velocities are negated
                    // before they are passed on with the release point.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        ((GestureDispatcher) listener).onFling(lastX, lastY, -vX, -vY);
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Runs after every handled action. When no pointer is active, the id 0 is looked up
        // instead.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}
