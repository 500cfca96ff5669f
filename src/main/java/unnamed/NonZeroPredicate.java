/*
 * Accepts an int when CodeTable.lookup maps it to a nonzero result; a single shared instance
 * exists.
 */
package unnamed;

/**
 * 非零判定
 *
 */
public final class NonZeroPredicate implements IntCondition {
    public static final NonZeroPredicate INSTANCE = new NonZeroPredicate();

    private NonZeroPredicate() {
    }

    @Override
    public final boolean test(int value) {
        return CodeTable.lookup(value) != 0;
    }
}
