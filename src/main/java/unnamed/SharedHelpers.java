/*
 * Holds two helper instances that are created once when the class loads and shared through static
 * fields.
 */
package unnamed;

public final class SharedHelpers {
    public static final MainThreadExecutor2 primaryHelper = new MainThreadExecutor2();
    public static final SecondaryHelper secondaryHelper = new SecondaryHelper();
}
