/*
 * Positions a popup beside an anchor using one of three fixed alignments and a packed offset.
 * calculatePosition adds the offset's x to the anchor's left edge. It then moves that x left by
 * none, all or half of the popup width, and returns FormatHelper.hashLong of the offset, the
 * anchor's top and that x.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlignedPopupPositionProvider implements PopupPositioner {
    public final PopupAlignment alignment;
    public final long offset;

    /**
     * The third argument is ignored, and construction is handed to the private constructor.
     */
    public AlignedPopupPositionProvider(PopupAlignment popupAlignment, long j, DefaultConstructorMarker defaultConstructorMarker) {
        this(popupAlignment, j);
    }

    private AlignedPopupPositionProvider(PopupAlignment alignment, long offset) {
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override
    public long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirectionKind layoutDirection, long popupSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Ordinal 0 puts the popup's start at anchor left plus offset x, ordinal 1 ends the popup
        // there, and ordinal 2 centres it on that x. With left 100 and offset x 10, case 0 gives
        // 110.
        switch (this.alignment.ordinal()) {
            case 0:
                int left = anchorBounds.getLeft() + Vector2.getX(this.offset);
                return FormatHelper.hashLong(
                        this.offset,
                        anchorBounds.getTop(),
                        left);
            case 1:
                // Example: left 100, offset x 10 and popup width 40 give 70 here and 90 in the
                // next case, which subtracts half the width.
                int left2 = anchorBounds.getLeft() + Vector2.getX(this.offset);
                int height = PackedSize.getWidth(popupSize);
                return FormatHelper.hashLong(
                        this.offset,
                        anchorBounds.getTop(),
                        left2 - height);
            case 2:
                int left3 = anchorBounds.getLeft() + Vector2.getX(this.offset);
                // Integer division rounds down, so a width of 41 shifts the popup left by 20.
                int height2 = PackedSize.getWidth(popupSize) / 2;
                return FormatHelper.hashLong(
                        this.offset,
                        anchorBounds.getTop(),
                        left3 - height2);
            // Any other ordinal throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
