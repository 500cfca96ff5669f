/*
 * Feature switch that is hard-wired off: isFeatureOn always returns false.
 */
package unnamed;

public final class FeatureFlags4 {
    public static boolean isFeatureOn() {
        return false;
    }

}
