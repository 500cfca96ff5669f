/*
 * Appends one Unicode code point to a builder and returns that same builder, with Kotlin null
 * checks on both the receiver and the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StringBuilderExtKt {

    public static final StringBuilder appendCodePointCompat(StringBuilder sb, int codePoint) {
        Intrinsics.checkNotNullParameter(sb, "<this>");
        StringBuilder stringBuilderAppendCodePoint = sb.appendCodePoint(codePoint);
        Intrinsics.checkNotNullExpressionValue(stringBuilderAppendCodePoint, "appendCodePointX");
        return stringBuilderAppendCodePoint;
    }
}
