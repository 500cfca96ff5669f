/*
 * Places a scrolling child directly below a header view that a subclass picks from the child's
 * dependencies in a CoordinatorLayout. onMeasureChild gives a match_parent or wrap_content child
 * the visible height plus the header's scroll range, less the header height unless overlap is on.
 * layoutChild then lays the child out under the header's bottom using its margins, gravity and
 * horizontal insets, lifts it by the overlap offset and records childOffset. Without a header,
 * both passes fall back to the default handling.
 */
package unnamed;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class HeaderScrollBehavior extends ViewOffsetBehavior<View> {
    /**
     * Scratch rectangles reused by every layoutChild call to avoid allocating during layout; their
     * contents are meaningful only within that call.
     */
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();

    /**
     * Largest distance in pixels the child may be shifted up over the header; getOverlapOffset
     * scales it by getOverlapRatio.
     */
    public int overlapTop;
    /**
     * Gap between the child's top and the header's bottom from the last layout, before the overlap
     * shift; 0 when no header was found.
     */
    public int childOffset = 0;

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getOverlapTop() {
        return overlapTop;
    }

    public final int getChildOffset() {
        return childOffset;
    }

    public final void setOverlapTop(int overlapTop) {
        this.overlapTop = overlapTop;
    }

    public int getScrollRange(View v) {
        return v.getMeasuredHeight();
    }

    public abstract View findHeader(List<View> dependencies);

    public float getOverlapRatio(View header) {
        return 1.0F;
    }

    public boolean isOverlapEnabled() {
        return false;
    }

    @Override
    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec,
            int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        // Fixed heights return false so CoordinatorLayout measures the child itself.
        if (childLpHeight == CoordinatorLayout.LayoutParams.MATCH_PARENT
                || childLpHeight == CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
            // If the child's height is match_parent/wrap_content, measure it against the
            // visible height plus the header's scroll range
            List<View> dependencies = parent.getDependencies(child);
            final View header = findHeader(dependencies);
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    // When the header fits system windows, the top and bottom inset heights are
                    // added to the available space.
                    if (ViewCompat.getFitsSystemWindows(header)) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            int topInset = insets.getSystemWindowInsetTop();
                            availableHeight += insets.getSystemWindowInsetBottom() + topInset;
                        }
                    }
                } else {
                    // The measure spec doesn't specify a size, use the current height
                    availableHeight = parent.getHeight();
                }
                // Example: 1000 px available, header scroll range 200 and height 200 give 1200, or
                // 1000 after subtracting the header when overlap is off.
                int height = getScrollRange(header) + availableHeight;
                final int headerHeight = header.getMeasuredHeight();
                // With overlap the child is pulled up by the header height and keeps the full
                // height; otherwise the translation is reset to 0 so a shift from an earlier pass
                // does not linger.
                if (isOverlapEnabled()) {
                    child.setTranslationY(-headerHeight);
                } else {
                    child.setTranslationY(0);
                    height -= headerHeight;
                }

                parent.onMeasureChild(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        View.MeasureSpec.makeMeasureSpec(
                                height,
                                childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                        ? View.MeasureSpec.EXACTLY
                                        : View.MeasureSpec.AT_MOST),
                        heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        List<View> dependencies = parent.getDependencies(child);
        final View header = findHeader(dependencies);
        if (header != null) {
            final CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect availableRect = tempRect;
            // The bottom edge is pushed down by the header's bottom so the child can be a full
            // parent height tall beneath the header.
            availableRect.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

            WindowInsetsCompat insets = parent.getLastWindowInsets();
            if (insets != null
                    && ViewCompat.getFitsSystemWindows(parent)
                    && !ViewCompat.getFitsSystemWindows(child)) {
                // The parent handles insets but this child doesn't, so inset it horizontally
                availableRect.left += insets.getSystemWindowInsetLeft();
                availableRect.right -= insets.getSystemWindowInsetRight();
            }

            final Rect out = outRect;
            final int absoluteGravity = resolveGravity(lp.gravity);
            GravityCompat.apply(
                    absoluteGravity,
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    availableRect,
                    out,
                    layoutDirection);

            // Example: overlapTop 100 with ratio 0.5 moves the child up 50 px.
            final int overlapTop = getOverlapOffset(header);
            child.layout(out.left, out.top - overlapTop, out.right, out.bottom - overlapTop);
            // Taken before the overlap shift, e.g. header bottom 300 and top margin 16 with top
            // gravity give 16.
            childOffset = out.top - header.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            childOffset = 0;
        }
    }

    public final int getOverlapOffset(View header) {
        int overlap = 0;
        // A ratio above 1 or below 0 is clamped, e.g. ratio 1.5 with overlapTop 100 still yields
        // 100; a zero overlapTop skips the ratio call.
        if (overlapTop != 0) {
            float ratio = getOverlapRatio(header);
            overlap = MathUtils.clamp((int) (ratio * overlapTop), 0, overlapTop);
        }
        return overlap;
    }

    private static int resolveGravity(int gravity) {
        // Children with no gravity are placed at the start and top.
        return gravity == Gravity.NO_GRAVITY ? Gravity.START | Gravity.TOP : gravity;
    }
}
