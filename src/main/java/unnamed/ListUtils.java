/*
 * Reverses a list in place through Collections.reverse after Kotlin's non-null check on the
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static final <T> void reverseInPlace(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.reverse(list);
    }
}
