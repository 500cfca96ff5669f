/*
 * Stateless singleton predicate whose b accepts an int when h26.a of that int is not zero.
 */
package unnamed;

public final class NonZeroIntPredicate implements tb6 {
    public static final NonZeroIntPredicate INSTANCE = new NonZeroIntPredicate();

    private NonZeroIntPredicate() {
    }

    @Override
    public final boolean b(int value) {
        return h26.a(value) != 0;
    }
}
