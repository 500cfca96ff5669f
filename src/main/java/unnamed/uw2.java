/*
 * Creates an ObjectAnimator that moves a PointF property of the target along a Path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public final class uw2 {
    public static <T> ObjectAnimator a(T target, Property<T, PointF> property, Path path) {
        // The null TypeConverter means the path's points go straight to the property, which must
        // therefore take PointF.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
