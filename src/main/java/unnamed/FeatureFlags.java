/*
 * Contract for three yes-or-no checks: ready, supported and enabled.
 */
package unnamed;

public interface FeatureFlags {
   boolean isReady();

   boolean isSupported();

   boolean isEnabled();
}
