/*
 * Static pass-throughs to android.view.Gravity: one resolves relative gravity to absolute for a
 * layout direction, the other places a w by h box inside container and writes the result into
 * outRect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }

    public static void applyGravity(
            int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection
    ) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }
}
