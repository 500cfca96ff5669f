package unnamed;

public final class ClassChecks {
    /**
     * Exact runtime class equality, so an instance of a subclass never matches its parent.
     */
    public static final boolean isSameClass(Object a, Object b) {
        Intrinsics.h(a, "a");
        Intrinsics.h(b, "b");
        return a.getClass() == b.getClass();
    }
}
