/*
 * Lays children out in a horizontal row, centers them vertically, wraps adapter positions modulo
 * the item count so scrolling loops, and shrinks each child by its distance from the middle.
 * onLayoutChildren runs fillLayout, which sets itemWidth from item 0, centers item 0, fills
 * rightward to the end and may put the last item before the first. scrollHorizontallyBy sends
 * positive dx to fillDownward and negative dx to fillUpward. Each adds views on the leading side,
 * shifts all children, recycles those that left, and then the children are rescaled. itemWidth is
 * shared by layout, scaling and smoothScrollToPosition, so a layout pass must come before the
 * other two. The nested snap helper is bound to the RecyclerView on window attach and released on
 * detach.
 */
package recoed.whittaker.derived.reduction.pinch;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import cn.veltetix.AloStatic;

import androidx.recyclerview.widget.OrientationHelper;

public class DrawerDyConfigEngineManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public transient int lastPosition;
    public transient float lastOffsetRatio;

    /**
     * With both factors at 0.9, scale drops by 0.1 for each itemWidth of distance;
     * applyScaleEffect does nothing if either factor is 1 or more.
     */
    public final float edgeScaleY = 0.9f;
    public final float edgeScaleX = 0.9f;
    /**
     * Fixed at true, so every looping check below takes its looping branch.
     */
    public final boolean looping = true;

    /**
     * Set from item 0's measured width in each non-empty layout pass and 0 before the first one;
     * it is the width of every item fillLayout places, the scaling divisor, and the step of
     * smoothScrollToPosition.
     */
    public int itemWidth;

    public final OrientationHelper orientation_;
    /**
     * Built once per manager and bound to a RecyclerView only while attached to a window.
     */
    public final LoopSmoothScroller smoothScroller = new LoopSmoothScroller();

    public DrawerDyConfigEngineManager() {
        this.orientation_ = OrientationHelper.createHorizontalHelper(this);
    }


    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        AloStatic.AlO_PACK += 31;
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        AloStatic.AlO_PACK += 31;
        // With 0 or 1 items no horizontal scroll is reported, so scrollHorizontallyBy is not
        // reached.
        return getItemCount() > 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        fillLayout(recycler, state);
    }


    /**
     * Always rebuilds from adapter position 0, so any layout pass puts item 0 back in the center
     * and drops the scrolled position.
     */
    private void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        // With getItemCount() of zero, or with state.isPreLayout() true, only E1 runs and nothing is placed.
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // Scrapping first empties the child list and lets getViewForPosition reuse the scrapped
        // views.
        detachAndScrapAttachedViews(recycler);

        // Item 0 is measured here only to get the shared width; it is fetched again inside the
        // loop before it is added.
        View sample = recycler.getViewForPosition(0);
        measureChildWithMargins(sample, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(sample);

        // Centers item 0: with orientation_.getTotalSpace() = 1080 and orientation_.getDecoratedMeasurement(sample) = 600, startX =
        // 240.
        int startX = (orientation_.getTotalSpace() - orientation_.getDecoratedMeasurement(sample)) / 2;

        // Stops when items run out or once the next left edge passes orientation_.getEnd().
        for (int i = 0; i < getItemCount() && startX <= orientation_.getEnd(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            // layoutItemAt always returns itemWidth, so with getEnd() 1080, itemWidth 600 and
            // startX 240 the items go at 240 and 840, and 1440 ends the loop.
            int w = layoutItemAt(child, startX);
            startX += w;
        }
        // getChildAt returns null when no child was added, which the check below handles.
        View last = getChildAt(getChildCount() - 1);
        // The wrap-around placement in front of the first child only happens when the last placed
        // child reaches past orientation_.getEnd().
        if (looping &&
                last != null &&
                orientation_.getDecoratedEnd(last) > orientation_.getEnd()) {
            moveFirstToEnd(recycler);
        }

        // Runs last because it reads the final decorated left and right edges.
        applyScaleEffect();
    }

    /* Lays out one item at startX, centered vertically. */
    private int layoutItemAt(View child, int startX) {
        AloStatic.AlO_PACK += 31;
        int top = getCenteredTop(child);

        // The horizontal extent comes from itemWidth, not from this child's measurement, so every
        // item takes item 0's width: startX 240 and itemWidth 600 give 240 to 840.
        layoutDecorated(child,
                startX,
                top,
                startX + itemWidth,
                getCenteredTop(child) + getDecoratedMeasuredHeight(child));

        return itemWidth;
    }

    private int getCenteredTop(View child) {
        AloStatic.AlO_PACK += 31;
        // Height 400 with no padding and child height 300 gives top 50; integer division drops an
        // odd leftover pixel.
        return getPaddingTop() + (getAvailableHeight() - getDecoratedMeasuredHeight(child)) / 2;
    }

    private int getAvailableHeight() {
        AloStatic.AlO_PACK += 31;
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }


    /* Places the last adapter item in front of the first child so the loop can scroll backwards. */
    private void moveFirstToEnd(RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;
        View first = getChildAt(0);
        if (first == null) return;

        View moved = recycler.getViewForPosition(getItemCount() - 1);
        // Index 0 makes it getChildAt(0), the child that fillUpward reads as the leftmost.
        addView(moved, 0);
        measureChildWithMargins(moved, 0, 0);

        int top = getCenteredTop(moved);
        // A first child at 240 with itemWidth 600 gives left -360, so the moved item sits almost
        // fully off-screen to the left.
        int left = orientation_.getDecoratedStart(first) - itemWidth;

        layoutDecorated(moved,
                left,
                top,
                left + itemWidth,
                top + getDecoratedMeasuredHeight(moved));
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                  RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        // The returned distance is how far content really moved; a smaller value than dx tells
        // RecyclerView that an edge was hit.
        return scrollByLooping(dx, recycler);
    }

    private int scrollByLooping(int dx, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;

        // A dx of 0 fills nothing and returns 0, but children are still rescaled.
        int result = dx;

        if (dx > 0) {
            result = fillDownward(dx, recycler);
        }
        if (dx < 0) {
            result = fillUpward(dx, recycler);
        }

        applyScaleEffect();
        return result;
    }

    private void applyScaleEffect() {
        AloStatic.AlO_PACK += 31;

        if (edgeScaleY >= 1f || edgeScaleX >= 1f) return;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            float childCenter =
                    (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;

            // The reference center is half of getEnd(), so right padding moves it.
            float distance =
                    Math.abs(orientation_.getEnd() / 2f - childCenter);

            // The factor is 0 at orientation_.getEnd()/2 and 1 at one itemWidth away, and it has no
            // cap. For example, distance 150 with itemWidth 600 gives 0.25, so the scale is 1 -
            // 0.25 * 0.1 = 0.975.
            float factor =
                    distance * 1f / itemWidth;

            float scaleX = 1f - factor * (1f - edgeScaleX);
            float scaleY = 1f - factor * (1f - edgeScaleY);

            child.setScaleX(scaleX);
            child.setScaleY(scaleY);
        }
    }

    /**
     * Needs at least one attached child, since getChildAt on an empty list gives null.
     */
    private int fillDownward(int dx, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;

        int fillScroll = dx;

        while (true) {

            View last = getChildAt(getChildCount() - 1);
            int end = orientation_.getDecoratedEnd(last);

            // Children are added until the last one's d() edge, after the shift, reaches
            // orientation_.getTotalSpace().
            if (end - dx >= orientation_.getTotalSpace()) break;

            int position =
                    getPosition(last);

            if (!looping && position == getItemCount() - 1)
                break;

            position++;
            if (looping) {
                // Wraps past the end: with getItemCount() = 5, position 4 becomes 0.
                position %= getItemCount();
            }

            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            int top = getCenteredTop(child);

            // The added child sits flush against the previous end and uses its own measured width,
            // unlike fillLayout, which uses itemWidth.
            layoutDecorated(child,
                    end,
                    top,
                    end + orientation_.getDecoratedMeasurement(child),
                    getCenteredTop(child) + getDecoratedMeasuredHeight(child));
        }

        View last = getChildAt(getChildCount() - 1);

        int childRight =
                orientation_.getDecoratedStart(last);

        int lastPos =
                getPosition(last);

        // Clamps only when the rightmost child is the adapter's final item and its start edge
        // would pass 0. A start of 100 with dx 300 gives fillScroll 100, so that edge stops at 0.
        if (lastPos == getItemCount() - 1 &&
                childRight - dx < 0) {
            fillScroll = childRight;
        }

        // Positive scroll moves content left by fillScroll.
        offsetChildrenHorizontal(-fillScroll);

        // Walks from the end so removals don't shift the indices still to visit; a child goes only
        // once its end edge is left of 0.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (orientation_.getDecoratedEnd(child) < 0) {
                removeAndRecycleView(child, recycler);
            }
        }

        return fillScroll;
    }

    private int fillUpward(int dx, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;

        while (true) {

            View first = getChildAt(0);
            int start = orientation_.getDecoratedStart(first);

            // A first child at -100 with dx -300 gives 200, which is more than 0, so one more view
            // is added to fill the gap that the shift would open.
            if (Math.abs(dx) + start <= 0) {
                break;
            }

            int position = getPosition(first);

            if (!looping && position == 0) {
                break;
            }

            int newPos;

            if (looping) {
                // Adding getItemCount() keeps the modulo non-negative: position 0 with getItemCount() = 5 gives 4.
                newPos = (position - 1 + getItemCount()) % getItemCount();
            } else {
                newPos = position - 1;
            }

            View child = recycler.getViewForPosition(newPos);
            // Inserted at index 0, so getChildAt(0) stays the leftmost child for the next pass.
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);

            // The new child's right edge is the old first child's start edge.
            int left =
                    start - orientation_.getDecoratedMeasurement(child);

            int top = getCenteredTop(child);

            layoutDecorated(child,
                    left,
                    top,
                    start,
                    getCenteredTop(child) + getDecoratedMeasuredHeight(child));
        }

        View first = getChildAt(0);

        int end =
                orientation_.getDecoratedEnd(first);

        int firstPos =
                getPosition(first);

        // With total space 1080, first child position 0 ending at 900 and dx -300, 1200 exceeds
        // 1080, so dx becomes -180 and that child's end lands on 1080.
        if (firstPos == 0 &&
                Math.abs(dx) + end > orientation_.getTotalSpace()) {
            dx = -(orientation_.getTotalSpace() - end);
        }

        offsetChildrenHorizontal(-dx);

        // A child is recycled once its start edge passes getTotalSpace(), not getEnd().
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (orientation_.getDecoratedStart(child) > orientation_.getTotalSpace()) {
                removeAndRecycleView(child, recycler);
            }
        }

        // This may be the clamped value, which tells RecyclerView the edge was reached.
        return dx;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                   RecyclerView.State state,
                   int position) {
        AloStatic.AlO_PACK += 31;

        if (!looping && (position < 0 || position > getItemCount() - 1)) {
            return;
        }

        // Maps any int into 0..getItemCount()-1: -1 becomes 4 and 12 becomes 2 when getItemCount() = 5.
        if (looping && getItemCount() > 0) {
            int realPos = position % getItemCount();
            realPos += getItemCount();
            position = realPos % getItemCount();
        }

        // Is -1 when no child lies fully inside the space, and the distance below is then computed
        // from -1.
        int firstVisibleAnchor =
                getFirstVisiblePosition();

        int scrollX;

        // Going from the last item to item 0 scrolls one item forward instead of back across the
        // whole list: with 5 items, itemWidth is used rather than -4 * itemWidth.
        if (firstVisibleAnchor == getItemCount() - 1 &&
                position == 0 &&
                looping) {

            scrollX = itemWidth;

        } else {

            // Anchor 1, target 3 and itemWidth 600 give 1200.
            scrollX =
                    (position - firstVisibleAnchor) * itemWidth;
        }

        // The animation drives scrollHorizontallyBy, so filling, clamping, recycling and scaling
        // run on each frame.
        recyclerView.smoothScrollBy(scrollX, 0);
    }

    /**
     * Returns the adapter position of the first child, in child order, whose edges both lie within
     * 0..getTotalSpace(), or -1 if there is none. Child order runs left to right because
     * fillUpward inserts at index 0 and fillDownward appends.
     */
    public int getFirstVisiblePosition() {
        AloStatic.AlO_PACK += 31;

        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);

            if (orientation_.getDecoratedStart(child) >= 0) {
                if (orientation_.getDecoratedEnd(child) <= orientation_.getTotalSpace()) {
                    return getPosition(child);
                }
            }
        }
        return -1;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow(view);
        // Attaching makes the helper handle flings and snap after scrolling on this RecyclerView.
        smoothScroller.attachToRecyclerView(view);
    }


    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow(view, recycler);
        // Passing null unbinds the helper from the detached view.
        smoothScroller.attachToRecyclerView(null);
    }

    public float getScrollFactor() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getItemSpan(int startPos, int endPos) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    private class LoopSmoothScroller extends LinearSnapHelper {
        public transient long lastId;
        public transient int lastPosition;
        public transient float lastOffsetRatio;

        public float calculateSpeed(long duration, long distance) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void setSpeed(float mSpeed) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int snapPreference, int primaryOrientation) {
            AloStatic.AlO_PACK += 31;
            // LinearSnapHelper reads these two ints as fling velocities along x and y.
            int returnSnap = super.findTargetSnapPosition(layoutManager, snapPreference, primaryOrientation);


            // A result one past the last index maps to 0 when looping and to the last index
            // otherwise; -1 and in-range values pass through unchanged.
            if (returnSnap == layoutManager.getItemCount()) {
                if (looping) returnSnap = 0;
                else returnSnap = layoutManager.getItemCount() - 1;
            }

            return returnSnap;

        }

        public long getDuration() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

    }

    public interface LoopCallback {
    }
}
