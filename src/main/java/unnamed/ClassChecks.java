/*
 * Tests two non-null objects for the exact same runtime class; an instance of a subclass does not
 * match.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ClassChecks {
    public static final boolean isSameClass(Object a, Object b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.getClass() == b.getClass();
    }
}
