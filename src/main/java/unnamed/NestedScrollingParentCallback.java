/*
 * Callbacks that a parent view implements to take part in nested scrolling started by a
 * descendant. Every callback carries a type that identifies the scroll input it belongs to.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParentCallback {

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target,
                        int dxConsumed,
                        int dyConsumed,
                        int dxUnconsumed,
                        int dyUnconsumed,
                        int type);

    /**
     * Before the child scrolls, the parent writes how much of dx and dy it used into consumed, and
     * the child scrolls only by what is left.
     */
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
