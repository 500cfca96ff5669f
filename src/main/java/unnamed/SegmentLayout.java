/*
 * Stores one group of items with its layout settings and places each item through a placement
 * scope. The constructor scans the items once and caches whether any of them has an anchor from
 * getAnchor. layout then walks the items in list order and sends the stored long of each anchored
 * item through renderer.d. It mirrors that value against totalExtent when reverseLayout is set,
 * then places the item with the padding folded in, using e83.a.z for vertical layouts and e83.a.v
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

public final class SegmentLayout implements r32 {
    public final int spanCount;
    public final int index;
    public final Object payload;
    public final int lineCount;
    public final int mainAxisSize;
    public final int mainAxisSpacing;
    public final boolean vertical;
    public final List<b42> items;
    public final s32 renderer;
    public final long afterContentPadding;
    public final boolean reverseLayout;
    public final int totalExtent;
    public final boolean hasAnchors;

    /**
     * Delegates to the private constructor; the marker is ignored.
     */
    public SegmentLayout(int spanCount, int index, Object payload, int lineCount, int mainAxisSize, int mainAxisSpacing, boolean vertical, List items, s32 renderer, long afterContentPadding, boolean reverseLayout, int totalExtent, DefaultConstructorMarker marker) {
        this(spanCount, index, payload, lineCount, mainAxisSize, mainAxisSpacing, vertical, items, renderer, afterContentPadding, reverseLayout, totalExtent);
    }

    private SegmentLayout(int spanCount, int index, Object payload, int lineCount, int mainAxisSize, int mainAxisSpacing, boolean vertical, List<b42> items, s32 renderer, long afterContentPadding, boolean reverseLayout, int totalExtent) {
        this.spanCount = spanCount;
        this.index = index;
        this.payload = payload;
        this.lineCount = lineCount;
        this.mainAxisSize = mainAxisSize;
        this.mainAxisSpacing = mainAxisSpacing;
        this.vertical = vertical;
        this.items = items;
        this.renderer = renderer;
        this.afterContentPadding = afterContentPadding;
        this.reverseLayout = reverseLayout;
        this.totalExtent = totalExtent;
        // Runs after every field is set, because getItemCount and getAnchor read items; an empty
        // list leaves hasAnchors false.
        int itemCount = getItemCount();
        boolean anyAnchor = false;
        // Stops at the first anchored item; only whether one exists is kept.
        for (int i = 0; i < itemCount; i++) {
            if (getAnchor(i) != null) {
                anyAnchor = true;
                break;
            }
        }
        this.hasAnchors = anyAnchor;
    }

    /**
     * Picks P0 when vertical and U0 otherwise; layout uses the same choice for both the spare size
     * and the mirroring.
     */
    private final int measureExtent(e83 placeable) {
        return this.vertical ? placeable.P0() : placeable.U0();
    }

    /**
     * Returns the item's spec only when it is a k21, otherwise null; an index outside items throws
     * IndexOutOfBoundsException from List.get.
     */
    public final k21<lr1> getAnchor(int i) {
        Object spec = this.items.get(i).b().I();
        if (spec instanceof k21) {
            return (k21) spec;
        }
        return null;
    }

    public final boolean hasAnchors() {
        return this.hasAnchors;
    }

    public Object c() {
        return this.payload;
    }

    public final int getMeasuredExtentAt(int i) {
        return measureExtent(this.items.get(i).b());
    }

    public int f() {
        return this.spanCount;
    }

    public final long getItemSizeAt(int i) {
        return this.items.get(i).a();
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public int i() {
        return this.lineCount;
    }

    public final void layout(e83.a scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            e83 placeable = this.items.get(i).b();
            // Space left after this item, e.g. 100 - 30 = 70, which is passed to renderer.d; it
            // goes negative when the item is larger than mainAxisSize.
            int mainAxisSize = this.mainAxisSize - measureExtent(placeable);
            int mainAxisSpacing = this.mainAxisSpacing;
            // Items without an anchor keep their stored value, so renderer.d is never called when
            // hasAnchors is false.
            long itemSizeAt = getAnchor(i) != null ? this.renderer.d(c(), i, mainAxisSize, mainAxisSpacing, getItemSizeAt(i)) : getItemSizeAt(i);
            if (this.reverseLayout) {
                // Mirror the position against the total extent when the layout is reversed.
                int total = this.totalExtent;
                boolean isVertical = this.vertical;
                // For vertical layouts the lr1.k part is mirrored and lr1.j is kept, otherwise the
                // reverse; e.g. total 500, value 100 and extent 40 give 500 - 100 - 40 = 360.
                itemSizeAt = mr1.a(isVertical ? lr1.j(itemSizeAt) : (total - lr1.j(itemSizeAt)) - measureExtent(placeable), isVertical ? (total - lr1.k(itemSizeAt)) - measureExtent(placeable) : lr1.k(itemSizeAt));
            }
            long offset = this.afterContentPadding;
            if (this.vertical) {
                int x = lr1.j(itemSizeAt);
                // lr1.j of the padding is added to the item's lr1.j before FormatHelper.hashLong
                // builds the placement value.
                e83.a.z(scope, placeable, FormatHelper.hashLong(offset, lr1.k(itemSizeAt), lr1.j(offset) + x), 0.0f, null, 6, null);
            } else {
                int x = lr1.j(itemSizeAt);
                e83.a.v(scope, placeable, FormatHelper.hashLong(offset, lr1.k(itemSizeAt), lr1.j(offset) + x), 0.0f, null, 6, null);
            }
        }
    }
}
