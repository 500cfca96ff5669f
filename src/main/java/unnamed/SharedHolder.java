/*
 * Holds one volatile, replaceable DefaultSharedConfig that get hands out as a SharedConfig.
 */
package unnamed;

public final class SharedHolder {

    public static volatile DefaultSharedConfig instance = new DefaultSharedConfig(null);

    public static SharedConfig get() {
        return instance;
    }
}
