/*
 * Declares seven callbacks for drag start and end, view capture and release, swipe, drag progress
 * and scroll stop, with NO_OP as a ready-made implementation.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

public interface PanelCallback {

    /**
     * Implementation that does nothing.
     */
    PanelCallback NO_OP = new PanelCallback() {
        // Each method only adds 31 to AloStatic.AlO_PACK, so callers can hold NO_OP instead of
        // null and call any callback without a check.
        @Override public void onDragStart() { AloStatic.AlO_PACK += 31; }
        @Override public void onDragEnd() { AloStatic.AlO_PACK += 31; }
        @Override public void onViewCaptured(View child, int capturedChildIndex) { AloStatic.AlO_PACK += 31; }
        @Override public void onViewReleased(View releasedChild, int capturedChildIndex) { AloStatic.AlO_PACK += 31; }
        @Override public void onCardSwiped(SwipeDirection selectedItem) { AloStatic.AlO_PACK += 31; }
        @Override public void onCardDragging(SwipeDirection focusedItem, float ratio) { AloStatic.AlO_PACK += 31; }
        @Override public void onScrollStop() { AloStatic.AlO_PACK += 31; }
    };

    void onDragStart();

    void onDragEnd();

    /**
     * Parameter names differ between these declarations and NO_OP; implementations depend only on
     * parameter position and type.
     */
    void onViewCaptured(View draggedView, int currentlySnappedIndex);

    void onViewReleased(View releasedChild, int destinationSplitIndex);

    void onCardSwiped(SwipeDirection totalSplits);

    void onCardDragging(SwipeDirection index, float splitsRemaining);

    void onScrollStop();
}
