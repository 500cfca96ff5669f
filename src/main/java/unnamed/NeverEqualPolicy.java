/*
 * Equality policy under which no two values are ever equal, not even an object compared with
 * itself, so every comparison through it reports a difference. INSTANCE is the single shared
 * instance, and compute delegates to TripleArgHelper.
 */
package unnamed;

public final class NeverEqualPolicy implements EqualityPolicy<Object> {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public boolean areEqual(Object first, Object second) {
        return false;
    }

    @Override
    public final Object compute(Object t1, Object t2, Object t3) {
        return TripleArgHelper.applyTriple(this, t1, t2, t3);
    }

    @Override
    public String toString() {
        return "NeverEqualPolicy";
    }

    private NeverEqualPolicy() {
    }
}
