/*
 * Boxes an int into a new ValueHolder, returned typed as Object.
 */
package unnamed;

public final class HolderFactoryKt {
    public static final Object createHolder(int i) {
        return new ValueHolder(i);
    }
}
