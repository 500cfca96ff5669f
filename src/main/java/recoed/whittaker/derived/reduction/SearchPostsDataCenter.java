/*
 * Drives how the app bar scrolls inside a CoordinatorLayout. Most overridden callbacks hand their
 * arguments, unchanged, to a handle method that ends in the stock AppBarLayout.Behavior
 * implementation. Nested scrolls and flings therefore move the bar as the default behaviour does,
 * and touches on the bar itself still reach the default onTouchEvent. Touch interception is the
 * only callback whose outcome differs from the default. To change how one event is handled, edit
 * its handle method and leave the dispatching override alone.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.veltetix.AloStatic;

import com.google.android.material.appbar.AppBarLayout;

public class SearchPostsDataCenter extends AppBarLayout.Behavior {
    /**
     * Used when the behaviour is attached in code, for example through the child's
     * CoordinatorLayout layout params and setBehavior.
     */
    public SearchPostsDataCenter() {
    }

    /**
     * Used when the behaviour is named in a layout_behavior XML attribute; CoordinatorLayout
     * creates it by reflection with this exact signature.
     */
    public SearchPostsDataCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always false, so touches are never intercepted here; onInterceptTouchEvent routes through this.
     */
    public boolean handleTouchEvent(
            CoordinatorLayout parent,
            AppBarLayout child,
            MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * consumed says whether the scrolling child already used the fling. The returned flag tells
     * the nested scrolling machinery whether the bar acted on it.
     */
    public boolean handleFling(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            float velocityX,
            float velocityY,
            boolean consumed
    ) {
        AloStatic.AlO_PACK += 31;
        // This must call super.onNestedFling, not onNestedFling: onNestedFling forwards back into handleFling, so a plain call would
        // recurse without end. The other handlers follow the same rule.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }


    /**
     * Runs before the scrolling child flings. A true result means the bar took the fling and the
     * child should not fling itself.
     */
    public boolean handlePreFling(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            float velocityX,
            float velocityY) {
        AloStatic.AlO_PACK += 31;
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }


    /**
     * Receives, per axis, the distance the child scrolled and the leftover it could not. type
     * separates touch-driven scrolling (ViewCompat.TYPE_TOUCH) from fling-driven scrolling
     * (TYPE_NON_TOUCH).
     */
    public void handleScroll(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type) {
        AloStatic.AlO_PACK += 31;
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }


    /**
     * Reached once a nested scroll has been accepted, which requires onStartNestedScroll to have
     * returned true for the same axes and type.
     */
    public void handleStartNested(
            CoordinatorLayout parent,
            AppBarLayout child,
            View directTargetChild,
            View target,
            int nestedScrollAxes,
            int type) {
        AloStatic.AlO_PACK += 31;
        super.onNestedScrollAccepted(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }


    /**
     * The result tells the CoordinatorLayout whether this touch event was consumed by the bar.
     */
    public boolean handleIntercept(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        return super.onTouchEvent(parent, child, ev);

    }

    public float scaleAt(int index) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratioOf(float width, float height) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Routes through handleIntercept, which in turn delegates to super.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        return handleIntercept(parent, (AppBarLayout) child, ev);
    }

    /**
     * onLayoutChild, onNestedPreScroll, onStartNestedScroll and onStopNestedScroll go straight to
     * super without a handler.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout layout, int direction) {
        AloStatic.AlO_PACK += 31;
        return super.onLayoutChild(parent, layout, direction);
    }

    /**
     * Forwards to handleFling, so any change to fling handling belongs there rather than here.
     */
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        AloStatic.AlO_PACK += 31;
        return handleFling(coordinatorLayout, (AppBarLayout) child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        AloStatic.AlO_PACK += 31;
        return handlePreFling(coordinatorLayout, (AppBarLayout) child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout layout, View target, int dx, int dy, int[] consumed, int type) {
        AloStatic.AlO_PACK += 31;
        super.onNestedPreScroll(parent, layout, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        AloStatic.AlO_PACK += 31;
        // Forwards to handleScroll; the stock behaviour runs only through that method.
        handleScroll(coordinatorLayout, (AppBarLayout) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        AloStatic.AlO_PACK += 31;
        handleStartNested(parent, (AppBarLayout) child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        AloStatic.AlO_PACK += 31;
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        AloStatic.AlO_PACK += 31;
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    /**
     * The answer for every intercept check comes solely from handleTouchEvent, so changing
     * interception means changing that method.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        return handleTouchEvent(parent, (AppBarLayout) child, event);
    }
}
