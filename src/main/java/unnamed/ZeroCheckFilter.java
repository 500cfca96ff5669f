/*
 * Stateless singleton predicate that accepts an int when NumberCodes.resolve maps it to a nonzero
 * value.
 */
package unnamed;

public final class ZeroCheckFilter implements IntPredicate {

    public static final ZeroCheckFilter INSTANCE;

    @Override
    public final boolean accepts(int n) {
        return NumberCodes.resolve(n) != 0;
    }

    private ZeroCheckFilter() {
    }

    static {
        // Built once in the static initializer; the private constructor keeps other code from
        // making more instances.
        ZeroCheckFilter instance = new ZeroCheckFilter();
        INSTANCE = instance;
    }

}
