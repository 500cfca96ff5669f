/*
 * Turns touch events into a fling request for a nested scroll view. Each onTouchEvent first
 * refreshes a two-int fling range when the event's source, device or pointer changes. It then
 * feeds the event to a lazily obtained VelocityTracker and scales the result by the scroll
 * delegate. The result is handed on when its size reaches flingRange[0], clamped to
 * ±flingRange[1]. Range and velocity both come from the two callback interfaces, which the
 * four-argument constructor accepts in place of the static defaults.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public final class NestedFlingHelper {

    public final ScrollCallback scrollCallback;

    public final VelocityCallback velocityCallback;

    public final Context context;

    public final fn0 scrollDelegate;

    /**
     * Index 0 is the minimum magnitude that triggers a fling and index 1 the clamp bound; the
     * starting MAX_VALUE minimum means nothing flings until a range is computed.
     */
    public final int[] flingRange = {Integer.MAX_VALUE, 0};

    /**
     * Start at -1, so the first event recomputes the range unless its source, device id and
     * pointer id are all -1.
     */
    public int lastPointerId = -1,
            lastSource = -1,
            lastDeviceId = -1;

    public float velocity;

    public VelocityTracker velocityTracker;

    private static void fillFlingRange(Context context, int[] out, MotionEvent event, int pointerId) {
        ViewConfiguration config = ViewConfiguration.get(context);
        out[0] = q45.i(context, config, event.getDeviceId(), pointerId, event.getSource());
        out[1] = q45.h(context, config, event.getDeviceId(), pointerId, event.getSource());
    }

    /**
     * Returns true only when it just recomputed the range; onTouchEvent treats that like a
     * direction change and calls the delegate's c().
     */
    private boolean updateSourceState(MotionEvent event, int pointerId) {
        final int source = event.getSource(), deviceId = event.getDeviceId();
        if (lastSource == source && lastDeviceId == deviceId && lastPointerId == pointerId) {
            return false;
        }
        scrollCallback.computeFlingRange(context, flingRange, event, pointerId);
        lastSource = source;
        lastDeviceId = deviceId;
        lastPointerId = pointerId;
        return true;
    }

    private float trackVelocity(MotionEvent event, int pointerId) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        return velocityCallback.computeVelocity(velocityTracker, event, pointerId);
    }

    private static float calculateVelocity(VelocityTracker tracker, MotionEvent event,
            int pointerId) {
        i35.a(tracker, event);
        i35.b(tracker, 1000);
        return i35.d(tracker, pointerId);
    }

    public void onTouchEvent(MotionEvent event, final int pointerId) {
        boolean updated = updateSourceState(event, pointerId);
        // A minimum of Integer.MAX_VALUE means flinging is not supported for this source.
        if (flingRange[0] == Integer.MAX_VALUE) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return;
        }

        // The tracker output is multiplied by the delegate's a() before any comparison, so the
        // threshold and the clamp apply to the scaled value.
        float position = trackVelocity(event, pointerId)
                * ((NestedScrollView.c) scrollDelegate).a();
        float sign = Math.signum(position);
        // A new sample of exactly zero never counts as a reversal; a sign flip, such as a stored
        // 1200 followed by a new -300, does.
        if (updated || (sign != Math.signum(velocity) && sign != 0)) {
            ((NestedScrollView.c) scrollDelegate).c();
        }

        // Example with range {50, 8000}: a scaled value of -9000 is clamped to -8000 and stored
        // only if b accepts it, otherwise velocity becomes 0; a value of 30 leaves velocity
        // unchanged.
        if (Math.abs(position) >= flingRange[0]) {
            position = Math.max(-flingRange[1], Math.min(position, flingRange[1]));
            velocity = ((NestedScrollView.c) scrollDelegate).b(position) ? position : 0;
        }
    }

    public interface ScrollCallback {
        void computeFlingRange(Context context, int[] out, MotionEvent event, int pointerId);
    }

    public interface VelocityCallback {
        float computeVelocity(VelocityTracker tracker, MotionEvent event, int pointerId);
    }

    public NestedFlingHelper(Context context, fn0 scrollDelegate) {
        this(context, scrollDelegate, NestedFlingHelper::fillFlingRange, NestedFlingHelper::calculateVelocity);
    }

    public NestedFlingHelper(Context context, fn0 scrollDelegate,
            ScrollCallback callback, VelocityCallback velocityCallback) {
        this.context = context;
        this.scrollDelegate = scrollDelegate;
        this.scrollCallback = callback;
        this.velocityCallback = velocityCallback;
    }
}
