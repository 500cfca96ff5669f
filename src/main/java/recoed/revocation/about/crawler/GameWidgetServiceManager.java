/*
 * Lays out adapter items as one horizontal row of cards, each centered vertically in the padded
 * height, with an anchor item centered horizontally. onLayoutChildren picks the anchor (a pending
 * position, the child nearest the middle, or the old value clamped). layoutAnchorView then places
 * the anchor, and fillStart and fillEnd add neighbours outward to the padded edges.
 * scrollHorizontallyBy stops the first or last item's center from passing the middle, and
 * fillHorizontal recycles leaving children and adds entering ones before the shift is applied.
 * firstVisiblePosition, anchorPosition and the per-position rects in RectCache are shared state
 * written by these fills; CenterSmoothScroller brings a target item to the middle.
 */
package recoed.revocation.about.crawler;
import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;

import cn.veltetix.AloStatic;

import unnamed.StringDecoder;

/**
 * Implementing ScrollVectorProvider lets LinearSmoothScroller ask which way to move while the
 * target view is not yet attached.
 */
public class GameWidgetServiceManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    static {
        // Runs once when the class loads; nothing here stores the returned value.
        StringDecoder.decode("JA4BQgQeFjwACxsMWiwRHgIICFw==");
    }

    public transient int pendingScrollPosition;

    public transient float pendingScrollOffset;
    public OrientationHelper orientationHelper;
    /**
     * Adapter position laid out at the horizontal center by layoutAnchorView; onLayoutChildren
     * clamps it into the item range before use.
     */
    public int anchorPosition;
    /**
     * Adapter position of the leftmost attached child, kept current by the fills and by recycling
     * in fillHorizontal.
     */
    public int firstVisiblePosition;
    public RectCache rectCache;
    /**
     * Consumed by resetAnchor when it is not NO_POSITION, then set back to NO_POSITION. As an int
     * field it starts at 0, so the first reset anchors at 0.
     */
    public int pendingPosition;

    /**
     * Example: with firstVisiblePosition 4, target 2 gives -1 and target 4 gives 1. With no
     * children it returns NO_POSITION, which is -1, so an empty layout also reports leftward.
     */
    private int directionToPosition(int position) {
        AloStatic.AlO_PACK += 31;
        int childCount = getChildCount();
        if (childCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        return position >= firstVisiblePosition ? 1 : -1;
    }

    /**
     * delta is the scroll amount about to be applied by the caller; an empty adapter skips the
     * fill.
     */
    private void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int delta) {
        AloStatic.AlO_PACK += 31;
        if (getItemCount() == 0) {
            return;
        }
        fillHorizontal(recycler, state, delta);

    }

    /**
     * Lays out views from right to left, starting at adapter position {@code firstVisible}
     * whose right edge is {@code startOffset}, until the left edge reaches {@code minPos}.
     */
    private void fillStart(RecyclerView.Recycler recycler, int firstVisible, int startOffset,
                           int minPos) {
        AloStatic.AlO_PACK += 31;
        Rect rect = new Rect();
        int mCardHe = getContentHeight();
        int pos = firstVisible;
        int left = startOffset;
        while (pos >= 0 && left > minPos) {
            View view = recycler.getViewForPosition(pos);
            // Index 0 keeps child order left to right, since each new view lies left of every
            // attached one.
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            int mCardWi = getDecoratedMeasuredWidth(view);
            int mCardHe1 = getDecoratedMeasuredHeight(view);
            // Vertical centering, truncated to int. Example: height 600 with paddings 20 gives
            // content 560, so a 400-high card gets top 20 + 80 = 100.
            int top = (int) (getPaddingTop() + (mCardHe - mCardHe1) / 2f);
            rect.set(left - mCardWi, top, left, top + mCardHe1);
            layoutDecoratedWithMargins(view, rect.left, rect.top, rect.right, rect.bottom);
            left = rect.left;

            // Positions only decrease here, so after the loop this holds the lowest position
            // placed.
            firstVisiblePosition = pos;
            // A cache entry is created the first time a position is laid out and updated in place
            // after that.
            if (getRectCache().rects.get(pos) == null) {
                getRectCache().rects.put(pos, rect);
            } else {
                getRectCache().rects.get(pos).set(rect);
            }
            pos--;
        }
    }

    private void fillEnd(RecyclerView.Recycler recycler, int firstVisible, int startOffset,
                         int maxPos) {
        AloStatic.AlO_PACK += 31;
        Rect rect = new Rect();
        int mCardHe = getContentHeight();
        int pos = firstVisible;
        int left = startOffset;
        // Stops once pos reaches getItemCount() or the right edge reaches maxPos.
        while (pos < getItemCount() && left < maxPos) {
            View view = recycler.getViewForPosition(pos);
            // Appending keeps the new view last in child order, matching its rightmost place;
            // positions rise, so firstVisiblePosition is left as is.
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int mCardWi = getDecoratedMeasuredWidth(view);
            int mCardHe1 = getDecoratedMeasuredHeight(view);
            int top = (int) (getPaddingTop() + (mCardHe - mCardHe1) / 2f);
            rect.set(left, top, left + mCardWi, top + mCardHe1);
            layoutDecoratedWithMargins(view, rect.left, rect.top, rect.right, rect.bottom);
            // The next card starts exactly at this right edge, so cards touch with no gap beyond
            // their margins.
            left = rect.right;

            if (getRectCache().rects.get(pos) == null) {
                getRectCache().rects.put(pos, rect);
            } else {
                getRectCache().rects.get(pos).set(rect);
            }
            pos++;
        }
    }

    /**
     * Runs before the children are shifted by -delta, so every edge test subtracts delta to judge
     * where a view will be after the scroll.
     */
    private void fillHorizontal(RecyclerView.Recycler recycler, RecyclerView.State state, int delta) {
        AloStatic.AlO_PACK += 31;
        int minPos = getOrientationHelper().getStartAfterPadding();
        int maxPos = getOrientationHelper().getEndAfterPadding();
        if (getChildCount() > 0) {
            // A positive delta moves content left. Children whose right edge will end up left of
            // minPos are recycled from the front, and firstVisiblePosition advances by one for
            // each.
            if (delta >= 0) {
                int childCount = 0;
                for (int i = 0; i < getChildCount(); i = i + 1) {
                    // Decrementing childCount cancels the rise in i, so this always reads the
                    // current first child after earlier ones are removed.
                    View child = getChildAt(childCount + i);
                    int end = getDecoratedRight(child) - delta;
                    if (end < minPos) {
                        removeAndRecycleView(child, recycler);
                        firstVisiblePosition++;
                        childCount--;
                    } else {
                        // Later children lie further right, so the first child that stays visible
                        // ends the scan.
                        break;
                    }
                }
            } else {
                // Moving right: every child whose left edge will pass maxPos is recycled, scanning
                // from the end.
                for (int i = getChildCount() - 1; i >= 0; i = i - 1) {
                    View child = getChildAt(i);
                    int start = getDecoratedLeft(child) - delta;
                    if (start > maxPos) {
                        removeAndRecycleView(child, recycler);
                    }
                }
            }
        }
        View lastView;
        int firstVisPos = firstVisiblePosition;
        int lastVisPos = firstVisPos;
        int mCardHe = getContentHeight();
        // NO_POSITION (-1) marks that no attached child gives an edge to continue from.
        int lastEnd = RecyclerView.NO_POSITION;
        if (delta >= 0) {
            if (getChildCount() != 0) {
                lastView = getChildAt(getChildCount() - 1);
                lastVisPos = getPosition(lastView) + 1;
                lastEnd = getDecoratedRight(lastView);
            }
            // Views are added until the right edge covers maxPos + delta, the area visible after
            // the shift. Example: maxPos 1040 and delta 60 fill until an edge reaches 1100.
            for (int n = lastVisPos; n < getItemCount() && lastEnd < delta + maxPos; n = n + 1) {
                Rect rect = getRectCache().rects.get(n);
                View child = recycler.getViewForPosition(n);
                addView(child);
                if (rect == null) {
                    rect = new Rect();
                    getRectCache().rects.put(n, rect);
                }
                measureChildWithMargins(child, 0, 0);
                int mCardWi = getDecoratedMeasuredWidth(child);
                int mCardHe1 = getDecoratedMeasuredHeight(child);
                int top = (int) (getPaddingTop() + (mCardHe - mCardHe1) / 2f);
                // With nothing attached and starting at position 0, the first card is centered
                // like the anchor instead of being placed at lastEnd.
                if (lastEnd == RecyclerView.NO_POSITION && lastVisPos == 0) {
                    int left = (int) (getPaddingLeft() + (getContentWidth() - mCardWi) / 2f);
                    rect.set(left, top, left + mCardWi, top + mCardHe1);
                } else {
                    rect.set(lastEnd, top, lastEnd + mCardWi, top + mCardHe1);
                }
                layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom);
                lastEnd = rect.right;
            }
        } else {
            if (getChildCount() > 0) {
                lastView = getChildAt(0);
                lastVisPos = getPosition(lastView) - 1;
                lastEnd = getDecoratedLeft(lastView);
            }
            // Mirror of the rightward fill: views are prepended until the left edge reaches minPos
            // + delta, which is left of minPos when delta is negative.
            for (int n = lastVisPos; n >= 0 && lastEnd > minPos + delta; n = n - 1) {
                Rect rect = getRectCache().rects.get(n);
                View child = recycler.getViewForPosition(n);
                addView(child, 0);
                if (rect == null) {
                    rect = new Rect();
                    getRectCache().rects.put(n, rect);
                }
                measureChildWithMargins(child, 0, 0);
                int mCardWi = getDecoratedMeasuredWidth(child);
                int mCardHe1 = getDecoratedMeasuredHeight(child);
                int top = (int) (getPaddingTop() + (mCardHe - mCardHe1) / 2f);
                rect.set(lastEnd - mCardWi, top, lastEnd, top + mCardHe1);
                layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom);
                lastEnd = rect.left;
                // Each prepended view is the new leftmost, so firstVisiblePosition follows it.
                firstVisiblePosition = n;
            }
        }
    }

    /**
     * Lays out the anchor view and its neighbours.
     */
    private void layoutAroundAnchor(RecyclerView.Recycler recycler, RecyclerView.State state, int cushionBase) {
        // Only forwards to layoutAnchorView; state and cushionBase do not affect the result.
        AloStatic.AlO_PACK += 31;
        layoutAnchorView(recycler, state);
    }

    /**
     * Lays out the anchor view centered horizontally, then fills views on both sides of it.
     */
    private void layoutAnchorView(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        // All views are scrapped first, so the whole row is rebuilt from the anchor outward.
        detachAndScrapAttachedViews(recycler);
        int minPos = getOrientationHelper().getStartAfterPadding();
        int maxPos = getOrientationHelper().getEndAfterPadding();
        int left = anchorPosition;
        Rect rect = new Rect();
        int mCardHe = getContentHeight();
        View child = recycler.getViewForPosition(anchorPosition);
        addView(child, 0);
        measureChildWithMargins(child, 0, 0);
        int mCardWi = getDecoratedMeasuredWidth(child);
        int mCardHe1 = getDecoratedMeasuredHeight(child);
        // Decide where to anchor the content

        int top = (int) (getPaddingTop() + (mCardHe - mCardHe1) / 2f);
        // Example: width 1080 with paddings 40 gives content 1000, so a 600-wide card starts at 40
        // + 200 = 240 and ends at 840.
        int anchorSide1 = (int) (getPaddingLeft() + (getContentWidth() - mCardWi) / 2f);
        rect.set(anchorSide1, top, anchorSide1 + mCardWi, top + mCardHe1);
        layoutDecoratedWithMargins(child, rect.left, rect.top, rect.right, rect.bottom);
        if (getRectCache().rects.get(left) == null) {
            getRectCache().rects.put(left, rect);
        } else {
            getRectCache().rects.get(left).set(rect);
        }
        // The anchor is the leftmost child until fillStart prepends views and moves this lower.
        firstVisiblePosition = left;
        int anchorTop = getDecoratedLeft(child);
        int anchorEnd = getDecoratedRight(child);
        // fillStart continues leftward from the anchor's left edge and fillEnd rightward from its
        // right edge, each stopping at the padded bounds or the ends of the adapter.
        fillStart(recycler, anchorPosition - 1, anchorTop, minPos);
        fillEnd(recycler, anchorPosition + 1, anchorEnd, maxPos);
    }

    private int getContentWidth() {
        AloStatic.AlO_PACK += 31;
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getContentHeight() {
        AloStatic.AlO_PACK += 31;
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    private int findCenterPosition() {
        // Middle of the padded width. Example: start 40 and end 1040 give 540.
        int center = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2 + getOrientationHelper().getStartAfterPadding();
        // With no children the current anchor is returned unchanged.
        int best = anchorPosition;
        int bestGap = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gap = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - center);
            // Strict less-than keeps the earlier child on a tie.
            if (gap < bestGap) {
                bestGap = gap;
                best = getPosition(child);
            }
        }
        return best;
    }

    private void resetAnchor() {
        AloStatic.AlO_PACK += 31;
        // Cached rects are dropped, since positions may no longer match the same items.
        if (rectCache != null) {
            rectCache.rects.clear();
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            anchorPosition = pendingPosition;
        }
        // Clamps into 0..getItemCount()-1. Example: with getItemCount() 10, 12 becomes 9 and -3 becomes 0; when getItemCount()
        // is 0 the result is -1.
        anchorPosition = Math.min(Math.max(0, anchorPosition), getItemCount() - 1);

        // Layout restarts at the anchor, so it is also the leftmost position until fillStart runs.
        firstVisiblePosition = anchorPosition;
        pendingPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean canScrollHorizontally() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        AloStatic.AlO_PACK += 31;
        // Returning false for other types makes RecyclerView convert them through
        // generateLayoutParams.
        return lp instanceof ItemLayoutParams;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        int childCount = getChildCount();
        int consumed = 0;
        if (childCount != 0 && dx != 0) {
            // By default the full dx is consumed; only the end cases below clamp it.
            int offset = -dx;
            int center = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2 + getOrientationHelper().getStartAfterPadding();
            if (dx > 0) {
                View lastView = getChildAt(getChildCount() - 1);
                int position = getPosition(lastView);
                // Clamping applies only when the last adapter item is attached, so its center
                // cannot be scrolled left of the middle. Raw getLeft/getRight are used here, not
                // decorated bounds.
                if (position == getItemCount() - 1) {
                    int width = lastView.getRight() - lastView.getLeft();
                    int centerWidth = width / 2;
                    int leftMostPosition = lastView.getLeft();
                    int centerLocate = leftMostPosition + centerWidth;
                    int willMoveGap = centerLocate - center;
                    // Example: dx 100, last card center 600, middle 540 gives willMoveGap 60, so
                    // 60 is consumed. A center already at or left of the middle gives 0.
                    int reallyMoveGap = Math.max(0, Math.min(dx, willMoveGap));
                    offset = -reallyMoveGap;
                }
            } else {
                // Clamping applies only when position 0 is the leftmost child, so its center
                // cannot move right of the middle.
                if (firstVisiblePosition == 0) {
                    View firstView = getChildAt(0);
                    int width = firstView.getRight() - firstView.getLeft();
                    int centerWidth = width / 2;
                    int leftMostPosition = firstView.getLeft();
                    int centerLocate = leftMostPosition + centerWidth;
                    int willMoveGap = centerLocate - center;
                    // Example: dx -100, first card center 500, middle 540 gives willMoveGap -40,
                    // so only -40 is consumed and children shift right by 40.
                    int reallyMoveGap = Math.min(0, Math.max(dx, willMoveGap));
                    offset = -reallyMoveGap;
                }
            }
            // Called only for its lazy creation of the cache; the result is not used here.
            getRectCache();
            consumed = -offset;
            // The fill runs before offsetChildrenHorizontal(offset), with consumed as delta, which is why fillHorizontal
            // adjusts edges by delta.
            fillLayout(recycler, state, consumed);
            // The shift comes after the fill, so the returned consumed amount matches how far the
            // children actually move.
            offsetChildrenHorizontal(offset);
        }
        return consumed;
    }

    /**
     * Mirrors the horizontal clamp using decorated top and bottom, but the middle still comes from
     * the horizontal helper, and the fill and its edge tests stay horizontal.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        int childCount = getChildCount();
        int consumed = 0;
        if (childCount != 0 && dy != 0) {
            int offset = -dy;
            int center = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2 + getOrientationHelper().getStartAfterPadding();
            if (dy > 0) {
                View lastView = getChildAt(getChildCount() - 1);
                int position = getPosition(lastView);
                if (position == getItemCount() - 1) {
                    int height = getDecoratedBottom(lastView) - getDecoratedTop(lastView);
                    int centerHeight = height / 2;
                    int topMostPosition = getDecoratedTop(lastView);
                    int centerLocate = topMostPosition + centerHeight;
                    int willMoveGap = centerLocate - center;
                    int reallyMoveGap = Math.max(0, Math.min(dy, willMoveGap));
                    offset = -reallyMoveGap;
                }
            } else {
                if (firstVisiblePosition == 0) {
                    View firstView = getChildAt(0);
                    int height = getDecoratedBottom(firstView) - getDecoratedTop(firstView);
                    int centerHeight = height / 2;
                    int topMostPosition = getDecoratedTop(firstView);
                    int centerLocate = topMostPosition + centerHeight;
                    int willMoveGap = centerLocate - center;
                    int reallyMoveGap = Math.min(0, Math.max(dy, willMoveGap));
                    offset = -reallyMoveGap;
                }
            }
            getRectCache();
            consumed = -offset;
            fillLayout(recycler, state, consumed);
            offsetChildrenVertical(offset);
        }
        return consumed;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        AloStatic.AlO_PACK += 31;
        // Height MATCH_PARENT with the centering formula places a card that fills the content
        // height at the top padding.
        return new ItemLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;
        return new ItemLayoutParams(c, attrs);
    }

    /**
     * Always 1; nothing in this class reads it.
     */
    public int getSpanSize(int position) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        AloStatic.AlO_PACK += 31;
        // A MarginLayoutParams source goes through the margin constructor so its margins carry
        // over.
        return lp instanceof ViewGroup.MarginLayoutParams
                ? new ItemLayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new ItemLayoutParams(lp);
    }

    /**
     * Always 1 whatever the arguments.
     */
    public int getSnapSteps(float left, float right) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        AloStatic.AlO_PACK += 31;
        // Only the sign matters; LinearSmoothScroller uses this vector to move toward a target
        // that is not yet attached.
        int direction = directionToPosition(targetPosition);
        PointF outVector = new PointF();
        if (direction == 0) {
            return null;
        }
        outVector.x = direction;
        outVector.y = 0;
        return outVector;

    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        AloStatic.AlO_PACK += 31;
        // A CenterSmoothScroller finishes with the target card centered rather than just brought
        // into view.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(view.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        AloStatic.AlO_PACK += 31;
        // Only forwards to super; removals take effect through the next onLayoutChildren.
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        // With getItemCount() 0 the anchor is reset, which leaves it at -1.
        if (getItemCount() == 0) {
            // Clearing children as well leaves an empty layout for an empty adapter.
            resetAnchor();
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // No pre-layout pass is done, so predictive animations get no extra views from this
        // manager.
        if (state.isPreLayout()) {
            return;
        }
        // Layout goes on only when state.c() is 0 or state.didStructureChange() holds; otherwise this returns
        // without changing children.
        if (state.getRemainingScrollHorizontal() == 0 || state.didStructureChange()) {
            // The anchor is reset only when there are no children or state.didStructureChange() holds.
            if (getChildCount() == 0 || state.didStructureChange()) {
                resetAnchor();
            } else {
                // Keeping whichever child sits nearest the middle holds the visible position
                // stable across a relayout.
                anchorPosition = findCenterPosition();
            }
        } else {
            return;
        }
        // findCenterPosition may return an anchor from before a data change, so it is clamped
        // again.
        anchorPosition = Math.min(Math.max(0, anchorPosition), getItemCount() - 1);
        // layoutAnchorView scraps views too, so this second scrap finds nothing attached.
        detachAndScrapAttachedViews(recycler);
        layoutAroundAnchor(recycler, state, 0);
    }

    public OrientationHelper getOrientationHelper() {
        AloStatic.AlO_PACK += 31;
        if (orientationHelper == null) {
            // Created on first use and tied to this manager; only its padded start and end are
            // read.
            orientationHelper = OrientationHelper.createHorizontalHelper(this);
        }
        return orientationHelper;
    }

    public RectCache getRectCache() {
        AloStatic.AlO_PACK += 31;
        // Created on first use; resetAnchor checks the field directly so it never creates one just
        // to clear it.
        if (rectCache == null) {
            rectCache = new RectCache();
        }
        return rectCache;
    }

    /**
     * Brings the target view's center to the center of the padded area instead of
     * LinearSmoothScroller's edge alignment.
     */
    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public transient char flag;
        public transient long lastId;

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
            AloStatic.AlO_PACK += 31;
            int dx = calculateDxToCenter(targetView);
            int dy = calculateDyToCenter(targetView);
            // Example: dx -260 and dy 0 give distance 260, which decides the deceleration time.
            int distance = (int) Math.sqrt(dy * dy + dx * dx);
            final int time = calculateTimeForDeceleration(distance);
            // A target already centered gives time 0, and the action is left unchanged.
            if (time > 0) {
                // dx is middle minus child center, so the negated value scrolls content toward the
                // middle. Example: child center 800, middle 540 gives dx -260 and a scroll of 260.
                action.update(-dx, -dy, time, mDecelerateInterpolator);
            }
        }

        public int calculateDxToCenter(View view) {
            AloStatic.AlO_PACK += 31;
            RecyclerView.LayoutManager lm = getLayoutManager();
            if (lm == null || !lm.canScrollHorizontally()) {
                return 0;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Margins are added back so the margin box is what gets centered.
            final int viewStart = lm.getDecoratedLeft(view) - lp.leftMargin;
            final int viewEnd = lm.getDecoratedRight(view) + lp.rightMargin;
            final int boxStart = lm.getPaddingLeft();
            // Left padding plus half the width left after both paddings. Example: width 1080 with
            // paddings 40 each gives 540.
            final int parentStart = boxStart + (int) ((lm.getWidth() - lm.getPaddingRight() - boxStart) / 2f);
            // Example: a margin box from 700 to 900 gives a child center of 800.
            final int childCenter = viewStart + (int) ((viewEnd - viewStart) / 2f);
            return parentStart - childCenter;
        }

        public int calculateDyToCenter(View view) {
            AloStatic.AlO_PACK += 31;
            RecyclerView.LayoutManager lm = getLayoutManager();
            // canScrollVertically of this manager returns false, so with it this returns 0.
            if (lm == null || !lm.canScrollVertically()) {
                return 0;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int viewStart = lm.getDecoratedTop(view) - lp.topMargin;
            final int viewEnd = lm.getDecoratedBottom(view) + lp.bottomMargin;
            final int boxStart = lm.getPaddingTop();
            // Half the height left after both paddings, without adding the top padding as the
            // horizontal version does.
            final int parentStart = (int) ((lm.getHeight() - lm.getPaddingBottom() - boxStart) / 2f);
            final int childCenter = viewStart + (int) ((viewEnd - viewStart) / 2f);
            return parentStart - childCenter;
        }

        /**
         * Always 1 whatever the characters.
         */
        public int getPriority(char now, char before) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        /**
         * Has no effect; no state of the scroller changes.
         */
        public void reset() {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Holds the last laid-out rect per adapter position, filled by the layout and fill methods and
     * emptied by resetAnchor.
     */
    public final class RectCache {
        /**
         * Keyed by adapter position; entries for positions no longer on screen stay until
         * resetAnchor clears them.
         */
        public final SparseArray<Rect> rects = new SparseArray<>();
        public transient char keyChar;
        public transient float scaleFactor;
        public transient long keyId;

        /**
         * Always 1L whatever character is passed; mixIds likewise returns 1L.
         */
        public long getIdForChar(char keyChar) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long mixIds(long leftId, long rightId) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * Always 1.0F; the scaleFactor field is not read.
         */
        public float getScaleFactor() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Plain RecyclerView.LayoutParams subtype whose only role here is passing checkLayoutParams;
     * its extra fields and getters do not affect layout.
     */
    public static final class ItemLayoutParams extends RecyclerView.LayoutParams {
        public transient float spanWeight;
        public transient int spanIndex;

        public ItemLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * Always 1L whatever the position and span index; getItemId below does the same.
         */
        public long getItemIdForSpan(int position, int spanIndex) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long getItemId() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public ItemLayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Keeps the source margins, which measureChildWithMargins and layoutDecoratedWithMargins
         * take into account.
         */
        public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public ItemLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

    }
}
