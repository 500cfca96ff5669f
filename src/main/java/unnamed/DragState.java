/*
 * Tracks a current and previous index plus drag input. setCurrentIndex moves the old index into
 * previousIndex, so the predicates can detect the step on which a threshold such as pageSize or
 * maxOffset is crossed. maxOffset is kept as pageSize times pageScale by both setters. A drag runs
 * onDragStart, then onDragMove for each move, then onDragEnd; start records the touch point and
 * savedIndex, and each move turns the finger delta into a damped drag offset.
 */
package unnamed;

import android.graphics.PointF;

public final class DragState {
    public int currentIndex = 0;
    public int previousIndex = 0;
    /**
     * Written only by saveCurrentIndex; at its initial 0, isPastMaxStop is true for every
     * non-negative index.
     */
    public int maxStopIndex = 0;
    /**
     * Index captured by onDragStart, which isChangedFromSaved compares against.
     */
    public int savedIndex = 0;
    public int pageSize;
    public float pageScale = 1.2f;
    /**
     * Fixed at -1, so getEffectivePageSize and isBeyondPageSize work from pageSize.
     */
    public final int fixedPageSize = -1;
    public int maxOffset = 0;
    public float dragX;
    public float dragY;
    public boolean dragging = false;
    /**
     * Last touch point; onDragMove measures each delta from it.
     */
    public final PointF lastTouch = new PointF();
    public float dragFriction = 1.7f;

    /**
     * Setting the same index twice makes previousIndex equal currentIndex, so every crossing
     * predicate turns false.
     */
    public final void setCurrentIndex(int index) {
        previousIndex = currentIndex;
        currentIndex = index;
        onIndexChanged(index, previousIndex);
    }

    public void setPageSize(int size) {
        pageSize = size;
        updateMaxOffset();
    }

    public void setDragOffset(float dx, float dy) {
        dragX = dx;
        dragY = dy;
    }

    public void setPageScale(float scale) {
        pageScale = scale;
        maxOffset = (int) (pageSize * scale);
    }

    public void setDragFriction(float friction) {
        dragFriction = friction;
    }

    public void updateMaxOffset() {
        // Truncates toward zero: pageSize 10 at scale 1.2 gives 12, and pageSize 7 gives 8 (from
        // 8.4).
        maxOffset = (int) (pageScale * pageSize);
    }

    public boolean isBeforeStart(int index) {
        return index < 0;
    }

    public boolean hasPassedEnd() {
        // True only on the step that crosses maxOffset: with maxOffset 12, moving from 11 to 12
        // gives true, but moving from 12 to 13 gives false.
        return previousIndex < getMaxOffset() && currentIndex >= getMaxOffset();
    }

    public int getCurrentIndex() { return currentIndex; }
    public int getPreviousIndex() { return previousIndex; }

    /** A negative fixed size falls back to the page size. */
    public int getEffectivePageSize() {
        return fixedPageSize < 0 ? pageSize : fixedPageSize;
    }

    public int getMaxOffset() { return maxOffset; }
    public float getDragX() { return dragX; }
    public float getDragY() { return dragY; }
    public float getPageScale() { return pageScale; }
    public float getDragFriction() { return dragFriction; }

    public boolean isPastMaxStop() { return currentIndex >= maxStopIndex; }
    /**
     * isMovingBack is true on a step from a nonzero index to 0; isAtStart is true on a step from 0
     * to a positive index.
     */
    public boolean isMovingBack() { return previousIndex != 0 && isAtZero(); }
    public boolean isAtStart() { return previousIndex == 0 && isAfterStart(); }
    public boolean isCrossingPageBoundary() { return previousIndex < pageSize && currentIndex >= pageSize; }
    public boolean isAfterStart() { return currentIndex > 0; }
    public boolean isChangedFromSaved() { return currentIndex != savedIndex; }
    public boolean isAtIndex(int idx) { return currentIndex == idx; }
    public boolean isAtZero() { return currentIndex == 0; }
    public boolean isBeyondPageSize() { return currentIndex > getEffectivePageSize(); }
    public boolean isAtMaxOffset() { return currentIndex >= getMaxOffset(); }
    public boolean isDragging() { return dragging; }

    public void onDragStart(float x, float y) {
        dragging = true;
        savedIndex = currentIndex;
        lastTouch.set(x, y);
    }

    /**
     * The delta is taken before lastTouch is updated; reversing the order would give zero every
     * time. For example, going from (100,50) to (110,84) with friction 1.7 gives dragX 10 and
     * dragY 20.
     */
    public final void onDragMove(float x, float y) {
        applyDragDelta(x, y, x - lastTouch.x, y - lastTouch.y);
        lastTouch.set(x, y);
    }

    /** Vertical movement is damped by the drag friction. */
    public void applyDragDelta(float x, float y, float dx, float dy) {
        // A friction of 0 divides by zero and makes dragY infinite or NaN.
        setDragOffset(dx, dy / dragFriction);
    }

    /**
     * Only clears the flag; dragX and dragY keep their last values.
     */
    public void onDragEnd() { dragging = false; }

    public void saveCurrentIndex() { maxStopIndex = currentIndex; }

    /**
     * Called after both index fields are updated; it does nothing here.
     */
    public void onIndexChanged(int newIndex, int oldIndex) {}
}
