/*
 * Finds the bounds of the '\n'-separated line around an index in a text. lineRange joins the
 * results of findLineStart and findLineEnd into one long through TextRange2.of.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextLinesKt {
    public static final long lineRange(CharSequence charSequence, int i) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        return TextRange2.of(findLineStart(charSequence, i), findLineEnd(charSequence, i));
    }

    public static final int findLineEnd(CharSequence charSequence, int i) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length();
        // Scanning starts after i, so for "ab\ncd" index 0 gives 2 and index 2 gives 5, the text
        // length, since no later newline exists.
        for (int i2 = i + 1; i2 < length; i2++) {
            if (charSequence.charAt(i2) == '\n') {
                return i2;
            }
        }
        return charSequence.length();
    }

    public static final int findLineStart(CharSequence charSequence, int i) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Each step tests the character before i2, so for "ab\ncd" index 4 finds the newline at 2
        // and returns 3; reaching the text start returns 0.
        for (int i2 = i - 1; i2 > 0; i2--) {
            if (charSequence.charAt(i2 - 1) == '\n') {
                return i2;
            }
        }
        return 0;
    }
}
