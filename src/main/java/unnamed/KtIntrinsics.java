package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Another name for NullChecks, with the comparisons some files call. */
public final class KtIntrinsics extends NullChecks {
    private KtIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
