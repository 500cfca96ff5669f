/*
 * Holds measured children with a parallel list of per-child sizes and turns them into placements.
 * The constructor scans the children for the largest d() and derives outerSize from it plus
 * crossAxisPadding. place walks the children in order and calls e22.f once per child, collecting
 * the g22 results. It keeps two running offsets: one advanced by each child's a() plus
 * mainAxisSpacing, the other by that child's crossAxisSizes entry. The wrap flag decides which
 * argument slots get size and which get the computed offset. For Rtl, the offset is mirrored
 * against the int field isEmpty.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasureResult {
    public final int size;
    public final e22[] children;
    public final List<zf1> crossAxisSizes;
    public final int crossAxisPadding;
    public final int mainAxisSpacing;
    public final int isEmpty;
    public final boolean wrap;
    public final b02 layoutDirection;
    public final int maxChildSize;
    public final int outerSize;

    /**
     * The marker argument only selects this overload and is ignored; all other arguments are
     * forwarded unchanged.
     */
    public FlowMeasureResult(int size, e22[] children, List crossAxisSizes, boolean wrap, int isEmpty, b02 layoutDirection, int crossAxisPadding, int mainAxisSpacing, DefaultConstructorMarker marker) {
        this(size, children, crossAxisSizes, wrap, isEmpty, layoutDirection, crossAxisPadding, mainAxisSpacing);
    }

    public final int getSize() {
        return size;
    }

    public final e22[] getChildren() {
        return children;
    }

    public final int getMaxChildSize() {
        return maxChildSize;
    }

    public final int getOuterSize() {
        return outerSize;
    }

    public final boolean isEmpty() {
        // Checks the children array, not the int field of the same name, which holds the extent
        // used for Rtl mirroring.
        return this.children.length == 0;
    }

    public final List<g22> place(int paddingCross, int paddingStart, int paddingTop) {
        e22[] measurables = this.children;
        ArrayList<g22> list = new ArrayList<>(measurables.length);
        int childIndex = 0;
        int currentCross = 0;
        int currentMain = 0;
        for (e22 measurable : measurables) {
            // crossAxisSizes is read by the same index as children, so it needs at least as many
            // entries or get throws.
            int crossSize = zf1.d(this.crossAxisSizes.get(childIndex).g());
            // In Rtl, with isEmpty 100, currentMain 30 and crossSize 20, the offset is 100 - 30 -
            // 20 = 50. In any other direction it stays 30.
            int mainOffset = layoutDirection == b02.Rtl ? (this.isEmpty - currentMain) - crossSize : currentMain;
            // With wrap true, size goes in the fifth slot and mainOffset in the sixth; with wrap
            // false the two swap.
            g22 result = measurable.f(paddingCross, currentCross, paddingStart, paddingTop, wrap ? size : mainOffset, wrap ? mainOffset : size);
            // Spacing is added after every child, the last included, but only the offsets of later
            // children use it.
            currentCross += measurable.a() + this.mainAxisSpacing;
            currentMain += crossSize;
            list.add(result);
            childIndex++;
        }
        return list;
    }

    private FlowMeasureResult(int size, e22[] children, List<zf1> crossAxisSizes, boolean wrap, int isEmpty, b02 layoutDirection, int crossAxisPadding, int mainAxisSpacing) {
        this.size = size;
        this.children = children;
        this.crossAxisSizes = crossAxisSizes;
        this.wrap = wrap;
        this.isEmpty = isEmpty;
        this.layoutDirection = layoutDirection;
        this.crossAxisPadding = crossAxisPadding;
        this.mainAxisSpacing = mainAxisSpacing;
        int maxSize = 0;
        for (e22 measurable : children) {
            maxSize = Math.max(maxSize, measurable.d());
        }
        this.maxChildSize = maxSize;
        // For example, children with d() of 10 and 14 and a crossAxisPadding of 4 pass 18 to gn3.d
        // together with 0.
        this.outerSize = gn3.d(this.maxChildSize + this.crossAxisPadding, 0);
    }
}
