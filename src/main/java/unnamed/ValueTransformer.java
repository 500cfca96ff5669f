package unnamed;

/**
 * Subclasses map one input object to one output object.
 */
public abstract class ValueTransformer {
    public abstract Object transform(Object input);

    @Override
    public String toString() {
        // Joins the simple class name and the hex identity hash with an "@" between them.
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
