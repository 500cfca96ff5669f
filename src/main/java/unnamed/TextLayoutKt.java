/*
 * Maps a text offset to a packed pair of horizontal position and line bottom. It chooses the
 * primary or secondary caret position by comparing bidi run direction with paragraph direction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextLayoutKt {
    public static final float fractionAt(TextLayoutInfo textLayoutResult, int offset, boolean isTrailingEndRtl, boolean isTrailingStartRtl) {
        Intrinsics.checkNotNullParameter(textLayoutResult, "<this>");
        // The offset itself is checked when exactly one flag is true; otherwise the preceding
        // offset is checked, clamped to 0, so offset 0 with both flags false checks 0.
        int offsetToCheck = isTrailingEndRtl && !isTrailingStartRtl || !isTrailingEndRtl && isTrailingStartRtl ? offset : Math.max(offset - 1, 0);
        return textLayoutResult.getHorizontalPosition(offset, textLayoutResult.getBidiRunDirection(offsetToCheck) == textLayoutResult.getParagraphDirection(offset));
    }

    public static final long offsetAtPosition(TextLayoutInfo textLayoutResult, int offset, boolean isTrailingEndRtl, boolean isTrailingStartRtl) {
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        int line = textLayoutResult.getLineForOffset(offset);
        return OffsetUtil.packOffset(fractionAt(textLayoutResult, offset, isTrailingEndRtl, isTrailingStartRtl), textLayoutResult.getLineBottom(line));
    }
}
