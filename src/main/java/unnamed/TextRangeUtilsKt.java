/*
 * Slices the text of a dm4 near value.g(): up to count characters after the index kn4.k gives,
 * capped at value.h().length(), or up to count before the index kn4.l gives, floored at 0, so
 * index 3 with count 10 yields 0 to 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextRangeUtilsKt {
    public static final pe textBeforeSelection(dm4 value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.e().m(value.g());
    }

    public static final pe textAfterSelection(dm4 value, int count) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.e().subSequence(kn4.k(value.g()), Math.min(kn4.k(value.g()) + count, value.h().length()));
    }

    public static final pe textBeforeCursor(dm4 value, int count) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.e().subSequence(Math.max(0, kn4.l(value.g()) - count), kn4.l(value.g()));
    }
}
