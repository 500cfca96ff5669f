/*
 * Wraps a platform GestureDetector that is built once in the constructor and sends each touch
 * event to it. It returns the detector's answer on whether the event was consumed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

@Deprecated
public final class GestureWrapper {
    public GestureWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this(context, listener, null);
    }

    public GestureWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        detector = new GestureDetector(context, listener, handler);
    }

    public boolean handleTouch(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    /**
     * Assigned only in the three-argument constructor, which the two-argument one reaches through
     * this(...).
     */
    public final GestureDetector detector;
}
