/*
 * Base for one-input transforms. toString gives the simple class name and the identity hash in
 * hex, for example Foo@1b6d3586.
 */
package unnamed;

public abstract class ValueTransformer {
    public abstract Object transform(Object input);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
