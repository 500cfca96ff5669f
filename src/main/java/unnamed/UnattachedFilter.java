package unnamed;

/**
 * Predicate over t03 targets that returns the negation of D(). A non-t03 argument throws
 * ClassCastException.
 */
public final class UnattachedFilter extends nz1<Boolean> implements ea1<Object, Boolean> {
    public static final UnattachedFilter INSTANCE = new UnattachedFilter();

    public UnattachedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        boolean result;
        us1.h(it, "it");
        if (((t03) it).D()) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
