/*
 * Exposes one shared instance that gets ad-id consent flags from a memoized delegate, plus static
 * helpers that read those flags.
 */
package unnamed;

public final class ComponentProvider implements Provider2 {
   public static final ComponentProvider INSTANCE = new ComponentProvider();
   public final Provider2 delegate;

   public ComponentProvider() {
      Provider2 adIdConsent = Providers.of(new AdIdConsentConfig());
      this.delegate = Providers.memoize(adIdConsent);
   }

   public static boolean load() {
      ComponentProvider.INSTANCE.get().isLoaded();
      return true;
   }

   public static boolean isEnabled() {
      return INSTANCE.get().isEnabled();
   }

   @Override
   public final AdIdConsentFlags get() {
      Object value = this.delegate.get();
      // Casts whatever the delegate returns; a value of any other type fails here with
      // ClassCastException.
      return (AdIdConsentFlags) value;
   }
}
