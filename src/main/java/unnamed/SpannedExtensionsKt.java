package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;

public final class SpannedExtensionsKt {
    /**
     * @param clazz the type of object
     * @return true if the [Spanned] has at least one object of the given [clazz]
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class<?> clazz) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Starting at -1 also counts a span that begins at 0. The call returns the limit when no
        // such span changes before it. For example, text of length 10 with no spans gives 10, so
        // the result is false.
        return spanned.nextSpanTransition(-1, spanned.length(), clazz) != spanned.length();
    }

    /**
     * @param clazz the type of object
     * @param start the start of the range to search for the object
     * @param end   the end of the range to search for the object
     * @return true if a span transition of the given [clazz] lies between start and end
     */
    public static final boolean hasSpanOfTypeInRange(Spanned spanned, Class<?> clazz, int start, int end) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // start - 1 lets a span that begins exactly at start count as inside the range.
        return spanned.nextSpanTransition(start - 1, end, clazz) != end;
    }
}
