/*
 * Result of measuring a lazy list. It keeps the first visible item and its offset, whether forward
 * scrolling is possible, the viewport offset, the visible items and the total count. Size, counts
 * and reset are passed on to the wrapped measureResult. The constructor null-checks measureResult,
 * visibleItemsInfo and orientation, but keeps neither orientation nor the spacing, padding,
 * main-axis and reverse-layout arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements ListLayoutInfo, SizedContent {

    /**
     * May be null, since the constructor doesn't check it.
     */
    public final FlowMeasureResult firstItem;

    public final int firstOffset;

    public final boolean canScrollForward;

    public final float viewportOffset;

    //当前可见的项目
    public final List<IndexedCursor> visibleItems;

    public final int totalItems;

    public final SizedContent measureResult;

    public LazyListMeasureResult(FlowMeasureResult firstItem, int firstOffset, boolean canScrollForward, float viewportOffset, SizedContent measureResult, List<? extends IndexedCursor> visibleItemsInfo, int maxMainAxis, int crossAxisSpacing, int totalItems, boolean reverseLayout, LayoutOrientation orientation, int beforeContentPadding, int afterContentPadding) {
        Intrinsics.checkNotNullParameter(measureResult, "measureResult");
        Intrinsics.checkNotNullParameter(visibleItemsInfo, "visibleItemsInfo");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.firstItem = firstItem;
        this.firstOffset = firstOffset;
        this.canScrollForward = canScrollForward;
        this.viewportOffset = viewportOffset;
        // Stored as given, not copied, so later changes to the caller's list show through
        // getVisibleItems.
        this.visibleItems = (List<IndexedCursor>) visibleItemsInfo;
        this.totalItems = totalItems;
        this.measureResult = measureResult;
    }

    public final float getViewportOffset() {
        return this.viewportOffset;
    }

    public final FlowMeasureResult getFirstItem() {
        return this.firstItem;
    }

    @Override
    public Map<CombinerBase, Integer> getCounts() {
        return this.measureResult.getCounts();
    }

    @Override
    public int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public int getTotalItems() {
        return this.totalItems;
    }

    @Override
    public List<IndexedCursor> getVisibleItems() {
        return this.visibleItems;
    }

    /**
     * Resets only the wrapped result; the fields here are final and keep their measured values.
     */
    @Override
    public void reset() {
        this.measureResult.reset();
    }

    public final boolean getCanScrollForward() {
        return this.canScrollForward;
    }

    public final int getFirstOffset() {
        return this.firstOffset;
    }
}
