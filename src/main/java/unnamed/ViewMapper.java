package unnamed;

import android.view.View;

/**
 * Adds to matrix the transform that maps child's coordinates to the root view's.
 */
public interface ViewMapper {
    void mapToRoot(View child, float[] matrix);
}
