/*
 * Returns the shared Defaults.INSTANCE handler, so every call gives the same object.
 */
package unnamed;

public final class DefaultProvider {
    public static final ExpressionHandler getDefault() {
        return Defaults.INSTANCE;
    }
}
