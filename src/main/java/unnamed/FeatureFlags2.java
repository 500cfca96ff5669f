/*
 * Exposes two switches: whether collection is enabled and whether it is on by default.
 */
package unnamed;

public interface FeatureFlags2 {
    boolean isCollectionEnabled();

    boolean isEnabledByDefault();
}
