/*
 * Provides default-argument handling for a scroll call, plus two predicates that return true for
 * any target.
 */
package unnamed;

public final class ScrollDefaultsKt {
    public static final boolean isFlingEnabled(ScrollTarget target) {
        return true;
    }

    public static final boolean isScrollEnabled(ScrollTarget target) {
        return true;
    }

    /**
     * Bit 0 of mask marks behavior as omitted, so it becomes ScrollBehavior.Default before
     * delegating to target.scroll. A non-null marker means a super call with defaults and throws
     * UnsupportedOperationException.
     */
    public static Object scrollWithDefaults$default(ScrollTarget target, ScrollBehavior behavior, SuspendFunction2 block, Continuation2 continuation, int mask, Object marker) {
        if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        if((mask & 1) != 0) {
            behavior = ScrollBehavior.Default;
        }
        return target.scroll(behavior, block, continuation);
    }
}
