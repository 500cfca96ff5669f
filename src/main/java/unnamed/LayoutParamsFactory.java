package unnamed;

import android.view.ViewGroup;

/**
 * Layout params for a wheel picker's list and items: along the scroll direction the given size,
 * across it the parent's full extent. Orientation 1 is vertical (as LinearLayoutManager.VERTICAL),
 * any other value horizontal.
 */
public final class LayoutParamsFactory {
    private LayoutParamsFactory() {
    }

    public static ViewGroup.LayoutParams create(int orientation, int size) {
        if (orientation == 1) {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        }
        return new ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
