/*
 * Applies a transformation to text and pairs the result with a p15. The p15 is built from the
 * transformed text's a(), the original length and the transformed length.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextRangeUtils {
    public static final p15 emptyRange = new p15(mx2.a_10.a(), 0, 0);

    public static final sr4 getTextWithRange(v65 transformation, pe text) {
        Intrinsics.checkNotNullParameter(transformation, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        sr4 transformed = transformation.a(text);
        return new sr4(transformed.b(), new p15(transformed.a(), text.length(), transformed.b().length()));
    }

    public static final mx2 getDefaultStyle() {
        return emptyRange;
    }
}
