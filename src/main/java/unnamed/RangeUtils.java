/*
 * Builds a packed text range around pos, pairing pos with the nearest break that TextBreaks finds
 * before or after it. isRangeEnd puts the break first and pos second, and retainSpace reverses the
 * search direction for interior positions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class RangeUtils {
    /**
     * str must be non-null, and checkNotNullParameter reports it under the name "text". rangeLen
     * is treated as the text's end position.
     */
    public static final long rangeOf(String str, int pos, int rangeLen, boolean isRangeEnd, boolean retainSpace) {
        Intrinsics.checkNotNullParameter(str, "text");

        // Checked first, so pos 0 with rangeLen 0 gives (0,0) rather than a break search.
        if (rangeLen == 0) {
            return TextRange2.create(pos, pos); // rangeLen=0, range is collapsed
        } else if (pos == 0) {
            if (isRangeEnd) {
                return TextRange2.create(TextBreaks.findFollowingBreak(str, 0), 0);
            } else {
                return TextRange2.create(0, TextBreaks.findFollowingBreak(str, 0));
            }
        } else if (pos == rangeLen) {
            if (isRangeEnd) {
                return TextRange2.create(TextBreaks.findPrecedingBreak(str, rangeLen), rangeLen);
            } else {
                return TextRange2.create(rangeLen, TextBreaks.findPrecedingBreak(str, rangeLen));
            }
        } else if (isRangeEnd) {
            if (!retainSpace)
                return TextRange2.create(TextBreaks.findPrecedingBreak(str, pos), pos);
            else
                return TextRange2.create(TextBreaks.findFollowingBreak(str, pos), pos);
        } else {
            if (!retainSpace)
                return TextRange2.create(pos, TextBreaks.findFollowingBreak(str, pos));
            else
                return TextRange2.create(pos, TextBreaks.findPrecedingBreak(str, pos));
        }
    }
}
