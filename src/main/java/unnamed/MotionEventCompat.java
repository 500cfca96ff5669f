/*
 * Static helpers that pass pointer and source queries straight to the MotionEvent's own methods.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventCompat {

    @Deprecated
    public static int findPointerIndex(MotionEvent event, int pointerId) {
        return event.findPointerIndex(pointerId);
    }

    @Deprecated
    public static int getActionIndex(MotionEvent event) {
        return event.getActionIndex();
    }

    @Deprecated
    public static int getPointerId(MotionEvent event, int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }

    @Deprecated
    public static float getX(MotionEvent event, int pointerIndex) {
        return event.getX(pointerIndex);
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be set on the event, so a mask that combines two flags matches
        // only events that carry both.
        return (event.getSource() & source) == source;
    }
}
